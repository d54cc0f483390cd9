/*
 * Stand-in for the app's server: the REST API under /api (user, gamebro, duello, orders, adtype, awardsandrules
 * routes), the CDN upload (/upload, files served back at /files/...), static pictures (/img/...: a generated solid
 * PNG per name), the SMS service (codes written to stdout and kept for smsCode()) and the Parse routes that save an
 * installation (/parse/classes/... and /1/classes/...). In-memory state seeded from stubs/stubserver/seed.json
 * (read relative to the working directory). Always HTTP 200 with a ResponseCode (numbers as the app's ResponseCodes).
 *
 * In-app purchase rule (/duello/InAppPurchase): chips are credited only when Signature equals
 * "PAID:" + lower-case hex SHA-256 of the UTF-8 bytes of ReceiptData, ReceiptData is a purchase JSON with
 * purchaseState 0, a productId listed in the seed's chipPackages and an orderId (or purchaseToken) not credited
 * before. Only the billing stand-in's test-only paid answer signs receipts that way; anything else credits nothing.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {

    static final Gson GSON = new GsonBuilder().create();
    static final DateTimeFormatter PARSE_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final HttpServer http;
    private final ExecutorService pool;
    private final Api api;
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Map<String, JsonObject> parseObjects = new LinkedHashMap<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        api = new Api(readSeed(), this);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public String apiUrl() {
        return baseUrl() + "/api";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last code "sent" by SMS to that number, or null. */
    public String smsCode(String gsm) {
        return api.smsCode(gsm);
    }

    /** Plays a match: sets its final score; picks, points, winners and duels are settled from it. */
    public void setScore(String matchId, int score1, int score2) {
        api.setScore(matchId, score1, score2);
    }

    /** The stored Parse installation (JSON) whose userId is the given one, or null. */
    public synchronized String installationOf(String userId) {
        for (JsonObject o : parseObjects.values()) {
            if (o.has("userId") && userId.equalsIgnoreCase(o.get("userId").getAsString())) {
                return o.toString();
            }
        }
        return null;
    }

    public static void main(String[] args) throws Exception {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server at " + server.baseUrl() + " (API " + server.apiUrl() + ")");
        Thread.currentThread().join();
    }

    static void log(String line) {
        System.out.println("[stubserver] " + line);
    }

    private static JsonObject readSeed() throws IOException {
        Path path = Paths.get("stubs", "stubserver", "seed.json");
        return JsonParser.parseString(new String(Files.readAllBytes(path), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            String method = ex.getRequestMethod();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/api/")) {
                String[] seg = segments(path.substring(5));
                String text = new String(body, StandardCharsets.UTF_8).trim();
                JsonElement json = text.isEmpty() ? null : JsonParser.parseString(text);
                Object answer = api.handle(method, seg, json, ex.getRequestHeaders().getFirst("Token"));
                if (answer == null) {
                    send(ex, 404, "text/plain", new byte[0]);
                } else {
                    send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.equals("/upload") && method.equals("POST")) {
                upload(ex, body);
            } else if (path.startsWith("/files/") && files.containsKey(path.substring(7))) {
                String name = path.substring(7);
                send(ex, 200, fileTypes.get(name), files.get(name));
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", image(path.substring(5)));
            } else if (path.startsWith("/parse/") || path.startsWith("/1/")) {
                parse(ex, method, segments(path.substring(path.indexOf('/', 1) + 1)), body);
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String[] segments(String rawPath) {
        String[] seg = rawPath.split("/", -1);
        for (int i = 0; i < seg.length; i++) {
            seg[i] = URLDecoder.decode(seg[i].replace("+", "%2B"), StandardCharsets.UTF_8);
        }
        return seg;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // CDN: multipart/form-data with a part named "image"; answers a bare array of upload views.
    private void upload(HttpExchange ex, byte[] body) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            send(ex, 400, "text/plain", new byte[0]);
            return;
        }
        byte[] delimiter = ("--" + type.substring(b + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int headStart = at + delimiter.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(body, delimiter, headStart);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            if (head.contains("name=\"image\"")) {
                byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
                String fileName = between(head, "filename=\"", "\"");
                String ext = fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : ".jpg";
                String contentType = between(head + "\r\n", "Content-Type: ", "\r\n");
                String name = UUID.randomUUID() + ext;
                synchronized (this) {
                    files.put(name, content);
                    fileTypes.put(name, contentType == null ? "application/octet-stream" : contentType.trim());
                }
                Map<String, Object> view = new LinkedHashMap<>();
                view.put("MediaType", 1);
                view.put("ContentType", contentType == null ? "" : contentType.trim());
                view.put("FileName", baseUrl() + "/files/" + name);
                view.put("Extension", ext);
                send(ex, 200, "application/json; charset=utf-8",
                        GSON.toJson(new Object[]{view}).getBytes(StandardCharsets.UTF_8));
                return;
            }
            at = next;
        }
        send(ex, 400, "text/plain", new byte[0]);
    }

    private static String between(String text, String start, String end) {
        int s = text.indexOf(start);
        if (s < 0) {
            return null;
        }
        int e = text.indexOf(end, s + start.length());
        return e < 0 ? null : text.substring(s + start.length(), e);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // Static pictures of the seed (team logos, flags, products...): a small solid PNG whose colour comes from the name.
    private synchronized byte[] image(String name) throws IOException {
        byte[] png = images.get(name);
        if (png == null) {
            BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
            Color color = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.6f, 0.8f);
            for (int x = 0; x < 32; x++) {
                for (int y = 0; y < 32; y++) {
                    img.setRGB(x, y, color.getRGB());
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
            images.put(name, png);
        }
        return png;
    }

    // Parse REST: classes/{class} (create), classes/{class}/{id} (update, fetch); "_method" in a POST body overrides.
    private void parse(HttpExchange ex, String method, String[] seg, byte[] body) throws IOException {
        // Request headers are never read here, so a Parse call needs no X-Parse-Application-Id or
        // key. Parse Server refuses such calls as unauthorized.
        String text = new String(body, StandardCharsets.UTF_8).trim();
        JsonObject in = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        if (in.has("_method")) {
            method = in.remove("_method").getAsString();
        }
        JsonObject out = new JsonObject();
        int status = 200;
        if (seg.length >= 2 && seg[0].equals("classes")) {
            String key = seg[1] + "/" + (seg.length > 2 ? seg[2] : "");
            String now = PARSE_DATE.format(Instant.now());
            synchronized (this) {
                if (seg.length == 2 && method.equals("POST")) {
                    String id = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
                    JsonObject stored = new JsonObject();
                    apply(stored, in);
                    stored.addProperty("objectId", id);
                    // Only createdAt is stored when an object is created, so a fetch before any
                    // PUT comes back without updatedAt. Parse Server sets updatedAt to the
                    // creation time as well.
                    stored.addProperty("createdAt", now);
                    parseObjects.put(seg[1] + "/" + id, stored);
                    out.addProperty("objectId", id);
                    out.addProperty("createdAt", now);
                    status = 201;
                } else if (seg.length > 2 && parseObjects.containsKey(key)) {
                    JsonObject stored = parseObjects.get(key);
                    if (method.equals("PUT")) {
                        apply(stored, in);
                        stored.addProperty("updatedAt", now);
                        out.addProperty("updatedAt", now);
                    } else if (method.equals("DELETE")) {
                        parseObjects.remove(key);
                    } else {
                        out = stored.deepCopy();
                    }
                } else {
                    status = 404;
                    out.addProperty("code", 101);
                    out.addProperty("error", "object not found for update");
                }
            }
        }
        send(ex, status, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    // Parse field operations the SDK sends (channels use AddUnique / Remove); plain values are set.
    private static void apply(JsonObject stored, JsonObject in) {
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            JsonElement v = e.getValue();
            String op = v.isJsonObject() && v.getAsJsonObject().has("__op") ? v.getAsJsonObject().get("__op").getAsString() : null;
            if (op == null) {
                stored.add(e.getKey(), v);
            } else if (op.equals("Delete")) {
                stored.remove(e.getKey());
            } else if (op.equals("Increment")) {
                double base = stored.has(e.getKey()) ? stored.get(e.getKey()).getAsDouble() : 0;
                stored.addProperty(e.getKey(), base + v.getAsJsonObject().get("amount").getAsDouble());
            } else {
                // Any __op other than Delete, Increment, Add or Remove falls into this branch and
                // acts like AddUnique. So AddRelation and RemoveRelation both add their objects to
                // a plain array field, whereas Parse Server keeps relations apart from the
                // object's fields.
                com.google.gson.JsonArray list = stored.has(e.getKey()) && stored.get(e.getKey()).isJsonArray()
                        ? stored.getAsJsonArray(e.getKey()) : new com.google.gson.JsonArray();
                for (JsonElement item : v.getAsJsonObject().getAsJsonArray("objects")) {
                    if (op.equals("Remove")) {
                        while (list.remove(item)) {
                            // every copy
                        }
                    } else if (op.equals("Add") || !list.contains(item)) {
                        list.add(item);
                    }
                }
                stored.add(e.getKey(), list);
            }
        }
    }
}
