/*
 * Stand-in for the Koji hub: answers the XML-RPC calls the Koji client makes (getAPIVersion, listArchives by
 * checksum, getBuild by id, and multiCall of those) by lookups in a JSON data file of builds and archives.
 */
package local.stubs.server;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Decodes an XML-RPC call, looks the answer up in the data ({"builds": [...], "archives": [...]}) and encodes it.
 */
class KojiHub {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final JsonNode data;

    KojiHub(JsonNode data) {
        this.data = data;
    }

    /**
     * Answers one XML-RPC methodCall document with its methodResponse document.
     */
    String handle(String xml) {
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\"?><methodResponse>");
        try {
            Element call = DocumentBuilderFactory.newInstance()
                    .newDocumentBuilder()
                    .parse(new InputSource(new StringReader(xml)))
                    .getDocumentElement();
            String method = child(call, "methodName").getTextContent().trim();
            List<Object> params = new ArrayList<>();
            Element paramsElement = child(call, "params");
            if (paramsElement != null) {
                for (Element param : children(paramsElement)) {
                    params.add(decode(child(param, "value")));
                }
            }
            Object result = call(method, params);
            out.append("<params><param>");
            encode(result, out);
            out.append("</param></params>");
        } catch (Fault fault) {
            out.append("<fault>");
            encode(fault.toStruct(), out);
            out.append("</fault>");
        } catch (Exception e) {
            out.append("<fault>");
            encode(new Fault("Bad request: " + e).toStruct(), out);
            out.append("</fault>");
        }
        return out.append("</methodResponse>").toString();
    }

    private Object call(String method, List<Object> params) {
        switch (method) {
            case "getAPIVersion":
                return 1;
            case "listArchives":
                // Only a checksum filter is applied, and the __starstar marker key is ignored. Any
                // other argument gives a fault here, unlike the Koji hub, whose listArchives also
                // filters by build ID, type, filename and more.
                return listArchives(params.isEmpty() ? Map.of() : (Map<?, ?>) params.get(0));
            case "getBuild":
                return getBuild(params.get(0));
            case "multiCall":
                List<Object> results = new ArrayList<>();
                for (Object entry : (List<?>) params.get(0)) {
                    Map<?, ?> call = (Map<?, ?>) entry;
                    try {
                        results.add(Collections.singletonList(call(String.valueOf(call.get("methodName")), (List<Object>) call.get("params"))));
                    } catch (Fault fault) {
                        results.add(fault.toStruct());
                    }
                }
                return results;
            default:
                throw new Fault("Unknown method: " + method);
        }
    }

    private List<JsonNode> listArchives(Map<?, ?> query) {
        for (Object key : query.keySet()) {
            if (!"__starstar".equals(key) && !"checksum".equals(key)) {
                throw new Fault("Unsupported listArchives argument: " + key);
            }
        }
        List<JsonNode> archives = new ArrayList<>();
        for (JsonNode archive : data.path("archives")) {
            if (!query.containsKey("checksum") || archive.path("checksum").asText().equals(query.get("checksum"))) {
                archives.add(archive);
            }
        }
        return archives;
    }

    private JsonNode getBuild(Object id) {
        // Only an integer build id is looked up. A build NVR string gives a fault here, unlike the
        // Koji hub, whose getBuild also accepts an NVR.
        if (!(id instanceof Long)) {
            throw new Fault("Unsupported getBuild argument: " + id);
        }
        for (JsonNode build : data.path("builds")) {
            if (build.path(build.has("id") ? "id" : "build_id").asLong() == (Long) id) {
                return build;
            }
        }
        return null;
    }

    private static Object decode(Element value) {
        List<Element> typed = children(value);
        if (typed.isEmpty()) {
            return value.getTextContent();
        }
        Element element = typed.get(0);
        String text = element.getTextContent().trim();
        switch (element.getTagName()) {
            case "int":
            case "i4":
            case "i8":
                return Long.parseLong(text);
            case "boolean":
                return "1".equals(text);
            case "double":
                return Double.parseDouble(text);
            case "nil":
                return null;
            case "array":
                List<Object> list = new ArrayList<>();
                for (Element item : children(child(element, "data"))) {
                    list.add(decode(item));
                }
                return list;
            case "struct":
                Map<String, Object> struct = new LinkedHashMap<>();
                for (Element member : children(element)) {
                    struct.put(child(member, "name").getTextContent().trim(), decode(child(member, "value")));
                }
                return struct;
            default:
                return element.getTextContent();
        }
    }

    private static void encode(Object value, StringBuilder out) {
        JsonNode node = value instanceof JsonNode ? (JsonNode) value : MAPPER.valueToTree(value);
        out.append("<value>");
        if (node == null || node.isNull()) {
            out.append("<nil/>");
        } else if (node.isBoolean()) {
            out.append("<boolean>").append(node.asBoolean() ? 1 : 0).append("</boolean>");
        } else if (node.isIntegralNumber()) {
            String type = node.canConvertToInt() ? "int" : "i8";
            out.append('<').append(type).append('>').append(node.asLong()).append("</").append(type).append('>');
        } else if (node.isNumber()) {
            out.append("<double>").append(node.asDouble()).append("</double>");
        } else if (node.isArray()) {
            out.append("<array><data>");
            node.forEach(item -> encode(item, out));
            out.append("</data></array>");
        } else if (node.isObject()) {
            out.append("<struct>");
            node.fields().forEachRemaining(field -> {
                out.append("<member><name>").append(escape(field.getKey())).append("</name>");
                encode(field.getValue(), out);
                out.append("</member>");
            });
            out.append("</struct>");
        } else {
            out.append("<string>").append(escape(node.asText())).append("</string>");
        }
        out.append("</value>");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Element child(Element parent, String name) {
        for (Element element : children(parent)) {
            if (element.getTagName().equals(name)) {
                return element;
            }
        }
        return null;
    }

    private static List<Element> children(Element parent) {
        List<Element> elements = new ArrayList<>();
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                elements.add((Element) node);
            }
        }
        return elements;
    }

    /**
     * An XML-RPC fault, answered in place of a result.
     */
    private static class Fault extends RuntimeException {

        Fault(String message) {
            super(message);
        }

        Map<String, Object> toStruct() {
            // Every fault gets code 1000 whatever its cause, unlike the Koji hub, whose faults
            // carry a code for each kind of error.
            return Map.of("faultCode", 1000, "faultString", getMessage());
        }
    }
}
