// Stand-in for the CRM backend: a small localhost HTTP server with in-memory state seeded from a
// JSON file, answering the CRM API paths the app uses (appeals, tickets, stories, version,
// notices, profiles, company, file upload, file info and file bytes).
package crm.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CrmStubServer {
    private static final ObjectMapper JSON = new ObjectMapper();
    private static final String JSON_TYPE = "application/json; charset=utf-8";
    private static final DateTimeFormatter OFFSET_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");

    private final HttpServer server;
    private final ObjectNode data;
    private final Map<String, byte[]> fileBytes = new HashMap<>();

    private CrmStubServer(ObjectNode data, Path baseDir) throws IOException {
        this.data = data;
        for (JsonNode file : array("files")) {
            byte[] bytes = Files.readAllBytes(baseDir.resolve(file.path("path").asText()));
            fileBytes.put(file.path("id").asText(), bytes);
            ((ObjectNode) file).put("size", bytes.length);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static CrmStubServer start(Path seedFile) throws IOException {
        ObjectNode root = (ObjectNode) JSON.readTree(seedFile.toFile());
        Path dir = seedFile.toAbsolutePath().getParent();
        return new CrmStubServer(root, dir);
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public ObjectNode data() {
        return data;
    }

    public void stop() {
        server.stop(0);
    }

    /** An answer: status, content type and body (null = empty). */
    private record Answer(int status, String type, byte[] body) {
        static Answer json(JsonNode node) throws IOException {
            return new Answer(200, JSON_TYPE, JSON.writeValueAsBytes(node));
        }
        static Answer empty() {
            return new Answer(200, JSON_TYPE, null);
        }
        static Answer notFound() {
            return new Answer(404, JSON_TYPE, "{\"message\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Answer answer;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            synchronized (this) {
                answer = route(ex.getRequestMethod(), path, body, ex.getRequestHeaders().getFirst("Content-Type"));
            }
        } catch (Exception e) {
            answer = new Answer(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", answer.type());
        if (answer.body() == null) {
            ex.sendResponseHeaders(answer.status(), -1);
        } else {
            ex.sendResponseHeaders(answer.status(), answer.body().length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(answer.body());
            }
        }
        ex.close();
    }

    private Answer route(String method, String path, byte[] body, String contentType) throws IOException {
        String[] p = path.split("/");
        String last = p[p.length - 1];
        boolean get = method.equals("GET");
        boolean post = method.equals("POST");

        if (get && path.equals("api/appeals")) return answer(array("appeals"));
        if (get && path.equals("api/appeals/types")) return answer(array("appealTypes"));
        if (get && path.matches("api/appeals/view/[^/]+")) return answer(find("appeals", last));
        if (post && path.equals("api/appeals/add")) return answer(addAppeal(JSON.readTree(body)));
        if (post && path.matches("api/appeals/rate/[^/]+")) return setField("appeals", last, "rate", numberOf(form(body).get("rate")));

        if (get && path.equals("api/tickets")) return answer(array("tickets"));
        if (get && path.matches("api/tickets/view/[^/]+")) return answer(find("tickets", last));
        if (post && path.equals("api/tickets/add")) return answer(addTicket(form(body)));
        if (post && path.matches("api/tickets/status_update/[^/]+")) return setField("tickets", last, "status", JSON.readTree(body).get("status"));
        if (post && path.matches("api/tickets/rate/[^/]+")) return setField("tickets", last, "rate", numberOf(form(body).get("rate")));

        if (get && path.equals("api/mobile-app/stories/personal")) return answer(array("stories"));
        if (get && path.matches("api/mobile-app/stories/viewed/[^/]+")) {
            ObjectNode story = find("stories", last);
            if (story != null) story.put("viewed_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
            return answer(story);
        }
        if (get && path.equals("api/mobile-app/version")) return answer(data.get("version"));
        if (get && path.matches("api/notices/view/[^/]+")) return answer(find("notices", last));
        if (get && path.matches("api/profiles/view/[^/]+")) return answer(find("profiles", last));
        if (get && path.equals("api/company/current")) return answer(data.get("company"));

        if (post && path.matches("api/storage/upload/[^/]+")) return answer(upload(last, body, contentType));
        if (post && path.equals("storage-service/files/info")) return answer(filesInfo(JSON.readTree(body)));
        if (get && path.matches("(storage-service/download/|files/)[^/]+")) {
            ObjectNode file = find("files", last);
            if (file == null) return Answer.notFound();
            return new Answer(200, file.path("contentType").asText("application/octet-stream"), fileBytes.get(last));
        }
        return Answer.notFound();
    }

    // ---- writes ----

    private ObjectNode addAppeal(JsonNode req) {
        ObjectNode appeal = array("appeals").addObject();
        appeal.put("id", maxId("appeals") + 1);
        appeal.set("type", req.get("type"));
        appeal.set("text", req.get("text"));
        appeal.put("status", "created");
        ArrayNode files = appeal.putArray("file_before");
        for (JsonNode f : req.path("file_before")) files.add(f.asLong());
        appeal.set("response", req.get("response"));
        return appeal;
    }

    private ObjectNode addTicket(Map<String, List<String>> form) {
        long id = maxId("tickets") + 1;
        ObjectNode ticket = JSON.createObjectNode();
        ticket.put("id", id);
        ticket.putNull("accountId");
        ticket.put("number", String.valueOf(id));
        ticket.put("text", first(form, "text"));
        ticket.put("status", "created");
        ticket.put("createdAt", OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(OFFSET_TIME));
        for (String key : List.of("closedAt", "workStartDate", "deadline", "resultType", "resultText", "rate", "cost", "companyId", "houseId")) {
            ticket.putNull(key);
        }
        ticket.put("commercial", false);
        ticket.put("warranty", false);
        ticket.putArray("performers");
        ArrayNode files = ticket.putArray("files");
        for (String f : form.getOrDefault("file_before[]", List.of())) files.add(f);
        ticket.putArray("resultFiles");
        array("tickets").add(ticket);
        return ticket;
    }

    private Answer setField(String list, String id, String field, JsonNode value) {
        ObjectNode item = find(list, id);
        if (item == null) return Answer.notFound();
        item.set(field, value);
        return Answer.empty();
    }

    private ObjectNode upload(String target, byte[] body, String contentType) {
        String boundary = "--" + contentType.replaceFirst("(?s).*boundary=", "").replaceAll("^\"|\"?(;.*)?$", "");
        String all = new String(body, StandardCharsets.ISO_8859_1); // one char per byte
        for (int at = all.indexOf(boundary); at >= 0; ) {
            int headEnd = all.indexOf("\r\n\r\n", at);
            int next = all.indexOf("\r\n" + boundary, headEnd + 4);
            if (headEnd < 0 || next < 0) break;
            String head = new String(all.substring(at, headEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            if (head.matches("(?is).*content-disposition:[^\r\n]*\\bname=\"file\".*")) {
                byte[] bytes = all.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
                String id = String.valueOf(maxId("files") + 1);
                ObjectNode file = array("files").addObject();
                file.put("id", id);
                file.put("name", head.replaceFirst("(?is).*filename=\"([^\"]*)\".*", "$1"));
                file.put("contentType", head.matches("(?is).*content-type:.*")
                        ? head.replaceFirst("(?is).*content-type:\\s*([^\r\n;]+).*", "$1").trim() : "application/octet-stream");
                file.put("size", bytes.length);
                file.put("target", target);
                fileBytes.put(id, bytes);
                ObjectNode answer = JSON.createObjectNode();
                answer.put("id", Long.parseLong(id));
                answer.set("name", file.get("name"));
                answer.put("size", bytes.length);
                answer.set("contentType", file.get("contentType"));
                answer.put("url", "files/" + id);
                return answer;
            }
            at = next + 2;
        }
        throw new IllegalArgumentException("no multipart part named file");
    }

    private ObjectNode filesInfo(JsonNode ids) {
        ObjectNode result = JSON.createObjectNode();
        ObjectNode map = result.putObject("map");
        for (JsonNode idNode : ids) {
            String id = idNode.asText();
            ObjectNode file = find("files", id);
            if (file == null) {
                map.put(id, id);
                continue;
            }
            ObjectNode info = map.putObject(id);
            info.put("id", id);
            info.set("name", file.get("name"));
            info.put("size", file.path("size").asLong());
            info.set("contentType", file.get("contentType"));
            info.put("publicPath", "files/" + id);
            info.put("state", "ready");
        }
        return result;
    }

    // ---- helpers ----

    private ArrayNode array(String name) {
        JsonNode node = data.get(name);
        return node instanceof ArrayNode a ? a : data.putArray(name);
    }

    private ObjectNode find(String list, String id) {
        for (JsonNode item : array(list)) {
            if (item.path("id").asText().equals(id)) return (ObjectNode) item;
        }
        return null;
    }

    private long maxId(String list) {
        long max = 0;
        for (JsonNode item : array(list)) {
            try {
                max = Math.max(max, Long.parseLong(item.path("id").asText()));
            } catch (NumberFormatException ignored) {
                // non-numeric ids do not count
            }
        }
        return max;
    }

    /** JSON answer with relative url/publicPath values made absolute; null = 404. */
    private Answer answer(JsonNode node) throws IOException {
        if (node == null) return Answer.notFound();
        JsonNode copy = node.deepCopy();
        absolutize(copy);
        return Answer.json(copy);
    }

    private void absolutize(JsonNode node) {
        if (node instanceof ObjectNode obj) {
            for (String key : List.of("url", "publicPath")) {
                JsonNode v = obj.get(key);
                if (v != null && v.isTextual() && !v.asText().startsWith("http")) obj.put(key, url() + v.asText());
            }
        }
        for (JsonNode child : node) absolutize(child);
    }

    private static Map<String, List<String>> form(byte[] body) {
        Map<String, List<String>> form = new HashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            form.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return form;
    }

    private static String first(Map<String, List<String>> form, String key) {
        List<String> values = form.get(key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static JsonNode numberOf(List<String> values) {
        if (values == null || values.isEmpty()) return JSON.nullNode();
        String v = values.get(0).trim();
        return v.matches("-?\\d+") ? JSON.getNodeFactory().numberNode(Long.parseLong(v))
                : JSON.getNodeFactory().numberNode(Double.parseDouble(v));
    }
}
