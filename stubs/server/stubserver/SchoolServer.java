/*
 * Stand-in for the school portal's server, which can't be had: a small in-memory HTTP server
 * (JDK HttpServer, Gson) seeded from stubs/seed.json. It answers the app's endpoints under /api
 * with {code, details, data}, serves the sign-in page stand-in, the upload path and stored files.
 * The "token" header names the user. Run: java stubserver.SchoolServer [seed.json]
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class SchoolServer {
    /** Ports the app's hosts name: the api hosts, the file hosts and the sign-in host. */
    static final int[] PORTS = {8090, 90, 80};
    static SchoolServer running;

    final JsonObject db;
    public final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> webTokens = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Api> apis = new HashMap<>();
    final List<HttpServer> servers = new ArrayList<>();
    int nextId = 1000;

    interface Api {
        Object call(Req req);
    }

    /** One request: its params (query or form), the user the token names, and the multipart files. */
    static class Req {
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> uploads = new LinkedHashMap<>();
        JsonObject user;
        String token;

        String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        int page() {
            return params.containsKey("currentpage") && !p("currentpage").isEmpty() ? Integer.parseInt(p("currentpage")) : 1;
        }

        int size() {
            return params.containsKey("pagesize") && !p("pagesize").isEmpty() ? Integer.parseInt(p("pagesize")) : 20;
        }
    }

    /** An answer with a code other than "0". */
    static class Refused extends RuntimeException {
        final String code;

        Refused(String code, String details) {
            super(details);
            this.code = code;
        }
    }

    public SchoolServer(JsonObject seed) {
        db = seed;
        Account.register(this);
        Personal.register(this);
        Groups.register(this);
        Resources.register(this);
        Tasks.register(this);
    }

    /** Starts the server for this JVM once; a second call, or a server already on the ports, is kept. */
    public static synchronized SchoolServer startDefault() throws IOException {
        if (running == null) {
            running = new SchoolServer(load(new File("stubs/seed.json")));
            running.start();
        }
        return running;
    }

    static JsonObject load(File seed) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public void start() throws IOException {
        for (int port : PORTS) {
            HttpServer server;
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            } catch (BindException e) {
                continue;
            }
            server.createContext("/", this::handle);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
            servers.add(server);
        }
    }

    public void stop() {
        for (HttpServer server : servers) {
            server.stop(0);
        }
        servers.clear();
    }

    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Req req = parse(ex);
            if (path.startsWith("/api/")) {
                Api api = apis.get(path.substring(4));
                if (api == null) {
                    send(ex, 404, "text/plain", "no such api".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                JsonObject reply = new JsonObject();
                synchronized (this) {
                    req.token = ex.getRequestHeaders().getFirst("token");
                    req.user = user(req.token);
                    try {
                        Object data = api.call(req);
                        reply.addProperty("code", "0");
                        reply.addProperty("details", "成功");
                        reply.add("data", new Gson().toJsonTree(data));
                    } catch (Refused r) {
                        reply.addProperty("code", r.code);
                        reply.addProperty("details", r.getMessage());
                    }
                }
                send(ex, 200, "application/json;charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/auth/app/login.shtml") || path.equals("/auth/app/login.do")) {
                Account.signInPage(this, ex, req);
            } else if (path.endsWith("mupload.do")) {
                Object stored;
                synchronized (this) {
                    stored = upload(req);
                }
                send(ex, 200, "application/json;charset=utf-8", new Gson().toJson(stored).getBytes(StandardCharsets.UTF_8));
            } else {
                byte[] body = files.get(path.substring(1));
                if (body == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/octet-stream", body);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The push client id the user's app last sent. */
    public synchronized String clientIdOf(String userId) {
        JsonObject user = find("users", "userId", userId);
        return user.has("clientId") ? user.get("clientId").getAsString() : null;
    }

    JsonObject user(String token) {
        String userId = token == null ? null : tokens.get(token);
        return userId == null ? null : find("users", "userId", userId);
    }

    /** The user the token names; an unknown token is refused as the real server does. */
    static JsonObject me(Req req) {
        if (req.user == null) {
            throw new Refused("2", "登录已失效，请重新登录");
        }
        return req.user;
    }

    /** Stores each uploaded file under upload/ and answers with the stored file data. */
    Object upload(Req req) {
        List<Map<String, Object>> stored = new ArrayList<>();
        for (Map.Entry<String, byte[]> upload : req.uploads.entrySet()) {
            String name = upload.getKey();
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "png";
            String newName = (nextId++) + "." + ext;
            files.put("upload/" + newName, upload.getValue());
            Map<String, Object> file = new LinkedHashMap<>();
            file.put("basePath", "upload");
            file.put("fileSize", upload.getValue().length);
            file.put("storeId", String.valueOf(nextId));
            file.put("filePreviewPath", "upload/" + newName);
            file.put("originalFileName", name);
            file.put("fileExtension", ext);
            file.put("fileRealPath", "upload/" + newName);
            file.put("newFileName", newName);
            stored.add(file);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", "0");
        reply.put("details", "成功");
        reply.put("data", stored);
        return reply;
    }

    JsonArray all(String collection) {
        if (!db.has(collection)) {
            db.add(collection, new JsonArray());
        }
        return db.getAsJsonArray(collection);
    }

    JsonObject find(String collection, String key, String value) {
        for (JsonElement e : all(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    JsonObject need(String collection, String key, String value) {
        JsonObject o = find(collection, key, value);
        if (o == null) {
            throw new Refused("1", "数据不存在");
        }
        return o;
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    /** Rows [from page] of a list, as {total, rows}. */
    static Map<String, Object> page(List<?> rows, Req req) {
        int from = Math.min(rows.size(), (req.page() - 1) * req.size());
        int to = Math.min(rows.size(), from + req.size());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", String.valueOf(rows.size()));
        data.put("rows", new ArrayList<>(rows.subList(from, to)));
        return data;
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    Req parse(HttpExchange ex) throws IOException {
        Req req = new Req();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            form(query, req.params);
        }
        byte[] body = read(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) {
            return req;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), req.params);
        } else if (type.startsWith("multipart/form-data")) {
            multipart(body, "--" + type.substring(type.indexOf("boundary=") + 9), req);
        }
        return req;
    }

    static void form(String text, Map<String, String> into) throws IOException {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    static void multipart(byte[] body, String boundary, Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4, Math.max(headEnd + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                req.uploads.put(file.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            } else if (name.find()) {
                req.params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** A field of a stored row, as text. */
    static String id(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        running = new SchoolServer(load(new File(args.length > 0 ? args[0] : "stubs/seed.json")));
        running.start();
        System.out.println("school server stand-in on ports 8090, 90 and 80");
    }
}
