// Stand-in for the 悦客会 (YueKeHui) member-club gateway that the activities tab posts JSON to
// ({"header":{"code":...},"body":{...}}): an HTTP server on 127.0.0.1 answering
//   HXCS_MYK_HDLL  activity list; body {page, pageSize, isValid}: isValid true = not yet ended, false = ended
//   HXCS_MYK_HDXX  one activity; body {activityId}
// with {"header":{"code","resultCode","resultMsg"},"body":{"resultData":...}}. The activities come from
// activities.json beside this file.
package standin.yuekehui;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class YueKeHuiGateway {
    public static final String PATH = "/yuekehui-gateway/minGateWay/api";

    private final HttpServer http;
    private final List<Map<String, String>> activities;
    private final Gson gson = new Gson();

    private YueKeHuiGateway(HttpServer http) {
        this.http = http;
        activities = gson.fromJson(read(), new TypeToken<List<Map<String, String>>>() {}.getType());
        http.createContext(PATH, this::serve);
        http.start();
    }

    /** Starts on 127.0.0.1; port 0 = a free port. */
    public static YueKeHuiGateway start(int port) {
        try {
            return new YueKeHuiGateway(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The address the app posts to. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + PATH;
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        JsonObject req = JsonParser.parseString(readAll(ex.getRequestBody())).getAsJsonObject();
        String code = req.getAsJsonObject("header").get("code").getAsString();
        JsonObject body = req.getAsJsonObject("body");
        Map<String, Object> header = new LinkedHashMap<>();
        header.put("code", code);
        Object result;
        if ("HXCS_MYK_HDLL".equals(code)) {
            result = list(body.get("isValid").getAsBoolean(), Integer.parseInt(body.get("page").getAsString()),
                    Integer.parseInt(body.get("pageSize").getAsString()));
        } else if ("HXCS_MYK_HDXX".equals(code)) {
            result = find(body.get("activityId").getAsString());
        } else {
            result = null;
        }
        header.put("resultCode", result == null ? "9999" : "0000");
        header.put("resultMsg", result == null ? "无此活动" : "成功");
        Map<String, Object> resBody = new LinkedHashMap<>();
        resBody.put("resultData", result);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("header", header);
        reply.put("body", resBody);
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Activities still running (valid) or already ended, newest start first, one page of them. */
    private Map<String, Object> list(boolean valid, int page, int pageSize) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        List<Map<String, String>> matching = new ArrayList<>();
        for (Map<String, String> a : activities) {
            if ((a.get("endTime").compareTo(now) >= 0) == valid) matching.add(a);
        }
        matching.sort((a, b) -> b.get("startTime").compareTo(a.get("startTime")));
        List<Map<String, String>> rows = new ArrayList<>();
        for (int i = (page - 1) * pageSize; i < Math.min(matching.size(), page * pageSize); i++) {
            Map<String, String> row = new LinkedHashMap<>();
            for (String k : new String[]{"activityId", "activityTitle", "startTime", "endTime", "imgUrl", "activityType"}) {
                row.put(k, matching.get(i).get(k));
            }
            rows.add(row);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("total", matching.size());
        result.put("rows", rows);
        return result;
    }

    private Map<String, String> find(String id) {
        for (Map<String, String> a : activities) if (a.get("activityId").equals(id)) return a;
        return null;
    }

    private static String read() {
        try (InputStream in = YueKeHuiGateway.class.getResourceAsStream("activities.json")) {
            if (in != null) return readAll(in);
        } catch (IOException ignored) {
        }
        try {
            return new String(Files.readAllBytes(new File("stubs/standin/yuekehui/activities.json").toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("activities.json not found", e);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
