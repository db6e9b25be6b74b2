// Stand-in for the community backend: the server methods of the start and login path and of MainActivity's
// start-up sync (SMS code, code and password login, common data, neighbours, my info, version, device token,
// repair types, my houses, logout, nick change).
package standin.backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CoreRoutes implements Routes {

    @Override
    public void register(CommunityServer s) {
        Store store = s.store;
        s.route("getData_Verification", r -> {
            String phone = r.get("phone");
            if (phone == null || !phone.matches("1\\d{10}")) return Reply.fail(1, "请输入正确的手机号");
            store.sendCode(phone);
            return Reply.ok();
        });
        s.route("getdata_landing", r -> {
            String phone = r.get("phone");
            Store.Resident u = phone == null ? null : store.byPhone(phone);
            if ("1".equals(r.get("mode"))) {
                if (u == null) return Reply.fail(1004, "该手机号未注册");
                if (u.password == null || !u.password.equals(r.get("password"))) return Reply.fail(1002, "密码错误");
            } else if ("3".equals(r.get("mode"))) {
                // WeChat: a bound WeChat user logs in; with phone and SMS code it is bound first
                if (phone != null) {
                    if (!store.checkCode(phone, r.get("code"))) return Reply.fail(1003, "验证码错误或已过期");
                    if (u == null) u = store.register(phone);
                    u.wx_user = r.get("wx_code");
                    u.is_bind_wx = 1;
                } else if ((u = wxUser(store, r.get("wx_code"))) == null) {
                    return Reply.fail(1005, "微信未绑定手机号");
                }
            } else {
                // mode 2: SMS code; a phone's first code login opens its account
                if (!store.checkCode(phone, r.get("code"))) return Reply.fail(1003, "验证码错误或已过期");
                if (u == null) u = store.register(phone);
            }
            store.signIn(u);
            return Reply.ok(landing(u));
        });
        s.route("getdata_Weicode", r -> wxUser(store, r.get("wx_code")) == null
                ? Reply.fail(1005, "微信未绑定手机号") : Reply.ok());
        s.route("getdata_Logout", r -> {
            Store.Resident u = r.user();
            if (u == null) return Reply.fail(1001, "请先登录");
            u.token = null;
            u.ticket = null;
            return Reply.ok();
        });
        s.route("getdata_modification", r -> {
            if (r.get("password") != null) return MyRoutes.password(store, r);
            Store.Resident u = r.user();
            if (u == null) return Reply.fail(1001, "请先登录");
            String nick = r.get("nick");
            if (nick == null || nick.trim().isEmpty()) return Reply.fail(1, "昵称不能为空");
            u.nick = nick.trim();
            return Reply.ok();
        });
        s.route("getdata_common", r -> Reply.ok(store.seed("common")));
        s.route("getVersionCode", r -> Reply.ok(store.seed("version")));
        s.route("getRepairType", r -> {
            JsonElement types = store.seed("repair_types").getAsJsonObject().get(r.get("community_id"));
            return types == null ? Reply.fail(1, "小区不存在") : Reply.ok(types);
        });
        s.route("getdata_myinfo", r -> {
            Store.Resident u = r.user();
            if (u == null) return Reply.fail(1001, "请先登录");
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("is_open", u.is_open);
            info.put("nick", u.nick);
            info.put("name", u.name);
            info.put("is_bind_wx", u.is_bind_wx);
            return Reply.ok(info);
        });
        s.route("getdata_Device", r -> {
            Store.Resident u = r.get("uid") == null ? null : store.byId(Integer.parseInt(r.get("uid")));
            if (u == null) return Reply.fail(1, "用户不存在");
            u.device_token = r.get("device_token");
            return Reply.ok();
        });
        s.route("getdata_Neighbourhood", r -> {
            Store.Resident u = r.user();
            if (u == null) return Reply.fail(1001, "请先登录");
            List<Map<String, Object>> list = new ArrayList<>();
            String community = r.get("community_id");
            for (Store.Resident o : store.residents()) {
                if (o != u && (community == null ? sameCommunity(u, o) : inCommunity(o, community))) {
                    Map<String, Object> n = new LinkedHashMap<>();
                    n.put("username", o.phone);
                    n.put("avatar", o.avatar);
                    n.put("nick", o.nick);
                    list.add(n);
                }
            }
            return Reply.ok(list);
        });
        s.route("getdata_MyHoure", r -> {
            Store.Resident u = r.user();
            if (u == null) return Reply.fail(1001, "请先登录");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.House h : u.houses) {
                List<Map<String, Object>> users = new ArrayList<>();
                for (Store.Resident o : store.residents()) {
                    for (Store.House oh : o.houses) {
                        if (o != u && oh.house_id == h.house_id) {
                            Map<String, Object> m = new LinkedHashMap<>();
                            m.put("id", o.id);
                            m.put("phone", o.phone);
                            m.put("nick", o.nick);
                            m.put("name", o.name);
                            m.put("is_owner", oh.is_owner);
                            users.add(m);
                        }
                    }
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("house_id", h.house_id);
                m.put("community_id", h.community_id);
                m.put("community", h.community);
                m.put("bulid", h.bulid);
                m.put("unit", h.unit);
                m.put("room", h.room);
                m.put("phone", h.phone);
                m.put("current", h.current);
                m.put("type", h.is_owner);
                m.put("users", users);
                list.add(m);
            }
            return Reply.ok(list);
        });
    }

    /** The login reply's data (Landing_bean.DataBean), which the app also saves and restores at start. */
    static Map<String, Object> landing(Store.Resident u) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", u.id);
        d.put("token", u.token);
        d.put("ticket", u.ticket);
        d.put("phone", u.phone);
        d.put("nick", u.nick);
        d.put("avatar", u.avatar);
        d.put("name", u.name);
        d.put("is_bind_wx", u.is_bind_wx);
        d.put("houses", u.houses);
        return d;
    }

    private static boolean inCommunity(Store.Resident r, String community) {
        for (Store.House h : r.houses) if (String.valueOf(h.community_id).equals(community)) return true;
        return false;
    }

    private static boolean sameCommunity(Store.Resident a, Store.Resident b) {
        for (Store.House x : a.houses) for (Store.House y : b.houses) if (x.community_id == y.community_id) return true;
        return false;
    }

    private static Store.Resident wxUser(Store store, String wxCode) {
        for (Store.Resident o : store.residents()) {
            if (wxCode != null && wxCode.equals(o.wx_user)) return o;
        }
        return null;
    }
}
