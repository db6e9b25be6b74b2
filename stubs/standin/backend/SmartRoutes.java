// Stand-in for the community backend: the smart-home server methods. Every house with a gateway has its own devices
// (seed.json "smart": one device list copied per house, devid = gateway + "-" + number); getdata_smart lists a
// house's devices with their state, getdata_updata applies a control command {"devid":..,"field":{key:value}}.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SmartRoutes implements Routes {
    /** house_id → its devices, each {devid, title, group, field}. */
    private final Map<Integer, List<JsonObject>> devices = new HashMap<>();

    @Override
    public void register(CommunityServer s) {
        Store store = s.store;
        s.route("getdata_smart", r -> {
            Object fail = check(store, r);
            return fail != null ? fail : Reply.ok(houseDevices(store, r));
        });
        s.route("getdata_updata", r -> {
            Object fail = check(store, r);
            if (fail != null) return fail;
            JsonObject control;
            try {
                control = JsonParser.parseString(r.get("control")).getAsJsonObject();
            } catch (RuntimeException e) {
                return Reply.fail(1, "控制指令格式错误");
            }
            synchronized (this) {
                JsonObject device = null;
                for (JsonObject d : houseDevices(store, r)) {
                    if (control.has("devid") && d.get("devid").equals(control.get("devid"))) device = d;
                }
                if (device == null) return Reply.fail(1, "设备不存在");
                JsonObject field = device.getAsJsonObject("field");
                JsonObject change = control.has("field") && control.get("field").isJsonObject() ? control.getAsJsonObject("field") : new JsonObject();
                Map<String, Integer> values = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> e : change.entrySet()) {
                    if (!field.has(e.getKey())) return Reply.fail(1, "设备不支持该操作");
                    try {
                        values.put(e.getKey(), e.getValue().getAsInt()); // "set" may come quoted
                    } catch (RuntimeException ex) {
                        return Reply.fail(1, "控制指令格式错误");
                    }
                }
                if (values.isEmpty()) return Reply.fail(1, "控制指令格式错误");
                values.forEach(field::addProperty);
                List<JsonObject> changed = new ArrayList<>();
                changed.add(device);
                return Reply.ok(changed);
            }
        });
    }

    /** A reply refusing the call, or null when the caller may use the house's smart home. */
    private static Object check(Store store, Req r) {
        Store.Resident u = r.user();
        if (u == null) return Reply.fail(1001, "请先登录");
        Store.House h = house(u, r.get("house_id"));
        if (h == null) return Reply.fail(1, "无权访问该房屋");
        if (h.gateway == null || h.gateway.isEmpty()) return Reply.fail(1, "该房屋未安装智能网关");
        return null;
    }

    private static Store.House house(Store.Resident u, String houseId) {
        for (Store.House h : u.houses) if (String.valueOf(h.house_id).equals(houseId)) return h;
        return null;
    }

    /** The house's devices, made from the seed's device list the first time the house is asked for. */
    private synchronized List<JsonObject> houseDevices(Store store, Req r) {
        Store.House h = house(r.user(), r.get("house_id"));
        return devices.computeIfAbsent(h.house_id, id -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : store.seed("smart").getAsJsonObject().getAsJsonArray("devices")) {
                JsonArray t = e.getAsJsonArray(); // [title, group, field]
                JsonObject d = new JsonObject();
                d.addProperty("devid", String.format("%s-%02d", h.gateway, list.size() + 1));
                d.addProperty("title", t.get(0).getAsString());
                d.addProperty("group", t.get(1).getAsString());
                d.add("field", t.get(2).deepCopy());
                list.add(d);
            }
            return list;
        });
    }
}
