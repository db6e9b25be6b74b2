// Stand-in for the intercom cloud that CloudServerRequest calls (it commands door stations, so it is
// not rebuilt): an HTTP server on 127.0.0.1 answering the app's JSON POSTs under /cloud/rest/app/,
// with the RSA private key matching RequestKeys.PUBLIC_KEY for the encrypted login and registration
// bodies; in-memory accounts, tokens, the community's buildings/units/houses, bound houses and
// bound door stations. It also runs the signalling relay (the message queue at mqHost:mqPort) that
// the app's channel CloudCall and the DoorStation peers log in to, one TCP line per message.
package standin.intercom;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;

public final class IntercomCloud {
    public static final String COMMUNITY_ID = "565761cd8ddc45cd856a1531e8527e4e";
    public static final String COMMUNITY_NAME = "翠湖花园";
    private static final String PRIVATE_KEY = "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgEAAoGBAKnzK7k4SNECvp5T+FV8rKASmcqmLuFshm3cKKmdzDre4DRPdkZbgPIjm/GKoP4yuf9PbRShqT0Hrv1pTMFA5HIUaSqRwNSLT508UvgVTYVW6UBv4Cm/xsaIpgXOAlb4ViKfyn1zKaGwBqW3bAo53Qb9RLPdfzCUauM7NYtYmFm3AgMBAAECgYBdcrykB/LiGqQ94uY1+2vgSNoPt/knMsloNxqUyZO2+z5FBTx/y2jHvBTPZ+7GV5Y2cLIGGi44xLTP2sq9qLTzr5uh9oohdG5r+PxULxpf5Q9DU+jaBwxRCDDOu7yNNc8uH1fst8QOiOP1pdcuCl4X34hWIBww/jeTH1UYkeQT4QJBAN+oABqs21Tu2QacoE44v81inrjFl0qRg5wXDWq4JDO/vSlGcYRhIohZmPbaUhVgIhBYva9hXucwUhSx5KtPEz0CQQDChubgW9ZxAEqJXe6rugve81H8WjXSgneakK7QnINIPHXIxAK6aC2t89Dsd1JYZyshQzcqF+aS4hHpRrMLiaADAkBhvgj1n29nKc7czdxc8v4Xoy7cbzXUF83djFGHvxvLJdNkU23Ovaia0BVCZF0VDGM2o6GaIMKZ5IsqkifuGeu9AkEAta/AFg9Q08xc0b5c/CHRkpQaoCM1n/9hbIjz7j4w1Bg8Pp7smWRSPeW63hF4ZL8/ZlrcPEGEhu4Foqb49a6+NwJAUHYTjL8r0C2pDJzStpfh2sPg3Lc7Iup7lJZzVwIgMdJyLgF95zuT8CIEAxjSmU4JuVOkG6ASIiRvIVquPwAshw==";

    /** a door station or wall station; the field names are the reply's JSON keys */
    public static final class Device {
        String deviceId, key, communityName = COMMUNITY_NAME, deviceTypeName, buildingName, unitName, deviceName, online = "1";
    }

    static final class Account {
        String userId, password, token;
        final List<Map<String, String>> houses = new ArrayList<>();
        final Map<String, Device> devices = new LinkedHashMap<>(); // deviceUserId -> device
    }

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final ServerSocket relay;
    private final Map<String, Account> accounts = new ConcurrentHashMap<>(); // phone -> account
    private final Map<String, Writer> channels = new ConcurrentHashMap<>();  // channel id -> line writer
    /** build name -> unit name -> house name -> houseId */
    private final Map<String, Map<String, Map<String, String>>> community = new LinkedHashMap<>();
    public final Map<String, Device> devices = new LinkedHashMap<>();       // deviceId -> device
    public final Map<String, DoorStation> stations = new LinkedHashMap<>(); // deviceId -> its peer

