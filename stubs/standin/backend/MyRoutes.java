// Stand-in for the community backend: the my-tab server methods (my tab summary, community layout, house
// binding, residents of a house, real-name data, feedback, identity switch, password change, my activities
// = the sign-ups of the activities tab, kept by SocialRoutes).
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MyRoutes implements Routes {
    private static final Map<CommunityServer, MyRoutes> BY_SERVER = new java.util.WeakHashMap<>();
    /** Real-name data by resident id: {name, id_card}. */
    public final Map<Integer, Map<String, String>> autonyms = new HashMap<>();
    /** Feedback as received: {resident_id, content}. */
    public final List<Map<String, Object>> feedbacks = new ArrayList<>();
    private CommunityServer server;
    /** Second-hand market posts (seed "my".market), newest last. */
    List<Map<String, Object>> market = new ArrayList<>();

    @Override
    public void register(CommunityServer s) {
        BY_SERVER.put(s, this);
        server = s;
        Store store = s.store;
        JsonElement seed = store.seed("my");
        if (seed != null) {
            Gson gson = new Gson();
            market = gson.fromJson(seed.getAsJsonObject().get("market"), new TypeToken<List<Map<String, Object>>>() {}.getType());
        }
        JsonObject community = store.seed("community").getAsJsonObject();

        s.route("getData_SetHour", r -> {
            if (!community.get("id").getAsString().equals(r.get("community_id"))) return Reply.fail(1, "小区不存在");
            return Reply.ok(community.get("buildings"));
        });
        s.route("getData_Binding", r -> {
            Store.Resident u = r.user();
            if (u == null) return Reply.fail(1001, "请先登录");
            String name = r.get("real_name");
            if (name == null || name.trim().isEmpty()) return Reply.fail(1104, "请填写姓名");
            if (!u.phone.equals(r.get("phone"))) return Reply.fail(1103, "手机号与当前账号不符");
            if (!store.checkCode(u.phone, r.get("code"))) return Reply.fail(1100, "验证码错误或已过期");
            Store.House h = house(store, community, r.get("house_id"));
            if (h == null) return Reply.fail(1101, "房屋不存在");
            if (has(u, h.house_id)) return Reply.fail(1102, "您已绑定该房屋");
            h.is_owner = owner(store, h.house_id) == null ? 1 : 0;
            if (u.name == null || u.name.isEmpty()) u.name = name.trim();
            give(u, h);
            return Reply.ok();
        });
        s.route("getdata_resident", r -> {
            Store.Resident u = r.user();
            if (u == null) return Reply.fail(1001, "请先登录");
            String phone = r.get("phone"), name = r.get("name");
            Store.House mine = null;
            for (Store.House h : u.houses) if (String.valueOf(h.house_id).equals(r.get("house_id"))) mine = h;
            if (mine == null || mine.is_owner != 1) return Reply.fail(1, "只有户主可以添加住户");
            if (name == null || name.trim().isEmpty()) return Reply.fail(1, "请填写姓名");
            if (phone == null || !phone.matches("1\\d{10}")) return Reply.fail(1, "请输入正确的手机号");
            Store.Resident o = store.byPhone(phone);
            if (o == null) o = store.register(phone);
            if (has(o, mine.house_id)) return Reply.fail(1, "该住户已在此房屋");
            if (o.name == null || o.name.isEmpty()) o.name = name.trim();
            Store.House h = new Gson().fromJson(new Gson().toJson(mine), Store.House.class);
            h.is_owner = 0;
            give(o, h);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", o.id);
            d.put("phone", o.phone);
            return Reply.ok(d);
        });
        s.route("getData_Autonym", r -> {
            Store.Resident u = r.user();
            if (u == null) return Reply.fail(1001, "请先登录");
            String name = r.get("name"), card = r.get("id_card");
            if (name == null || name.trim().isEmpty()) return Reply.fail(1, "请填写真实姓名");
            if (card == null || !card.matches("\\d{17}[\\dXx]")) return Reply.fail(1, "身份证号格式不正确");
            Map<String, String> a = new LinkedHashMap<>();
            a.put("name", name.trim());
            a.put("id_card", card.toUpperCase());
            autonyms.put(u.id, a);
            u.name = name.trim();
            return Reply.ok();
        });
        s.route("getData_Feedback", r -> {
            Store.Resident u = r.user();
            if (u == null) return Reply.fail(1001, "请先登录");
            String content = r.get("content");
            if (content == null || content.trim().isEmpty()) return Reply.fail(1, "请填写反馈内容");
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("resident_id", u.id);
            f.put("content", content.trim());
            feedbacks.add(f);
            return Reply.ok();
        });
        s.route("getdata_wxc", r -> {
            Store.Resident u = r.user();
            if (u == null) return Reply.fail(1001, "请先登录");
            u.is_open = "1".equals(r.get("is_open")) ? 1 : 0;
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("is_open", u.is_open);
            return Reply.ok(d);
        });
        s.route("getData_MyAcivity", r -> {
            Store.Resident u = r.user();
            if (u == null) return Reply.fail(1001, "请先登录");
            return Reply.ok(activities(store, u));
        });
        s.route("getSecondhandMarket", r -> {
            Store.Resident u = r.user();
            if (u == null) return Reply.fail(1001, "请先登录");
            Map<String, Object> last = null;
            for (Map<String, Object> m : market) if (((Number) m.get("resident_id")).intValue() == u.id) last = m;
            return Reply.ok(last);
        });
        s.route("getdata_My", r -> {
            Store.Resident u = r.user();
            if (u == null) return Reply.fail(1001, "请先登录");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("nick", u.nick);
            d.put("avatar", u.avatar);
            Store.House cur = null;
            for (Store.House h : u.houses) if (cur == null || h.current == 1) cur = h;
            if (cur != null) {
                Map<String, Object> h = new LinkedHashMap<>();
                h.put("community", cur.community);
                h.put("bulid", cur.bulid);
                h.put("unit", cur.unit);
                h.put("room", cur.room);
                List<String> avatars = new ArrayList<>();
                for (Store.Resident o : store.residents()) if (has(o, cur.house_id)) avatars.add(o.avatar);
                h.put("avatars", avatars);
                d.put("house", h);
            }
            // The user's repair orders on the tab's three states: 待接单, 处理中, 待确认 (RepairRoutes' list filters 0-2).
            int[] repair = new int[3];
            synchronized (store.repairOrders) {
                for (Store.RepairOrder o : store.repairOrders) {
                    for (int i = 0; i < 3; i++) if (o.resident_id == u.id && RepairRoutes.TABS.get(String.valueOf(i)).contains(o.status)) repair[i]++;
                }
            }
            d.put("repair", repair);
            List<Map<String, Object>> mine = activities(store, u);
            d.put("activity", mine.isEmpty() ? null : mine.get(0));
            return Reply.ok(d);
        });
    }

    /** The my-tab state of a running server. */
    public static MyRoutes of(CommunityServer s) {
        return BY_SERVER.get(s);
    }

    /** Password change: with the old password (logged in) or with an SMS code sent to the phone (forgotten). */
    static Map<String, Object> password(Store store, Req r) {
        String password = r.get("password");
        if (password == null || password.length() < 6 || password.length() > 16) return Reply.fail(1, "密码须为6-16位");
        Store.Resident u;
        if (r.get("code") != null) {
            u = store.byPhone(r.get("phone"));
            if (u == null) return Reply.fail(1004, "该手机号未注册");
            if (!store.checkCode(u.phone, r.get("code"))) return Reply.fail(1003, "验证码错误或已过期");
        } else {
            u = r.user();
            if (u == null) return Reply.fail(1001, "请先登录");
            if (u.password == null || !u.password.equals(r.get("old_password"))) return Reply.fail(1002, "原密码错误");
        }
        u.password = password;
        return Reply.ok();
    }

    /** The activities the resident signed up for on the activities tab (SocialRoutes), newest first. */
    private List<Map<String, Object>> activities(Store store, Store.Resident u) {
        List<SocialRoutes.Activity> signed = SocialRoutes.of(server).signedBy(u.id);
        signed.sort((a, b) -> b.start_at.compareTo(a.start_at));
        List<Map<String, Object>> list = new ArrayList<>();
        for (SocialRoutes.Activity a : signed) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", a.id);
            m.put("title", a.title);
            m.put("time", a.start_at);
            m.put("address", a.address);
            m.put("image", a.image);
            list.add(m);
        }
        return list;
    }

    /** The room of the community layout with this house id, as a house to give a resident. */
    private static Store.House house(Store store, JsonObject community, String houseId) {
        for (JsonElement b : community.getAsJsonArray("buildings")) {
            for (JsonElement un : b.getAsJsonObject().getAsJsonArray("unit_list")) {
                for (JsonElement rm : un.getAsJsonObject().getAsJsonArray("room_list")) {
                    JsonObject room = rm.getAsJsonObject();
                    if (!room.get("house_id").getAsString().equals(houseId)) continue;
                    Store.House h = new Store.House();
                    h.house_id = room.get("house_id").getAsInt();
                    h.community_id = community.get("id").getAsInt();
                    h.community = community.get("name").getAsString();
                    h.bulid = b.getAsJsonObject().get("bulid_name").getAsString();
                    h.unit = room.get("unit").getAsString();
                    h.room = room.get("room_number").getAsString();
                    h.phone = community.get("housekeeper_phone").getAsString();
                    return h;
                }
            }
        }
        return null;
    }

    private static boolean has(Store.Resident r, int houseId) {
        for (Store.House h : r.houses) if (h.house_id == houseId) return true;
        return false;
    }

    private static Store.Resident owner(Store store, int houseId) {
        for (Store.Resident o : store.residents()) for (Store.House h : o.houses) if (h.house_id == houseId && h.is_owner == 1) return o;
        return null;
    }

    /** A resident's first house becomes the current one. */
    private static void give(Store.Resident r, Store.House h) {
        h.current = r.houses.isEmpty() ? 1 : 0;
        synchronized (r) {
            r.houses.add(h);
        }
    }
}
