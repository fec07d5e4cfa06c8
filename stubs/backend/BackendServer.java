// Stand-in for the maker's backend, which can't be had: a small HTTP server (JDK httpserver) that
// answers what com.garvevia.base.data.net.ApiService asks, computed from the data files beside it
// (service_config.json, users.json) and the request, and serves the agreement and privacy pages. Runs on a free loopback port.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class BackendServer implements AutoCloseable {
    /** The system property SingletonProvider reads the base URL from. */
    public static final String URL_PROPERTY = "backend.url";

    private final HttpServer server;
    private final File dataDir;

    private BackendServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/service_config", this::serviceConfig);
        server.createContext("/api/login", this::login);
        server.createContext("/", this::page);
        server.start();
    }

    /** Serves the data files of dataDir; the port is a free one. */
    public static BackendServer start(File dataDir) throws IOException {
        return new BackendServer(dataDir);
    }

    /** Base URL of this server, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** GET ?package=P: the config list of package P, or 404 when the data file has none. */
    private void serviceConfig(HttpExchange exchange) throws IOException {
        String pkg = query(exchange.getRequestURI().getRawQuery()).get("package");
        JsonElement list = pkg == null ? null : read("service_config.json").get(pkg);
        if (list == null) {
            reply(exchange, 404, "{\"message\":\"unknown package\"}");
        } else {
            reply(exchange, 200, list.toString());
        }
    }

    /** POST login_type, code: the member the sign-in code stands for; new codes get a new member. */
    private void login(HttpExchange exchange) throws IOException {
        Map<String, String> form = query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String type = form.get("login_type");
        String code = form.get("code");
        if (type == null || code == null || code.isEmpty()) {
            reply(exchange, 400, "{\"message\":\"login_type and code are required\"}");
            return;
        }
        String openid = hash(type + ":" + code);
        JsonObject known = read("users.json").getAsJsonObject(openid);
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        JsonObject user = new JsonObject();
        user.addProperty("id", Math.abs(openid.hashCode() % 100000));
        user.addProperty("product_id", 1);
        user.addProperty("user_id", openid.substring(0, 12));
        user.addProperty("login_type", type);
        user.addProperty("openid", openid);
        user.addProperty("nickname", "user_" + openid.substring(0, 6));
        user.addProperty("member_type", 0);
        user.add("member_expire_time", null);
        user.addProperty("register_time", now);
        user.addProperty("last_login_time", now);
        user.addProperty("status", 1);
        user.addProperty("avatar", "");
        if (known != null) {
            for (Map.Entry<String, JsonElement> field : known.entrySet()) {
                user.add(field.getKey(), field.getValue());
            }
        }
        reply(exchange, 200, new Gson().toJson(user));
    }

    /** GET /name.html: the page of that name in the data dir (agreement, privacy), or 404. */
    private void page(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        File file = new File(dataDir, name);
        if (!name.endsWith(".html") || !file.isFile()) {
            reply(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        reply(exchange, 200, "text/html; charset=utf-8", Files.readAllBytes(file.toPath()));
    }

    private JsonObject read(String name) throws IOException {
        String text = new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
        return new JsonParser().parse(text).getAsJsonObject();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw == null) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static String hash(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        reply(exchange, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server on its own: java backend.BackendServer [dataDir]; prints the base URL. */
    public static void main(String[] args) throws IOException {
        BackendServer server = start(new File(args.length > 0 ? args[0] : "stubs/backend"));
        System.out.println(server.url());
    }
}
