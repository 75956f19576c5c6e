/*
 * Stand-in for the outside servers the service talks to, all in one small HTTP server on this machine:
 * the Koji hub (/kojihub, see KojiHub), an OpenID Connect token endpoint (/token), a callback receiver (/callback)
 * and plain file serving for deliverables (/files/).
 */
package local.stubs.server;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Serves the Koji hub, the token endpoint, the callback receiver and the deliverable files.
 */
public class StandInServer {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final HttpServer server;

    private final KojiHub kojiHub;

    private final Path filesDir;

    private final List<Map<String, Object>> callbacks = new ArrayList<>();

    /**
     * Starts the server on the given port (0 for any free one), answering Koji calls from the data file.
     */
    public StandInServer(int port, Path kojiData, Path filesDir) throws IOException {
        this.kojiHub = new KojiHub(MAPPER.readTree(kojiData.toFile()));
        this.filesDir = filesDir.toAbsolutePath().normalize();
        this.server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/kojihub", exchange -> send(exchange, 200, "text/xml", kojiHub.handle(body(exchange))));
        server.createContext("/token", this::token);
        server.createContext("/callback", this::callback);
        server.createContext("/files/", this::file);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Usage: [port] [koji data file] [files directory], by default 8090 stubs/server/data/koji-data.json
     * stubs/server/data/files.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data/koji-data.json");
        Path files = Paths.get(args.length > 2 ? args[2] : "stubs/server/data/files");
        StandInServer server = new StandInServer(port, data, files);
        System.out.println("Stand-in server listening on http://localhost:" + server.getPort());
    }

    private void token(HttpExchange exchange) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body(exchange).split("&")) {
            String[] parts = pair.split("=", 2);
            form.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        // Any request whose grant_type is client_credentials gets a fresh random token. The client
        // id and secret are never checked here, unlike an OpenID Connect provider, which rejects
        // unknown clients.
        if (!"client_credentials".equals(form.get("grant_type"))) {
            sendJson(exchange, 400, Map.of("error", "unsupported_grant_type"));
            return;
        }
        sendJson(exchange, 200, Map.of("access_token", UUID.randomUUID().toString(), "token_type", "Bearer",
                "expires_in", 300));
    }

    private void callback(HttpExchange exchange) throws IOException {
        if ("GET".equals(exchange.getRequestMethod())) {
            synchronized (callbacks) {
                sendJson(exchange, 200, callbacks);
            }
            return;
        }
        Map<String, Object> received = new LinkedHashMap<>();
        received.put("method", exchange.getRequestMethod());
        received.put("path", exchange.getRequestURI().getPath());
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((name, values) -> headers.put(name, String.join(",", values)));
        received.put("headers", headers);
        String body = body(exchange);
        JsonNode json;
        try {
            json = MAPPER.readTree(body);
        } catch (IOException e) {
            json = MAPPER.getNodeFactory().textNode(body);
        }
        received.put("body", json);
        synchronized (callbacks) {
            callbacks.add(received);
        }
        send(exchange, 204, "text/plain", "");
    }

    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        Path file = filesDir.resolve(name).normalize();
        if (!file.startsWith(filesDir) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "Not found: " + name);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, Files.size(file));
        try (var out = exchange.getResponseBody()) {
            Files.copy(file, out);
        }
    }

    private static String body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void sendJson(HttpExchange exchange, int status, Object value) throws IOException {
        send(exchange, status, "application/json", MAPPER.writeValueAsString(value));
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (var out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
