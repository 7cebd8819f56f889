// Stand-in for the app's backend: a plain local HTTP server for the app's API (start(), stop()).
package localserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app reaches this server at http://local.example:8080/ when it is a test build and the stored
 * server status is "local_server". Paths are those of api/StoryShipApi.java without the leading
 * slash; each maps to one handler in ROUTES. A handler returns the body fields; the status
 * {code, msg} (code 1 = success) and a page are added when the handler leaves them out.
 */
public final class LocalServer {
    public static final int PORT = 8080;
    static final ObjectMapper JSON = new ObjectMapper();
    static final Map<String, Handler> ROUTES = new HashMap<>();
    private static final Map<String, JsonNode> DATA = new HashMap<>();
    private static HttpServer server;
    private static ExecutorService pool;
    private static File dataDir;

    interface Handler {
        ObjectNode handle(Req r) throws Exception;
    }

    static {
        Account.routes();
        Content.routes();
        Shop.routes();
        Records.routes();
    }

    private LocalServer() {
    }

    /** Starts the server in this process; a second call while it runs does nothing. */
    public static synchronized void start() {
        if (server != null) return;
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName("local.example"), PORT), 0);
            s.createContext("/", LocalServer::serve);
            pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "local-server");
                t.setDaemon(true);
                return t;
            });
            s.setExecutor(pool);
            s.start();
            server = s;
        } catch (java.net.BindException e) {
            // Another class loader of this JVM (a second Robolectric sandbox) already serves the port.
        } catch (IOException e) {
            throw new IllegalStateException("local server could not listen on port " + PORT, e);
        }
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        pool.shutdownNow();
        server = null;
        pool = null;
    }

    /** Forgets everything the app has sent (accounts, orders, records ...). */
    public static void reset() {
        Store.clear();
    }

    /**
     * What a payment service's notice would do for this phone's user: their last recharge order
     * is paid (and the order it was made for). Only test code sends it; false if nothing was due.
     */
    public static boolean payNotify(String phone) {
        synchronized (Store.class) {
            Store.User u = Store.userByPhone(phone);
            return u != null && Shop.payNotify(u);
        }
    }

    /** The last SMS code the server "sent" to this phone (no SMS leaves the machine), or null. */
    public static String smsCode(String phone) {
        return Store.smsCode(phone);
    }

    /** A slow network, as test code sets it: while held, a story package's download stops after its first bytes. */
    public static void holdDownloads(boolean hold) {
        Media.hold(hold);
    }

    /** A new version of the app is published (test code only): the version check offers it. */
    public static void release(String ver) {
        ((ObjectNode) raw("config").path("newest_version")).put("ver", ver);
    }

    /** Time passes for this phone's user (test code only: the server's clock can't be moved): they joined their study plan this many days ago. */
    public static void planJoinedDaysAgo(String phone, int days) {
        synchronized (Store.class) {
            Store.userByPhone(phone).values.put("planJoined", System.currentTimeMillis() - days * 24 * 3600 * 1000L);
        }
    }

    /** Stars this phone's user earned where the app's screens don't show it (test code only). */
    public static void earnStars(String phone, int stars) {
        synchronized (Store.class) {
            Records.stars(Store.userByPhone(phone), stars, "活动奖励");
        }
    }

    /** Customer service answers this user's latest feedback. */
    public static void answerFeedback(String phone, String reply) {
        synchronized (Store.class) {
            Records.answerFeedback(phone, reply);
        }
    }

    // ---------------------------------------------------------------- request handling

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            while (path.startsWith("/")) path = path.substring(1);
            if (path.startsWith("files/") || path.startsWith("pages/") || path.endsWith("_intro")) {
                Media.serve(ex, path);
                return;
            }
            if (path.startsWith("oss/")) {
                Media.oss(ex, path.substring(4));
                return;
            }
            Handler h = ROUTES.get(path);
            if (h == null) {
                send(ex, 404, "application/json;charset=UTF-8",
                        JSON.writeValueAsBytes(status(JSON.createObjectNode(), 0, "no such path: " + path)));
                return;
            }
            Req r = new Req(ex, path);
            ObjectNode body;
            synchronized (Store.class) {
                body = h.handle(r);
            }
            if (!body.has("status")) status(body, 1, "成功");
            if (!body.has("page")) {
                ObjectNode page = body.putObject("page");
                page.put("pageNo", r.i("pageNo", 1));
                page.put("hasNext", false);
                page.put("rsCount", 0);
            }
            send(ex, 200, "application/json;charset=UTF-8", JSON.writeValueAsBytes(body));
        } catch (Exception e) {
            send(ex, 500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            OutputStream os = ex.getResponseBody();
            os.write(bytes);
            os.close();
        }
    }

    // ---------------------------------------------------------------- answers

    static ObjectNode status(ObjectNode body, int code, String msg) {
        ObjectNode s = body.putObject("status");
        s.put("code", code);
        s.put("msg", msg);
        return body;
    }

    static ObjectNode ok() {
        return JSON.createObjectNode();
    }

    static ObjectNode fail(int code, String msg) {
        return status(JSON.createObjectNode(), code, msg);
    }

    /** The answer to a call that needs a signed-in user when the token is missing or no longer valid. */
    static ObjectNode loginFirst() {
        return fail(0, "登录过期，请重新登录");
    }

    /** A list answer: the items of page pageNo (the first page is 0 or 1), with its page block. */
    static ObjectNode page(Req r, String field, ArrayNode all) {
        int size = Math.max(1, r.i("pageSize", 20));
        int no = Math.max(1, r.i("pageNo", 1));
        ObjectNode body = ok();
        ArrayNode items = body.putArray(field);
        for (int i = (no - 1) * size; i < all.size() && i < no * size; i++) items.add(all.get(i));
        ObjectNode page = body.putObject("page");
        page.put("pageNo", r.i("pageNo", 1));
        page.put("hasNext", no * size < all.size());
        page.put("rsCount", all.size());
        return body;
    }

    // ---------------------------------------------------------------- data files

    /**
     * A copy of stubs/server/data/NAME.json with its references filled in: a string "@list:1,2"
     * becomes the array of the items of data/list.json with those ids ("@list" alone: all of
     * them), "@list=1" becomes that one item, and "{base}" in a string becomes the server's URL.
     */
    static JsonNode data(String name, String base) {
        return resolve(raw(name).deepCopy(), base);
    }

    /** The item with this id from a data list (data/NAME.json holds an array), or null. */
    static ObjectNode item(String name, Object id, String base) {
        for (JsonNode n : raw(name)) {
            if (n.path("id").asText().equals(String.valueOf(id))) return (ObjectNode) resolve(n.deepCopy(), base);
        }
        return null;
    }

    private static synchronized JsonNode raw(String name) {
        JsonNode n = DATA.get(name);
        if (n == null) {
            try {
                n = JSON.readTree(new File(dataDir(), name + ".json"));
            } catch (IOException e) {
                throw new IllegalStateException("data file " + name + ".json: " + e.getMessage(), e);
            }
            DATA.put(name, n);
        }
        return n;
    }

    private static JsonNode resolve(JsonNode n, String base) {
        if (n.isTextual()) {
            String s = n.asText();
            if (s.startsWith("@")) {
                int eq = s.indexOf('=');
                if (eq > 0) return item(s.substring(1, eq), s.substring(eq + 1), base);
                int colon = s.indexOf(':');
                String list = colon > 0 ? s.substring(1, colon) : s.substring(1);
                ArrayNode out = JSON.createArrayNode();
                if (colon < 0) {
                    for (JsonNode x : raw(list)) out.add(resolve(x.deepCopy(), base));
                } else {
                    for (String id : s.substring(colon + 1).split(",")) {
                        ObjectNode x = item(list, id.trim(), base);
                        if (x != null) out.add(x);
                    }
                }
                return out;
            }
            return s.contains("{base}") ? new TextNode(s.replace("{base}", base)) : n;
        }
        if (n.isArray()) {
            ArrayNode a = (ArrayNode) n;
            for (int i = 0; i < a.size(); i++) a.set(i, resolve(a.get(i), base));
        } else if (n.isObject()) {
            ObjectNode o = (ObjectNode) n;
            Iterator<Map.Entry<String, JsonNode>> it = o.fields();
            Map<String, JsonNode> changed = new LinkedHashMap<>();
            while (it.hasNext()) {
                Map.Entry<String, JsonNode> e = it.next();
                JsonNode v = resolve(e.getValue(), base);
                if (v != e.getValue()) changed.put(e.getKey(), v);
            }
            for (Map.Entry<String, JsonNode> e : changed.entrySet()) o.set(e.getKey(), e.getValue());
        }
        return n;
    }

    /** stubs/server/data, found from the working directory or from where this class was loaded. */
    static synchronized File dataDir() {
        if (dataDir != null) return dataDir;
        String set = System.getProperty("localserver.data");
        if (set != null) return dataDir = new File(set);
        File[] starts = {new File(System.getProperty("user.dir")).getAbsoluteFile(), codeDir()};
        for (File f : starts) {
            for (; f != null; f = f.getParentFile()) {
                File d = new File(f, "stubs/server/data");
                if (d.isDirectory()) return dataDir = d;
            }
        }
        throw new IllegalStateException("stubs/server/data not found; set -Dlocalserver.data");
    }

    private static File codeDir() {
        try {
            return new File(LocalServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        } catch (Exception e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- one request

    /** A request: its query and form fields, its headers and the signed-in user (sstoken). */
    static final class Req {
        final String method;
        final String path;
        final String base;
        final Map<String, String> p = new HashMap<>();
        final Headers headers;

        /** A request made here rather than by the app (a payment service's notice). */
        Req() {
            this.method = "POST";
            this.path = "";
            this.headers = new Headers();
            this.base = "http://local.example:" + PORT + "/";
        }

        Req(HttpExchange ex, String path) throws IOException {
            this.method = ex.getRequestMethod();
            this.path = path;
            this.headers = ex.getRequestHeaders();
            String host = headers.getFirst("Host");
            this.base = "http://" + (host == null ? "local.example:" + PORT : host) + "/";
            parse(ex.getRequestURI().getRawQuery());
            String type = headers.getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
            }
        }

        private void parse(String raw) throws UnsupportedEncodingException {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                p.put(k, v);
            }
        }

        String s(String k) {
            String v = p.get(k);
            return v == null || v.isEmpty() ? null : v;
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(p.get(k).trim());
            } catch (Exception e) {
                return def;
            }
        }

        /** The token the call carries: its "token" field, else the sstoken header. */
        String token() {
            String t = s("token");
            return t != null ? t : headers.getFirst("sstoken");
        }

        /** The signed-in user, or null when the token is missing, unknown or no longer valid. */
        Store.User user() {
            return Store.userByToken(token());
        }

        JsonNode data(String name) {
            return LocalServer.data(name, base);
        }

        ObjectNode item(String name, Object id) {
            return LocalServer.item(name, id, base);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
