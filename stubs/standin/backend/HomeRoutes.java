// Stand-in for the community backend: the home tab's server methods (banners and latest activities, notices,
// news, property bills, repair requests, visitor codes, door codes, car plates, parking spaces and their
// renewals and payment records, express tracking). State is seeded from seed.json's "home", "notices", "news"
// and "activities".
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HomeRoutes implements Routes {
    /** Late fee of an overdue bill: this share of its amount per day past the due date. */
    static final BigDecimal LATE_RATE = new BigDecimal("0.0005");
    /** How long a door code opens the door. */
    static final long DOOR_CODE_MS = 60_000;
    static final String PLATE = "[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-Z][A-Z0-9]{5,6}";

    public static final class Banner {
        public int id;
        public String title, image, url;
    }

    public static final class Activity {
        public int id;
        public String title, time, address, image;
    }

    public static final class Notice {
        public int id;
        public String title, create_at, content, image;
    }

    public static final class News {
        public int id;
        public String title, created_at, image, type, content, url;
    }

    public static final class Month {
        public String title, amount;
    }

    /** A property bill of one house; paid bills carry payment_time, order_num and pay_way. */
    public static final class Bill {
        public int id, house_id;
        public String title, start_at, end_at, due_at, payment_time, order_num, pay_way, late_price;
        public List<Month> months = new ArrayList<>();
    }

    public static final class Plate {
        public int id, house_id;
        public String number, status;
    }

    public static final class Carport {
        public int id, house_id;
        public String carport_number, type_name, price, end_at;
    }

    /** A parking space payment: renewal orders start unpaid (finish_time null). */
    public static final class CarOrder {
        public int id, carport_id, months, pay_way;
        public String order_num, carport_number, cost_type, price, price_count, start_at, end_at, finish_time, updated_at;
    }

    public static final class Parcel {
        public String company, number, state;
        public List<String[]> traces = new ArrayList<>();
    }

    static final class Seed {
        List<Banner> banners = new ArrayList<>();
        List<Bill> bills = new ArrayList<>();
        List<Plate> plates = new ArrayList<>();
        List<Carport> carports = new ArrayList<>();
        List<CarOrder> car_orders = new ArrayList<>();
        Map<String, List<Parcel>> express = new HashMap<>();
    }

    List<Activity> activities;
    List<Notice> notices;
    List<News> news;
    Seed home;
    private final SecureRandom random = new SecureRandom();
    private Store store;

    private static <T> List<T> list(Gson gson, Store store, String key, Type type) {
        return store.seed(key) == null ? new ArrayList<>() : gson.fromJson(store.seed(key), type);
    }

    @Override
    public void register(CommunityServer s) {
        Gson gson = new Gson();
        store = s.store;
        activities = list(gson, store, "activities", new TypeToken<List<Activity>>() {}.getType());
        notices = list(gson, store, "notices", new TypeToken<List<Notice>>() {}.getType());
        news = list(gson, store, "news", new TypeToken<List<News>>() {}.getType());
        home = store.seed("home") == null ? new Seed() : gson.fromJson(store.seed("home"), Seed.class);
        s.route("getData_Home", r -> {
            List<Activity> latest = new ArrayList<>(activities);
            latest.sort(Comparator.comparing((Activity a) -> a.time).reversed());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("banner", home.banners);
            data.put("acivity", latest.subList(0, Math.min(3, latest.size())));
            return Reply.ok(data);
        });
        s.route("getdata_Announce", r -> {
            List<Notice> sorted = new ArrayList<>(notices);
            sorted.sort(Comparator.comparing((Notice n) -> n.create_at).reversed());
            return Reply.ok(page(sorted, r));
        });
        s.route("getData_Information", r -> {
            List<News> sorted = new ArrayList<>(news);
            sorted.sort(Comparator.comparing((News n) -> n.created_at).reversed());
            return Reply.ok(page(sorted, r));
        });
        s.route("getdata_Informationweb", r -> {
            for (News n : news) {
                if (String.valueOf(n.id).equals(r.get("information_id"))) return Reply.ok(n);
            }
            return Reply.fail(1, "资讯不存在");
        });
        s.route("getdata_Announcement", r -> {
            Store.Resident u = r.user();
            if (u == null) return Reply.fail(1001, "请先登录");
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (this) {
                for (Bill b : home.bills) {
                    Store.House h = house(u, b.house_id);
                    if (h != null) list.add(bill(b, h, LocalDate.now()));
                }
            }
            list.sort(Comparator.comparing((Map<String, Object> m) -> (String) m.get("start_at")).reversed());
            return Reply.ok(list);
        });
        s.route("getData_Repair", this::repair);
        s.route("getData_visitors", this::visitor);
        s.route("getData_QR", r -> {
            Store.Resident u = r.user();
            if (u == null) return Reply.fail(1001, "请先登录");
            Store.House h = house(u, r.get("house_id"));
            if (h == null) return Reply.fail(1, "您没有这套房屋的门禁权限");
            Store.AccessCode c = new Store.AccessCode();
            c.kind = "door";
            c.house_id = h.house_id;
            c.resident_id = u.id;
            c.from = System.currentTimeMillis();
            c.until = c.from + DOOR_CODE_MS;
            synchronized (store.accessCodes) {
                c.code_str = "D" + h.house_id + "-" + code(8);
                // a new code replaces the resident's older ones for that house
                store.accessCodes.removeIf(o -> o.kind.equals("door") && o.house_id == c.house_id && o.resident_id == c.resident_id);
                store.accessCodes.add(c);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("code_str", c.code_str);
            return Reply.ok(data);
        });
        s.route("getdata_Carport", r -> {
            Store.Resident u = r.user();
            if (u == null) return Reply.fail(1001, "请先登录");
            List<Plate> plates = new ArrayList<>();
            List<Map<String, Object>> carports = new ArrayList<>();
            synchronized (this) {
                for (Plate p : home.plates) if (house(u, p.house_id) != null) plates.add(p);
                for (Carport c : home.carports) {
                    if (house(u, c.house_id) == null) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", c.id);
                    m.put("carport_number", c.carport_number);
                    m.put("type_name", c.type_name);
                    m.put("price", c.price);
                    m.put("end_at", c.end_at);
                    m.put("service_state", LocalDate.parse(c.end_at).isBefore(LocalDate.now()) ? "已到期" : "服务中");
                    carports.add(m);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("car_number_list", plates);
            data.put("carport_list", carports);
            return Reply.ok(data);
        });
        s.route("getdata_create", r -> {
            Store.Resident u = r.user();
            if (u == null) return Reply.fail(1001, "请先登录");
            String number = r.get("number") == null ? "" : r.get("number").trim().toUpperCase();
            if (!number.matches(PLATE)) return Reply.fail(1, "车牌号格式不正确");
            Store.House owned = null;
            for (Store.House h : u.houses) {
                if (h.is_owner == 1 && String.valueOf(h.community_id).equals(r.get("community_id"))) owned = h;
            }
            if (owned == null) return Reply.fail(1, "请联系业主添加车牌");
            synchronized (this) {
                for (Plate p : home.plates) {
                    if (p.number.equals(number)) return Reply.fail(1700, "该车牌已绑定");
                }
                Plate p = new Plate();
                p.id = 1;
                for (Plate o : home.plates) p.id = Math.max(p.id, o.id + 1);
                p.house_id = owned.house_id;
                p.number = number;
                p.status = "0";
                home.plates.add(p);
            }
            return Reply.ok();
        });
        s.route("getdata_deletecar", r -> {
            Store.Resident u = r.user();
            if (u == null) return Reply.fail(1001, "请先登录");
            synchronized (this) {
                for (Plate p : home.plates) {
                    if (!String.valueOf(p.id).equals(r.get("id"))) continue;
                    Store.House h = house(u, p.house_id);
                    if (h == null) return Reply.fail(1, "车牌不存在");
                    if (h.is_owner != 1) return Reply.fail(1, "请联系业主删除车牌");
                    home.plates.remove(p);
                    return Reply.ok();
                }
            }
            return Reply.fail(1, "车牌不存在");
        });
        s.route("getdata_renew", r -> {
            Store.Resident u = r.user();
            if (u == null) return Reply.fail(1001, "请先登录");
            int months;
            try {
                months = Integer.parseInt(r.get("renew_at"));
            } catch (NumberFormatException e) {
                return Reply.fail(1, "请选择续租时长");
            }
            if (months < 1 || months > 12) return Reply.fail(1, "续租时长为1到12个月");
            synchronized (this) {
                for (Carport c : home.carports) {
                    if (!String.valueOf(c.id).equals(r.get("id"))) continue;
                    if (house(u, c.house_id) == null) return Reply.fail(1, "车位不存在");
                    CarOrder o = renewal(c, months, LocalDate.now());
                    home.car_orders.add(o);
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("order_id", o.id);
                    data.put("order_num", o.order_num);
                    return Reply.ok(data);
                }
            }
            return Reply.fail(1, "车位不存在");
        });
        s.route("getdata_PayReCOR", r -> {
            Store.Resident u = r.user();
            if (u == null) return Reply.fail(1001, "请先登录");
            List<CarOrder> paid = new ArrayList<>();
            synchronized (this) {
                for (CarOrder o : home.car_orders) {
                    if (o.finish_time != null && mine(u, o)) paid.add(o);
                }
            }
            paid.sort(Comparator.comparing((CarOrder o) -> o.updated_at).reversed());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("carport_pay_records", paid);
            return Reply.ok(data);
        });
        s.route("getdata_detail", r -> {
            Store.Resident u = r.user();
            if (u == null) return Reply.fail(1001, "请先登录");
            synchronized (this) {
                for (CarOrder o : home.car_orders) {
                    if (String.valueOf(o.id).equals(r.get("order_id")) && mine(u, o)) {
                        Map<String, Object> d = new LinkedHashMap<>();
                        d.put("carport_number", o.carport_number);
                        d.put("start_at", o.start_at);
                        d.put("end_at", o.end_at);
                        d.put("order_num", o.order_num);
                        d.put("months", o.months);
                        d.put("pay_way", o.pay_way);
                        d.put("cost_type", o.cost_type);
                        d.put("finish_time", o.finish_time);
                        d.put("pay_count", o.price_count);
                        return Reply.ok(d);
                    }
                }
            }
            return Reply.fail(1, "缴费记录不存在");
        });
        s.route("getExpress100", r -> {
            Store.Resident u = r.get("uid") == null ? null : store.byId(Integer.parseInt(r.get("uid")));
            if (u == null) {
                Map<String, Object> m = Reply.fail(1, "用户不存在");
                m.put("mag", m.get("msg"));
                return m;
            }
            List<Parcel> parcels = home.express.getOrDefault(String.valueOf(u.id), new ArrayList<>());
            return Reply.ok(express(parcels));
        });
    }

    private Map<String, Object> repair(Req r) {
        Store.Resident u = r.user();
        if (u == null) return Reply.fail(1001, "请先登录");
        Store.House h = house(u, r.get("house_id"));
        if (h == null) return Reply.fail(1, "请选择您的房屋");
        String remark = r.get("remark") == null ? "" : r.get("remark").trim();
        if (remark.isEmpty()) return Reply.fail(1, "请填写报修内容");
        if (r.get("date") == null || r.get("date").isEmpty()) return Reply.fail(1, "请选择预约时段");
        String typeName = repairType(String.valueOf(h.community_id), r.get("dict_id"));
        if (typeName == null) return Reply.fail(1, "请选择报修类型");
        Store.RepairOrder o = new Store.RepairOrder();
        o.resident_id = u.id;
        o.house_id = h.house_id;
        o.community_id = h.community_id;
        o.address = address(h);
        o.phone = r.get("phone") == null || r.get("phone").isEmpty() ? u.phone : r.get("phone");
        o.date = r.get("date");
        o.remark = remark;
        o.dict_id = Integer.parseInt(r.get("dict_id"));
        o.dict_name = typeName;
        o.status = 0;
        o.created_at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        if (r.get("images") != null && !r.get("images").isEmpty()) o.images.addAll(Arrays.asList(r.get("images").split(",")));
        synchronized (store.repairOrders) {
            o.id = 1;
            for (Store.RepairOrder x : store.repairOrders) o.id = Math.max(o.id, x.id + 1);
            o.order_num = "BX" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", o.id);
            store.repairOrders.add(o);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", o.id);
        return Reply.ok(data);
    }

    private Map<String, Object> visitor(Req r) throws Exception {
        Store.Resident u = r.user();
        if (u == null) return Reply.fail(1001, "请先登录");
        Store.House h = house(u, r.get("house_id"));
        if (h == null) return Reply.fail(1, "请选择您的房屋");
        String name = r.get("visLname") == null ? "" : r.get("visLname").trim();
        if (name.isEmpty()) return Reply.fail(1, "访问姓名不能为空");
        int nums;
        int thing;
        try {
            nums = Integer.parseInt(r.get("visNums"));
            thing = Integer.parseInt(r.get("visThing"));
        } catch (NumberFormatException e) {
            return Reply.fail(1, "来访人数或原因不正确");
        }
        if (nums < 1) return Reply.fail(1, "来访者数量不能为空");
        if (thing < 1 || thing > 5) return Reply.fail(1, "来访原因不能为空");
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date start;
        Date end;
        try {
            start = f.parse(r.get("visKssj"));
            end = f.parse(r.get("visJssj"));
        } catch (Exception e) {
            return Reply.fail(1, "请选择来访时间");
        }
        if (!end.after(start)) return Reply.fail(1, "开始时间不能大于结束时间");
        Store.AccessCode v = new Store.AccessCode();
        v.kind = "visitor";
        v.house_id = h.house_id;
        v.resident_id = u.id;
        v.name = name;
        v.from = start.getTime();
        v.until = end.getTime();
        synchronized (store.accessCodes) {
            v.id = 1;
            for (Store.AccessCode o : store.accessCodes) v.id = Math.max(v.id, o.id + 1);
            v.code_str = "V" + code(10);
            store.accessCodes.add(v);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", v.id);
        data.put("code_str", v.code_str);
        return Reply.ok(data);
    }

    /** A bill as the app reads it: its state, late fee and total worked out for the given day. */
    static Map<String, Object> bill(Bill b, Store.House h, LocalDate today) {
        BigDecimal amount = BigDecimal.ZERO;
        for (Month m : b.months) amount = amount.add(new BigDecimal(m.amount));
        String status;
        BigDecimal late;
        if (b.payment_time != null) {
            status = "2";
            late = b.late_price == null ? BigDecimal.ZERO : new BigDecimal(b.late_price);
        } else {
            long days = ChronoUnit.DAYS.between(LocalDate.parse(b.due_at), today);
            status = days > 0 ? "1" : "0";
            late = days > 0 ? amount.multiply(LATE_RATE).multiply(BigDecimal.valueOf(days)) : BigDecimal.ZERO;
        }
        late = late.setScale(2, RoundingMode.HALF_UP);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", b.id);
        m.put("title", b.title);
        m.put("status", status);
        m.put("address", address(h));
        m.put("start_at", b.start_at);
        m.put("end_at", b.end_at);
        m.put("payment_time", b.payment_time);
        m.put("order_num", b.order_num);
        m.put("pay_way", b.pay_way == null ? "" : b.pay_way);
        m.put("late_price", late.toPlainString());
        m.put("pay_count", amount.add(late).setScale(2, RoundingMode.HALF_UP).toPlainString());
        m.put("months", b.months);
        return m;
    }

    /** An unpaid renewal order: months at the space's monthly price, from the later of its end and today. */
    CarOrder renewal(Carport c, int months, LocalDate today) {
        CarOrder o = new CarOrder();
        o.id = 1;
        for (CarOrder x : home.car_orders) o.id = Math.max(o.id, x.id + 1);
        o.carport_id = c.id;
        o.carport_number = c.carport_number;
        o.months = months;
        o.cost_type = "车位续租";
        o.price = c.price;
        o.price_count = new BigDecimal(c.price).multiply(BigDecimal.valueOf(months)).setScale(2, RoundingMode.HALF_UP).toPlainString();
        LocalDate end = LocalDate.parse(c.end_at);
        LocalDate from = end.isBefore(today) ? today : end.plusDays(1);
        o.start_at = from.toString();
        o.end_at = from.plusMonths(months).minusDays(1).toString();
        o.order_num = "CW" + today.toString().replace("-", "") + String.format("%04d", o.id);
        o.updated_at = today.toString();
        return o;
    }

    private boolean mine(Store.Resident u, CarOrder o) {
        for (Carport c : home.carports) {
            if (c.id == o.carport_id) return house(u, c.house_id) != null;
        }
        return false;
    }

    private String repairType(String community, String dictId) {
        if (store.seed("repair_types") == null || dictId == null) return null;
        JsonObject all = store.seed("repair_types").getAsJsonObject();
        if (!all.has(community)) return null;
        for (com.google.gson.JsonElement group : all.getAsJsonArray(community)) {
            for (com.google.gson.JsonElement child : group.getAsJsonObject().getAsJsonArray("children")) {
                if (child.getAsJsonObject().get("id").getAsString().equals(dictId)) {
                    return child.getAsJsonObject().get("name").getAsString();
                }
            }
        }
        return null;
    }

    private static Store.House house(Store.Resident u, Object houseId) {
        for (Store.House h : u.houses) {
            if (String.valueOf(h.house_id).equals(String.valueOf(houseId))) return h;
        }
        return null;
    }

    static String address(Store.House h) {
        return h.community + h.bulid + "号楼" + h.unit + "单元" + h.room;
    }

    private static <T> List<T> page(List<T> all, Req r) {
        int p = r.get("p") == null ? 1 : Math.max(1, Integer.parseInt(r.get("p")));
        int limit = r.get("limit") == null ? 10 : Math.max(1, Integer.parseInt(r.get("limit")));
        int from = Math.min(all.size(), (p - 1) * limit);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    private String code(int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    /** The user's parcels as the HTML page the express screen shows. */
    static String express(List<Parcel> parcels) {
        StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>快递查询</title></head><body>");
        if (parcels.isEmpty()) b.append("<p>暂无快递</p>");
        for (Parcel p : parcels) {
            b.append("<h3>").append(p.company).append(" ").append(p.number).append(" · ").append(p.state).append("</h3><ul>");
            for (String[] t : p.traces) b.append("<li>").append(t[0]).append(" ").append(t[1]).append("</li>");
            b.append("</ul>");
        }
        return b.append("</body></html>").toString();
    }
}
