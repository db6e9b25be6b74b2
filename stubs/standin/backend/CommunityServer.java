// Stand-in for the community backend that the app's Retrofit ApiServer calls: an HTTP server on 127.0.0.1,
// POST /<ApiServer method> with a form-urlencoded body carrying `sign`, the user named by the "token" header,
// JSON replies {status, msg, data}; GET /<page> serves the pages of seed.json's "pages" (privacy policy, licence).
// In-memory state seeded from seed.json; each area's routes class registers its methods.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.telrevik.smartcommunity.utils.ASCIIUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class CommunityServer {
    public final Store store;
    private final HttpServer http;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();

    private CommunityServer(HttpServer http) {
        this.http = http;
        this.store = new Store(baseUrl());
        http.createContext("/", this::serve);
        new CoreRoutes().register(this);
        new HomeRoutes().register(this);
        new SmartRoutes().register(this);
        new MyRoutes().register(this);
        new RepairRoutes().register(this);
        new SocialRoutes().register(this);
        http.start();
    }

    /** Starts the server on 127.0.0.1; port 0 = a free port. */
    public static CommunityServer start(int port) {
        try {
            return new CommunityServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public void route(String path, Handler h) {
        routes.put(path, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        try {
            if ("GET".equals(ex.getRequestMethod())) {
                JsonElement page = store.seed("pages").getAsJsonObject().get(path);
                if (page == null) send(ex, 404, "text/plain", "not found");
                else send(ex, 200, "text/html; charset=utf-8", page.getAsString());
                return;
            }
            Handler h = routes.get(path);
            if (h == null) {
                send(ex, 404, "text/plain", "no method " + path);
                return;
            }
            Map<String, String> form = parseForm(readAll(ex.getRequestBody()));
            Object reply;
            String sign = form.remove("sign");
            if (sign == null || !sign.equals(ASCIIUtils.getSign(new TreeMap<>(form)))) {
                reply = Reply.fail(1, "签名错误");
            } else {
                reply = h.handle(new Req(form, ex.getRequestHeaders().getFirst("token"), store));
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e));
        }
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return form;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
