// Stand-in for the community backend's database: in-memory state seeded from seed.json
// (residents, their houses, SMS codes; each area's routes keep their own state from store.seed(key)).
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Store {
    /** How long an SMS code stays valid. */
    static final long CODE_LIFETIME_MS = 5 * 60 * 1000;

    private final JsonObject seed;
    private final List<Resident> residents;
    private final Map<String, Code> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** Repair orders: the home tab's repair form adds them (HomeRoutes), the repair-order methods read and move them on. */
    public final List<RepairOrder> repairOrders = new ArrayList<>();
    /** Codes that open a house's doors (visitor invitations and residents' door codes), for the door stations to check. */
    public final List<AccessCode> accessCodes = new ArrayList<>();

    Store(String baseUrl) {
        seed = JsonParser.parseString(readSeed().replace("{base}", baseUrl)).getAsJsonObject();
        residents = new Gson().fromJson(seed.get("residents"), new TypeToken<List<Resident>>() {}.getType());
    }

    /** The seed data under a top-level key of seed.json (null if absent). */
    public JsonElement seed(String key) {
        return seed.get(key);
    }

    public synchronized Resident byPhone(String phone) {
        for (Resident r : residents) if (r.phone.equals(phone)) return r;
        return null;
    }

    public synchronized Resident byId(int id) {
        for (Resident r : residents) if (r.id == id) return r;
        return null;
    }

    public synchronized Resident byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (Resident r : residents) if (token.equals(r.token)) return r;
        return null;
    }

    public synchronized List<Resident> residents() {
        return new ArrayList<>(residents);
    }

    /** A resident for a phone that logs in for the first time (by SMS code). */
    synchronized Resident register(String phone) {
        Resident r = new Resident();
        r.id = 1;
        for (Resident o : residents) r.id = Math.max(r.id, o.id + 1);
        r.phone = phone;
        r.nick = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        r.name = "";
        r.avatar = "";
        residents.add(r);
        return r;
    }

    /** Starts a session: a fresh token (sent back by the app in the "token" header) and ticket. */
    synchronized void signIn(Resident r) {
        r.token = UUID.randomUUID().toString().replace("-", "");
        r.ticket = UUID.randomUUID().toString().replace("-", "");
    }

    /** "Sends" an SMS code: stores it with its expiry and logs it, the way the text would arrive. */
    public synchronized String sendCode(String phone) {
        Code c = new Code();
        c.code = String.format("%06d", random.nextInt(1000000));
        c.expiresAt = System.currentTimeMillis() + CODE_LIFETIME_MS;
        codes.put(phone, c);
        System.out.println("[sms] " + phone + " 验证码 " + c.code);
        return c.code;
    }

    /** The last code sent to a phone (what its SMS said), or null. */
    public synchronized Code lastCode(String phone) {
        return codes.get(phone);
    }

    /** True if the code is the one last sent to the phone and not expired; a good code is used up. */
    public synchronized boolean checkCode(String phone, String code) {
        Code c = codes.get(phone);
        if (c == null || code == null || !c.code.equals(code) || System.currentTimeMillis() > c.expiresAt) return false;
        codes.remove(phone);
        return true;
    }

    private static String readSeed() {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in != null) return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (Exception ignored) {
        }
        try {
            return new String(Files.readAllBytes(new File("stubs/standin/backend/seed.json").toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("seed.json not found", e);
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        return out.toByteArray();
    }

    public static final class Code {
        public String code;
        public long expiresAt;
    }

    /** A resident (user account); field names are seed.json's keys. */
    public static final class Resident {
        public int id;
        public String phone, password, nick, avatar, name;
        public int is_bind_wx, is_open;
        public String token, ticket, device_token;
        /** the WeChat user bound to this account (the WeChat sign-in is not rebuilt: its auth code names the user) */
        public String wx_user;
        public List<House> houses = new ArrayList<>();
    }

    /** A repair order; field names are the repair replies' keys. status 0 = waiting to be taken. */
    public static final class RepairOrder {
        public int id, resident_id, house_id, community_id, dict_id, status;
        public String address, phone, date, remark, dict_name, order_num, created_at;
        public List<String> images = new ArrayList<>();
    }

    /** A door-opening code of a house: kind "visitor" (name = the visitor's) or "door"; valid from..until (ms). */
    public static final class AccessCode {
        public String code_str, kind, name;
        public int id, house_id, resident_id;
        public long from, until;
    }

    /** A resident's house as the login reply lists it; phone = the housekeeper's. */
    public static final class House {
        public int house_id, community_id;
        public String community, bulid, unit, room, gateway, phone;
        public int current, is_smart_door, is_owner;
    }
}
