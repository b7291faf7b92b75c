// Stand-in for the app's server: HTTP front on 127.0.0.1, {result,msg,data} envelope, routing and main.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class StubServer {
    static final Set<String> NET_PATHS = new HashSet<String>(Arrays.asList("cart/add", "cart/getSkuList",
            "cart/changeSkuQty", "cart/delSku", "client/getThirdBindInfo", "client/updateWxUnionId",
            "client/updateQqUnionId", "client/wxLogin", "client/qqLogin", "invoice/add", "invoice/get",
            "rank/list", "rank/getItems", "getPopupInfo"));
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private final HttpServer http;
    private final Store store;
    private final Map<String, Handler> routes = new HashMap<String, Handler>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        store = new Store("http://127.0.0.1:" + http.getAddress().getPort());
        AccountApi.register(routes);
        ShopApi.register(routes);
        OrderApi.register(routes);
        ContentApi.register(routes);
        http.createContext("/", this::serve);
    }

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/v1/";
    }

    public void stop() {
        http.stop(0);
    }

    public String lastCode(String phone) {
        synchronized (store) {
            String code = store.codes.get("reg:" + phone);
            return code != null ? code : store.codes.get("pwd:" + phone);
        }
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server listening at " + s.baseUrl());
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            if (path.startsWith("/static/")) {
                boolean html = path.endsWith(".html");
                type = html ? "text/html; charset=utf-8" : "image/png";
                out = html ? ("<html><body><h3>" + path.substring(8) + "</h3></body></html>").getBytes(StandardCharsets.UTF_8) : PNG;
            } else {
                String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
                out = GSON.toJson(call(path, ex.getRequestURI().getRawQuery(), body)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = GSON.toJson(envelope(0, "服务器内部错误", null)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    private JsonObject call(String path, String query, String body) {
        String name = path.startsWith("/v1/") ? path.substring(4).replaceAll("/$", "") : "";
        Handler h = routes.get(name);
        if (h == null) return envelope(0, "接口不存在: " + path, null);
        JsonObject params;
        try {
            JsonElement e = body.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(body);
            if (!e.isJsonObject()) return envelope(0, "请求格式错误", null);
            params = e.getAsJsonObject();
        } catch (RuntimeException e) {
            return envelope(0, "请求格式错误", null);
        }
        Req q = new Req(store, name, token(query), params, NET_PATHS.contains(name));
        synchronized (store) {
            try {
                Object data = h.handle(q);
                return envelope(q.result, q.msg, data);
            } catch (Refusal r) {
                return envelope(r.code, r.getMessage(), null);
            }
        }
    }

    private static JsonObject envelope(int result, String msg, Object data) {
        return Store.obj("result", result, "msg", msg, "data", data);
    }

    private static String token(String query) {
        if (query == null) return null;
        for (String part : query.split("&")) {
            if (part.startsWith("accessToken=")) {
                String t = part.substring(12).trim();
                return t.isEmpty() || t.equals("null") ? null : t;
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        return buf.toByteArray();
    }

    interface Handler {
        Object handle(Req q);
    }

    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg, null, false, false);
            this.code = code;
        }
    }

    static final class Req {
        final Store s;
        final String path;
        final String token;
        final JsonObject p;
        final boolean net;
        int result = 1;
        String msg = "成功";

        Req(Store s, String path, String token, JsonObject p, boolean net) {
            this.s = s;
            this.path = path;
            this.token = token;
            this.p = p;
            this.net = net;
        }

        String str(String k) {
            JsonElement e = p.get(k);
            if (e == null || e.isJsonNull()) return "";
            return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        }

        long lng(String k) {
            return Store.toLong(str(k));
        }

        double dbl(String k) {
            try {
                return Double.parseDouble(str(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int page() {
            long n = lng("pageNo");
            return n < 1 ? 1 : (int) n;
        }

        String need(String k, String refusal) {
            String v = str(k);
            if (v.isEmpty()) throw Store.no(refusal);
            return v;
        }

        JsonObject user() {
            JsonObject u = net ? s.user(lng("clientId")) : s.byToken(token);
            if (u == null) throw new Refusal(9, "AccessToken出错");
            return u;
        }

        long uid() {
            return Store.id(user());
        }

        JsonObject opt() {
            JsonObject u = s.byToken(token);
            return u != null ? u : s.user(lng("clientId"));
        }
    }
}
