/*
 * Prepares what the analysis tests download and query. It writes a deliverable zip and the Koji
 * data for it into a temp directory and starts StandInServer over them. It then answers settings
 * that point the Koji URL, the OIDC auth server and the tests at that server. Quarkus calls start
 * before the tests and stop after them.
 */
package org.jboss.pnc.deliverablesanalyzer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.codec.digest.DigestUtils;

import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;
import local.stubs.server.StandInServer;

/**
 * Starts the server stand-in with a deliverable zip (a jar Koji knows and a file it does not) and the Koji data for
 * it, and points the service at it.
 */
public class StandInResource implements QuarkusTestResourceLifecycleManager {

    private StandInServer server;

    @Override
    public Map<String, String> start() {
        try {
            Path dir = Files.createTempDirectory("stand-in");
            Path files = Files.createDirectory(dir.resolve("files"));
            // The jar is itself a zip with one entry. Its md5 is written into koji.json, so a
            // lookup by md5 finds lib-1.0.jar.
            byte[] jar = zip("lib/Lib.txt", "a library".getBytes(StandardCharsets.UTF_8));
            // unknown.txt has no archive in the Koji data, so it and deliverable.zip itself end up
            // not found.
            Files.write(files.resolve("deliverable.zip"), zip("lib-1.0.jar", jar, "unknown.txt", "unknown".getBytes(StandardCharsets.UTF_8)));
            // The archive's build_id 7 ties it to the build whose nvr AnalyzeResourceTest expects.
            // Its group, artifact and version become the MavenArtifact fields.
            Files.writeString(dir.resolve("koji.json"), "{\"builds\": [{\"id\": 7, \"build_id\": 7, \"nvr\": \"org.example-lib-1.0-1\","
                    + " \"name\": \"org.example-lib\", \"version\": \"1.0\", \"release\": \"1\", \"state\": 1}],"
                    + " \"archives\": [{\"id\": 70, \"build_id\": 7, \"filename\": \"lib-1.0.jar\", \"checksum\": \""
                    + DigestUtils.md5Hex(jar) + "\", \"checksum_type\": 0, \"btype\": \"maven\", \"group_id\": \"org.example\","
                    + " \"artifact_id\": \"lib\", \"version\": \"1.0\", \"type_name\": \"jar\", \"size\": " + jar.length + "}]}");
            // Port 0 is passed, and the port actually used is read back from getPort.
            server = new StandInServer(0, dir.resolve("koji.json"), files);
        } catch (IOException e) {
            // start cannot throw IOException, so it is rethrown unchecked and the test run fails.
            throw new IllegalStateException(e);
        }
        String url = "http://localhost:" + server.getPort();
        return Map.of("koji.url", url + "/kojihub", "quarkus.oidc-client.auth-server-url", url, "stand-in.url", url);
    }

    @Override
    public void stop() {
        server.stop();
    }

    /**
     * Arguments alternate name and content, for example ("a.txt", bytes) for one entry. An odd
     * count runs past the array end.
     */
    private static byte[] zip(Object... namesAndContents) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (int i = 0; i < namesAndContents.length; i += 2) {
                zip.putNextEntry(new ZipEntry((String) namesAndContents[i]));
                zip.write((byte[]) namesAndContents[i + 1]);
            }
        }
        // The bytes are taken after the stream closes, so the zip's closing directory is included.
        return bytes.toByteArray();
    }
}
