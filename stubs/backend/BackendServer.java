// Stand-in for the app's backend server (it can't be had): a small HTTP server on this machine,
// on the JDK's own HTTP server, answering in the envelope the app reads:
// {"code":200,"msg":...,"data":...}. Its data is seeded from the JSON files beside it and kept in
// memory while it runs. Run alone: java backend.BackendServer [port]
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class BackendServer {

    /** One call of the API: answers the envelope's data, or throws ApiError. */
    public interface Handler {
        Object handle(Request request) throws ApiError;
    }

    public static class ApiError extends Exception {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** What a handler sees: the query and form parameters, the body, and the signed-in user. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final byte[] body;
        public final String token;

        Request(String method, String path, Map<String, String> params, byte[] body, String token) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.body = body;
            this.token = token;
        }

        public String param(String name) {
            return params.get(name);
        }

        /** A required parameter. */
        public String need(String name) throws ApiError {
            String value = params.get(name);
            if (value == null || value.trim().isEmpty()) {
                throw new ApiError(400, "缺少参数" + name);
            }
            return value;
        }

        public int page() {
            String p = params.get("pageNo");
            return p == null ? 1 : Integer.parseInt(p);
        }
    }

    private final HttpServer server;
    private final Map<String, Handler> routes = new HashMap<>();
    /** Data files by name, as seeded, then changed by the calls. */
    private final Map<String, JSONObject> data = new HashMap<>();
    private final Map<String, Set<String>> collects = new HashMap<>();

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        TextApi.register(this);
        AuthApi.register(this);
        ShopApi.register(this);
        HomeApi.register(this);
        CaseApi.register(this);
        CollectApi.register(this);
        MineApi.register(this);
        OssApi.register(this);
        ChatApi.register(this);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        backend.start();
        System.out.println("backend stand-in listening on " + backend.port());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Forgets every change: the data is read again from the seed files when next asked for. */
    public synchronized void reset() {
        data.clear();
        collects.clear();
    }

    /** The signed-in user of a request (by its token). */
    public JSONObject user(Request request) throws ApiError {
        if (request.token != null) {
            for (Object o : data("users").getJSONArray("users")) {
                JSONObject user = (JSONObject) o;
                if (request.token.equals(user.getString("token"))) {
                    return user;
                }
            }
        }
        throw new ApiError(401, "请先登录");
    }

    /** Signs in the user with this phone, making the user on a first sign-in: the login answer. */
    public JSONObject login(String phone) {
        JSONArray users = data("users").getJSONArray("users");
        JSONObject user = AuthApi.user(this, phone);
        if (user == null) {
            // Ids only go up: a cancelled account's id is never handed out again.
            int id = data("users").getIntValue("lastId") + 1;
            data("users").put("lastId", id);
            user = new JSONObject();
            user.put("id", String.valueOf(id));
            user.put("phone", phone);
            user.put("name", "用户" + phone.substring(phone.length() - 4));
            user.put("photo", "");
            users.add(user);
        }
        user.put("token", UUID.randomUUID().toString());
        JSONObject answer = new JSONObject();
        for (String key : new String[]{"id", "token", "name", "photo", "phone"}) {
            answer.put(key, user.getString(key));
        }
        answer.put("userSign", "sig-" + user.getString("id"));
        return answer;
    }

    /** What a user collected of one kind (shop, master, scheme, product), ids in order. */
    public synchronized Set<String> collected(JSONObject user, String kind) {
        return collects.computeIfAbsent(user.getString("id") + "/" + kind, k -> new LinkedHashSet<>());
    }

    /** Serves path with handler: the handler it had before, if any. */
    public Handler route(String path, Handler handler) {
        return routes.put(path, handler);
    }

    /** The data file stubs/backend/NAME.json, as changed by the calls so far. */
    public synchronized JSONObject data(String name) {
        return data.computeIfAbsent(name, n -> {
            try (InputStream in = BackendServer.class.getResourceAsStream(n + ".json")) {
                // A seeded object named oss://KEY is served by this backend's object storage.
                String seed = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                return JSON.parseObject(seed.replace("oss://", OssApi.url(this, "")));
            } catch (IOException e) {
                throw new IllegalStateException("seed file " + n, e);
            }
        });
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), params);
        }
        Request request = new Request(exchange.getRequestMethod(), path, params, body,
                exchange.getRequestHeaders().getFirst("token"));
        Handler handler = routes.get(path);
        for (String prefix = path; handler == null && prefix.lastIndexOf('/') > 0; ) {
            prefix = prefix.substring(0, prefix.lastIndexOf('/'));
            handler = routes.get(prefix + "/*");
        }
        JSONObject envelope = new JSONObject(true);
        Object answer = null;
        try {
            synchronized (this) {
                answer = handler == null ? null : handler.handle(request);
            }
            if (handler == null) {
                throw new ApiError(404, "没有这个接口");
            }
            envelope.put("code", 200);
            envelope.put("msg", "操作成功");
            envelope.put("data", answer);
        } catch (ApiError e) {
            envelope.put("code", e.code);
            envelope.put("msg", e.getMessage());
        }
        byte[] out;
        if (answer instanceof byte[]) {
            out = (byte[]) answer;
        } else {
            if (answer instanceof Message) {
                envelope.put("msg", ((Message) answer).msg);
                envelope.put("data", ((Message) answer).data);
            }
            out = envelope.toJSONString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        // A missing stored object is a plain 404; the API answers its errors in the envelope.
        boolean missing = path.startsWith("/oss/") && envelope.getIntValue("code") == 404;
        exchange.sendResponseHeaders(missing ? 404 : 200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** An answer with its own message in place of the usual one. */
    public static class Message {
        final String msg;
        final Object data;

        public Message(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
