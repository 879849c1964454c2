// Stand-in for the app's backend (which can't be had here): a small working server on the JDK's HttpServer and Gson.
package com.mm.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mm.stubserver.routes.AuthRoutes;
import com.mm.stubserver.routes.CallRoutes;
import com.mm.stubserver.routes.HomeRoutes;
import com.mm.stubserver.routes.LoginRoutes;
import com.mm.stubserver.routes.PayRoutes;
import com.mm.stubserver.routes.ProfileEditRoutes;
import com.mm.stubserver.routes.ProfileRoutes;
import com.mm.stubserver.routes.SettingRoutes;
import com.mm.stubserver.routes.ShareEarnRoutes;
import com.mm.stubserver.routes.ShareRoutes;
import com.mm.stubserver.routes.TrendRoutes;
import com.mm.stubserver.routes.UserRoutes;
import com.mm.stubserver.routes.VerifyRoutes;
import com.mm.stubserver.routes.WalletRoutes;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Answers the paths of HttpApi from in-memory state seeded by seed.json. Requests are POSTed form
 * fields (uploads: raw bytes, fields in the query); replies are {"code":0,"msg":"..","data":..},
 * a refusal has code != 0 and a message. Stored uploads are served back under files/.
 */
public class StubServer {
    public interface Route {
        Object answer(Call call);
    }

    public static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public final class Call {
        public final byte[] body;
        private final Map<String, String> params;
        private final String host;

        Call(Map<String, String> params, byte[] body, String host) {
            this.params = params;
            this.body = body;
            this.host = host;
        }

        public String param(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        /** The value, or a refusal with msg when it is empty. */
        public String need(String key, String msg) {
            String v = param(key);
            if (v.isEmpty()) throw refuse(1, msg);
            return v;
        }

        /** The logged-in user this request's userid and token stand for. */
        public JsonObject user() {
            String userid = tokens.get(param("token"));
            if (userid == null || !userid.equals(param("userid"))) throw refuse(401, "登录已失效，请重新登录");
            return findUser("userid", userid);
        }

        /** This server's address as the client reached it, ending in '/'. */
        public String baseUrl() {
            return "http://" + host + "/";
        }
    }

    public final Gson gson = new Gson();
    public final Random random = new Random();
    private JsonObject seed;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final HttpServer http;

    private StubServer(int port) throws IOException {
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    /** Back to the seeded state: seed reloaded, routes registered anew, tokens, codes and uploads gone. */
    public synchronized void reset() {
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        tokens.clear();
        smsCodes.clear();
        files.clear();
        // a plain head picture for system heads (1x1 PNG)
        files.put("syshead.png", Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        route("upload/file", this::upload);
        UserRoutes.register(this);
        ProfileEditRoutes.register(this);
        HomeRoutes.register(this);
        SettingRoutes.register(this);
        WalletRoutes.register(this);
        AuthRoutes.register(this);
        PayRoutes.register(this);
        ShareRoutes.register(this);
        VerifyRoutes.register(this);
        LoginRoutes.register(this);
        CallRoutes.register(this);
        ProfileRoutes.register(this);
        ShareEarnRoutes.register(this);
        TrendRoutes.register(this);
    }

    /** Starts on the port (0 = a free one). */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        log("listening on http://127.0.0.1:" + s.port() + "/");
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
    }

    public void route(String path, Route r) {
        routes.put(path, r);
    }

    public static Refused refuse(int code, String msg) {
        return new Refused(code, msg);
    }

    static void log(String line) {
        System.out.println("[stubserver] " + line);
    }

    /** An area's state (top-level key of seed.json), changed in place by its routes. */
    public JsonElement seed(String key) {
        return seed.get(key);
    }

    public JsonArray users() {
        return seed.getAsJsonArray("users");
    }

    public JsonObject findUser(String field, String value) {
        for (JsonElement e : users()) {
            JsonObject u = e.getAsJsonObject();
            if (u.has(field) && u.get(field).getAsString().equals(value)) return u;
        }
        return null;
    }

    public String newToken(String userid) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, userid);
        return token;
    }

    public void dropToken(String token) {
        tokens.remove(token);
    }

    public String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        log("SMS code for " + phone + ": " + code);
        return code;
    }

    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Takes the phone's code if it matches (a code works once). */
    public boolean useSmsCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) return false;
        smsCodes.remove(phone);
        return true;
    }

    /** The file name of a URL that points at a stored upload, or null. */
    public String storedFile(String url) {
        int i = url.indexOf("/files/");
        String name = i < 0 ? null : url.substring(i + 7);
        return name != null && files.containsKey(name) ? name : null;
    }

    private Object upload(Call call) {
        call.user();
        if (call.body == null || call.body.length == 0) throw refuse(1, "文件为空");
        String name = call.param("name");
        int dot = name.lastIndexOf('.');
        String stored = UUID.randomUUID().toString().replace("-", "") + (dot < 0 ? "" : name.substring(dot));
        files.put(stored, call.body);
        JsonObject data = new JsonObject();
        data.addProperty("url", call.baseUrl() + "files/" + stored);
        return data;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] body = ex.getRequestBody().readAllBytes();
        if (path.startsWith("files/")) {
            byte[] file = files.get(path.substring(6));
            ex.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            if (file != null) ex.getResponseBody().write(file);
            ex.close();
            return;
        }
        Map<String, String> params = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
            body = null;
        }
        JsonObject reply = new JsonObject();
        Route route = routes.get(path);
        int status = 200;
        try {
            if (route == null) {
                status = 404;
                throw refuse(404, "no such path: " + path);
            }
            Object data = route.answer(new Call(params, body, ex.getRequestHeaders().getFirst("Host")));
            reply.addProperty("code", 0);
            reply.addProperty("msg", "ok");
            reply.add("data", gson.toJsonTree(data));
        } catch (Refused r) {
            reply.addProperty("code", r.code);
            reply.addProperty("msg", r.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            reply.addProperty("code", 500);
            reply.addProperty("msg", String.valueOf(e));
        }
        log(path + " -> " + reply.get("code") + " " + reply.get("msg").getAsString());
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    public Route route(String path) {
        return routes.get(path);
    }

    /** Stores bytes that the server then serves under files/name. */
    public synchronized void putFile(String name, byte[] bytes) {
        files.put(name, bytes);
    }
}