    private IntercomCloud(int httpPort, int mqPort) throws IOException {
        InetAddress lo = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(lo, httpPort), 0);
        http.createContext("/cloud/rest/app/", this::serve);
        http.start();
        relay = new ServerSocket(mqPort, 50, lo);
        daemon(this::acceptChannels);
        String[][] seed = {{"1", "1", "101,102,201,202"}, {"1", "2", "101,102"}, {"2", "1", "101,102,201"}};
        for (String[] s : seed) {
            Map<String, String> houses = community.computeIfAbsent(s[0], b -> new LinkedHashMap<>())
                    .computeIfAbsent(s[1], u -> new LinkedHashMap<>());
            for (String room : s[2].split(",")) {
                houses.put(room, "h-" + s[0] + "-" + s[1] + "-" + room);
            }
            addDevice("dev-" + s[0] + "-" + s[1], "门口机", s[0] + "栋", s[1] + "单元", "1号");
        }
        addDevice("dev-w1", "围墙机", "", "", "1号");
    }

    public static IntercomCloud start(int httpPort, int mqPort) throws IOException {
        return new IntercomCloud(httpPort, mqPort);
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int mqPort() {
        return relay.getLocalPort();
    }

    public void stop() {
        http.stop(0);
        try {
            relay.close();
        } catch (IOException ignored) {
        }
        for (DoorStation station : stations.values()) {
            station.close();
        }
    }

    /** makes every token invalid, as after the tokens' lifetime */
    public void expireTokens() {
        for (Account a : accounts.values()) {
            a.token = null;
        }
    }

    /** the account's bound house names ("1-1-201") and bound devices' ids */
    public List<String> housesOf(String phone) {
        List<String> r = new ArrayList<>();
        for (Map<String, String> h : accounts.get(phone).houses) {
            r.add(h.get("buildingName") + "-" + h.get("unitName") + "-" + h.get("houseName"));
        }
        return r;
    }

    public List<String> devicesOf(String phone) {
        List<String> r = new ArrayList<>();
        for (Device d : accounts.get(phone).devices.values()) {
            r.add(d.deviceId);
        }
        return r;
    }

    /** the channel id of the account's app, to ring it */
    public String userIdOf(String phone) {
        return accounts.get(phone).userId;
    }

    private void addDevice(String id, String type, String building, String unit, String name) {
        Device d = new Device();
        d.deviceId = id;
        d.key = "key-" + id;
        d.deviceTypeName = type;
        d.buildingName = building;
        d.unitName = unit;
        d.deviceName = name;
        devices.put(id, d);
        stations.put(id, new DoorStation(d.key, mqPort()));
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/cloud/rest/app/".length());
        Object reply;
        try {
            JsonObject body = gson.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            synchronized (this) {
                reply = handle(path, body == null ? new JsonObject() : body);
            }
        } catch (Exception e) {
            reply = code("10003");
        }
        if (reply == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, Object> code(String resultCode) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("resultCode", resultCode);
        return m;
    }

    private static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private Object handle(String path, JsonObject b) throws Exception {
        switch (path) {
            case "clock": {
                Map<String, Object> r = code("10000");
                r.put("clock", String.valueOf(System.currentTimeMillis()));
                return r;
            }
            case "regist":
                return regist(decrypt(s(b, "authorize")));
            case "login":
                return login(decrypt(s(b, "encryptedData")));
            case "getDeviceInfoByUserId": {
                if (s(b, "token") == null || byToken(s(b, "token")) == null) {
                    return code("-10001");
                }
                for (Device d : devices.values()) {
                    if (d.key.equals(s(b, "userId"))) {
                        Map<String, Object> r = code("10000");
                        r.put("userDevice", d);
                        return r;
                    }
                }
                return code("10009");
            }
            default:
        }
        Account a = s(b, "token") == null ? null : byToken(s(b, "token"));
        if (a == null || !a.userId.equals(s(b, "userId"))) {
            return code("-10001");
        }
        Map<String, Object> r = code("10000");
        switch (path) {
            case "loginOut":
                a.token = null;
                return r;
            case "getAllHouseList":
                r.put("list", a.houses);
                return r;
            case "getBuildInfoUrl": {
                if (!COMMUNITY_ID.equals(s(b, "communitieId"))) {
                    return code("10003");
                }
                List<Map<String, String>> builds = new ArrayList<>();
                for (String build : community.keySet()) {
                    builds.add(Map.of("buildId", "b-" + build, "buildName", build));
                }
                r.put("communitieName", COMMUNITY_NAME);
                r.put("builds", builds);
                return r;
            }
            case "getUnitInfoUrl": {
                Map<String, Map<String, String>> units = community.get(s(b, "buildId").substring(2));
                if (units == null) {
                    return code("10003");
                }
                List<Map<String, String>> list = new ArrayList<>();
                for (String unit : units.keySet()) {
                    list.add(Map.of("unitId", s(b, "buildId") + "-" + unit, "unitName", unit));
                }
                r.put("units", list);
                return r;
            }
            case "getHouseInfoUrl": {
                String[] bu = s(b, "unitId").split("-");
                Map<String, String> houses = community.getOrDefault(bu[1], Map.of()).get(bu[2]);
                if (houses == null) {
                    return code("10003");
                }
                List<Map<String, String>> list = new ArrayList<>();
                houses.forEach((name, id) -> list.add(Map.of("houseId", id, "houseName", name)));
                r.put("houses", list);
                return r;
            }
            case "bindHouse": {
                String[] h = s(b, "houseId").split("-"); // h-build-unit-room
                if (h.length != 4 || !s(b, "houseId").equals(community.getOrDefault(h[1], Map.of()).getOrDefault(h[2], Map.of()).get(h[3]))) {
                    return code("10008");
                }
                Map<String, String> house = new LinkedHashMap<>();
                house.put("houseId", s(b, "houseId"));
                house.put("communityId", COMMUNITY_ID);
                house.put("communityName", COMMUNITY_NAME);
                house.put("buildingName", h[1]);
                house.put("unitName", h[2]);
                house.put("houseName", h[3]);
                house.put("state", "1");
                a.houses.add(house);
                Device door = devices.get("dev-" + h[1] + "-" + h[2]);
                if (door != null && !a.devices.containsValue(door)) {
                    a.devices.put(UUID.randomUUID().toString(), door);
                }
                return r;
            }
            case "getDeviceList": {
                List<Map<String, Object>> list = new ArrayList<>();
                a.devices.forEach((deviceUserId, d) -> {
                    Map<String, Object> m = gson.fromJson(gson.toJson(d), Map.class);
                    m.put("deviceUserId", deviceUserId);
                    list.add(m);
                });
                r.put("deviceList", list);
                return r;
            }
            case "bindDevice": {
                Device d = devices.get(s(b, "deviceId"));
                if (d == null) {
                    return code("10009");
                }
                if (!a.devices.containsValue(d)) {
                    a.devices.put(UUID.randomUUID().toString(), d);
                }
                return r;
            }
            case "deleteDevice":
                return a.devices.remove(s(b, "deviceUserId")) == null ? code("10009") : r;
            case "getDeviceInfoById":
                return devices.containsKey(s(b, "deviceId")) ? r : code("10009");
            default:
                return null;
        }
    }

    private Account byToken(String token) {
        for (Account a : accounts.values()) {
            if (token.equals(a.token)) {
                return a;
            }
        }
        return null;
    }

    private Object regist(JsonObject r) {
        String phone = s(r, "phoneNo");
        String password = s(r, "password");
        if (phone == null || phone.isEmpty()) {
            return code("10004");
        }
        if (password == null || password.isEmpty()) {
            return code("10005");
        }
        Account a = accounts.get(phone);
        if ("1".equals(s(r, "type"))) {
            if (a == null) {
                return code("10007");
            }
            a.password = password;
            return code("10000");
        }
        if (a != null) {
            return code("10014");
        }
        a = new Account();
        a.userId = "u" + (accounts.size() + 1);
        a.password = password;
        accounts.put(phone, a);
        return code("10000");
    }

    private Object login(JsonObject r) {
        Account a = accounts.get(s(r, "account"));
        if (a == null) {
            return code("10007");
        }
        if (!a.password.equals(s(r, "password"))) {
            return code("10011");
        }
        String ts = s(r, "timestamp");
        if (ts == null || ts.isEmpty()) {
            return code("10016");
        }
        if (Math.abs(System.currentTimeMillis() - Long.parseLong(ts)) > 5 * 60 * 1000) {
            return code("10015");
        }
        a.token = UUID.randomUUID().toString();
        Map<String, Object> m = code("10000");
        m.put("userId", a.userId);
        m.put("token", a.token);
        return m;
    }

    /** RSA blocks of Base64 text holding the JSON */
    private JsonObject decrypt(String data) throws Exception {
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] in = Base64.getDecoder().decode(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < in.length; i += 128) {
            out.write(cipher.doFinal(in, i, Math.min(128, in.length - i)));
        }
        String json = new String(Base64.getDecoder().decode(out.toByteArray()), StandardCharsets.UTF_8);
        return gson.fromJson(json, JsonObject.class);
    }

    // ---- signalling relay ----

    private void acceptChannels() {
        try {
            while (true) {
                Socket s = relay.accept();
                daemon(() -> channel(s));
            }
        } catch (IOException closed) {
            // stopped
        }
    }

    /** "LOGIN id" first (an earlier login of the same id is kicked), then "destination\tjson" lines */
    private void channel(Socket s) {
        String id = null;
        Writer w = null;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8))) {
            w = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
            String line = in.readLine();
            if (line == null || !line.startsWith("LOGIN ")) {
                return;
            }
            id = line.substring(6);
            Writer old = channels.put(id, w);
            if (old != null) {
                write(old, "KICK");
            }
            while ((line = in.readLine()) != null) {
                int tab = line.indexOf('\t');
                Writer to = tab < 0 ? null : channels.get(line.substring(0, tab));
                if (to != null) {
                    write(to, line.substring(tab + 1));
                }
            }
        } catch (IOException ignored) {
            // closed
        } finally {
            if (id != null) {
                channels.remove(id, w);
            }
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static void write(Writer w, String line) {
        synchronized (w) {
            try {
                w.write(line + "\n");
                w.flush();
            } catch (IOException ignored) {
            }
        }
    }

    static void daemon(Runnable r) {
        Thread t = new Thread(r, "intercom-standin");
        t.setDaemon(true);
        t.start();
    }
}
