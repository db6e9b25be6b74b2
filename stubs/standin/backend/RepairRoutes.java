// Stand-in for the community backend: the repair-order and payment server methods. Repair orders live in
// store.repairOrders (the home tab's repair form adds them, status 0); this class lists them by state, shows,
// cancels, confirms and comments them, and creates their payment orders. The property side's steps (accept,
// process, finish with price and materials) are not rebuilt: seed.json's "repairs" holds orders in each state.
// The payment gateway is not rebuilt either: getdata_Pay/getdata_WxChat hand out prepay ids and nothing here
// ever marks a payment paid.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class RepairRoutes implements Routes {
    // order_type: 0 待接单, 1/3 处理中, 2 待确认, 8 待付款, 5 待评论, 6 已取消, 7 已评论
    static final int WAITING = 0, ACCEPTED = 1, CONFIRM = 2, PROCESSING = 3, TO_PAY = 8, TO_COMMENT = 5, CANCELLED = 6, COMMENTED = 7;
    /** The list filter "status" the app sends (none = all) and the order types each one shows. */
    static final Map<String, List<Integer>> TABS = new HashMap<>();

    static {
        TABS.put("0", Arrays.asList(WAITING));
        TABS.put("1", Arrays.asList(ACCEPTED, PROCESSING));
        TABS.put("2", Arrays.asList(CONFIRM));
        TABS.put("3", Arrays.asList(TO_PAY));
    }

    private static final Map<CommunityServer, RepairRoutes> BY_SERVER = new java.util.WeakHashMap<>();

    /** A material the worker used: unit price times num. */
    public static final class Material {
        public String type_name, num, price;
    }

    /** What the property side adds to an order as it works on it, keyed by the order's id. */
    public static final class Work {
        public int type = 1; // 1 免费, 2 收费
        public String assigned_phone = "", make_at = "", order_at = "", end_at = "", finish_time = "", labour = "0";
        public String cancel_why, comment, star;
        public List<Material> order_material = new ArrayList<>();
    }

    /** A payment order of a repair order: status "8" unpaid, "3" paid (pay_way "1" 现金 "2" 微信 "3" 支付宝 "4" poss机). */
    public static final class PayOrder {
        public int id, repair_id;
        public String order_num, price_count, type, status = "8", pay_way = "", created_at, finish_time = "";
    }

    /** A prepay handed to the app for one channel and order id; only the gateway's notification could pay it. */
    public static final class Prepay {
        public String channel, id, prepay_id;
        public int resident_id;
    }

    static final class Seed {
        List<JsonObject> orders = new ArrayList<>();
        List<PayOrder> payments = new ArrayList<>();
        Map<String, List<String>> labels = new LinkedHashMap<>();
    }

    private Store store;
    public final Map<Integer, Work> work = new HashMap<>();
    public final List<PayOrder> payments = new ArrayList<>();
    public final List<Prepay> prepays = new ArrayList<>();
    private Map<String, List<String>> labels;

    /** The routes registered on a server (tests reach the payment orders through it). */
    public static RepairRoutes of(CommunityServer s) {
        synchronized (BY_SERVER) {
            return BY_SERVER.get(s);
        }
    }

    @Override
    public void register(CommunityServer s) {
        store = s.store;
        synchronized (BY_SERVER) {
            BY_SERVER.put(s, this);
        }
        Gson gson = new Gson();
        Seed seed = s.store.seed("repairs") == null ? new Seed() : gson.fromJson(s.store.seed("repairs"), Seed.class);
        for (JsonObject o : seed.orders) {
            Store.RepairOrder order = gson.fromJson(o, Store.RepairOrder.class);
            synchronized (store.repairOrders) {
                store.repairOrders.add(order);
            }
            work.put(order.id, gson.fromJson(o, Work.class));
        }
        payments.addAll(seed.payments);
        labels = seed.labels;

        s.route("getData_All", this::list);
        s.route("getdata_repairWeB", r -> {
            Store.RepairOrder o = mine(r);
            return o == null ? Reply.fail(1, "报修单不存在") : Reply.ok(detail(o));
        });
        s.route("getdata_Cancels", this::cancelOrConfirm);
        s.route("getdata_PayMent", this::payment);
        s.route("getdetail", r -> {
            PayOrder p = payOrder(r.user(), r.get("order_id"));
            return p == null ? Reply.fail(1, "订单不存在") : Reply.ok(particulars(p));
        });
        s.route("getdetails", r -> {
            Store.RepairOrder o = mine(r.user(), r.get("repair_order_id"));
            PayOrder p = null;
            if (o != null) synchronized (this) {
                for (PayOrder x : payments) if (x.repair_id == o.id) p = x;
            }
            return p == null ? Reply.fail(1, "暂无支付订单") : Reply.ok(particulars(p));
        });
        s.route("getdata_label", r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("comments", labels);
            return Reply.ok(data);
        });
        s.route("getdata_Comm", this::comment);
        s.route("getdata_Pay", r -> prepay(r, "alipay"));
        s.route("getdata_WxChat", r -> prepay(r, "wechat"));
    }

    private Map<String, Object> list(Req r) {
        Store.Resident u = r.user();
        if (u == null) return Reply.fail(1001, "请先登录");
        String status = r.get("status");
        List<Integer> types = status == null || status.isEmpty() ? null : TABS.get(status);
        if (types == null && status != null && !status.isEmpty()) return Reply.fail(1, "状态错误");
        int community = number(r.get("community_id"), 0), p = Math.max(1, number(r.get("p"), 1)), limit = Math.max(1, number(r.get("limit"), 10));
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Store.RepairOrder> all;
        synchronized (store.repairOrders) {
            all = new ArrayList<>(store.repairOrders);
        }
        for (int i = all.size() - 1; i >= 0; i--) {
            Store.RepairOrder o = all.get(i);
            if (o.resident_id != u.id || (community > 0 && o.community_id != community)) continue;
            if (types != null && !types.contains(o.status)) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", o.id);
            row.put("address", o.address);
            row.put("date", o.date);
            row.put("remark", o.remark);
            row.put("assigned_phone", work(o).assigned_phone);
            row.put("order_type", o.status);
            row.put("dict_id", o.dict_id);
            rows.add(row);
        }
        int from = Math.min(rows.size(), (p - 1) * limit);
        return Reply.ok(new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + limit))));
    }

    private Map<String, Object> cancelOrConfirm(Req r) {
        Store.RepairOrder o = mine(r);
        if (o == null) return Reply.fail(1, "报修单不存在");
        synchronized (this) {
            Work w = work(o);
            if ("3".equals(r.get("status"))) {
                String why = r.get("cancel_why") == null ? "" : r.get("cancel_why").trim();
                if (why.isEmpty()) return Reply.fail(1, "请填写取消原因");
                if (o.status != WAITING) return Reply.fail(1, "维修师傅已接单，不能取消");
                w.cancel_why = why;
                w.end_at = now();
                o.status = CANCELLED;
                return Reply.ok();
            }
            if ("1".equals(r.get("status"))) {
                if (o.status != CONFIRM) return Reply.fail(1, "该报修单不是待确认状态");
                o.status = TO_PAY;
                return Reply.ok();
            }
        }
        return Reply.fail(1, "状态错误");
    }

    /** The payment order of an order to pay: a free order is settled at 0 and goes on to 待评论. */
    private Map<String, Object> payment(Req r) {
        Store.RepairOrder o = mine(r);
        if (o == null) return Reply.fail(1, "报修单不存在");
        if (!"2".equals(r.get("status"))) return Reply.fail(1, "状态错误");
        synchronized (this) {
            Work w = work(o);
            PayOrder p = null;
            for (PayOrder x : payments) if (x.repair_id == o.id && "8".equals(x.status)) p = x;
            if (p == null) {
                if (o.status != TO_PAY) return Reply.fail(1, "该报修单无需付款");
                p = new PayOrder();
                p.id = 1;
                for (PayOrder x : payments) p.id = Math.max(p.id, x.id + 1);
                p.repair_id = o.id;
                p.order_num = "ZF" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + p.id;
                p.price_count = total(w);
                p.type = String.valueOf(w.type);
                p.created_at = now();
                if (w.type == 1) {
                    p.status = "3";
                    p.finish_time = p.created_at;
                    o.status = TO_COMMENT;
                }
                payments.add(p);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("order_id", String.valueOf(p.id));
            data.put("type", "3"); // the kind of payable Pay_acivity is opened for: 3 = a repair order
            return Reply.ok(data);
        }
    }

    private Map<String, Object> comment(Req r) {
        Store.RepairOrder o = mine(r);
        if (o == null) return Reply.fail(1, "报修单不存在");
        int star = number(r.get("star"), -1);
        if (star < 1 || star > 5) return Reply.fail(1, "请给维修服务评分");
        synchronized (this) {
            if (o.status != TO_COMMENT) return Reply.fail(1, "该报修单不能评论");
            Work w = work(o);
            w.comment = r.get("content") == null ? "" : r.get("content");
            w.star = String.valueOf(star);
            o.status = COMMENTED;
        }
        return Reply.ok();
    }

    /** Alipay/WeChat: a prepay id for a payment order (repair payment orders are checked here, other areas' ids are passed on). */
    private Map<String, Object> prepay(Req r, String channel) {
        Store.Resident u = r.user();
        if (u == null) return Reply.fail(1001, "请先登录");
        if (!channel.equals(r.get("channel"))) return Reply.fail(1802, "支付方式错误");
        String id = r.get("id");
        if (id == null || id.isEmpty() || "null".equals(id)) return Reply.fail(1800, "订单不存在");
        PayOrder p = payOrder(u, id);
        if (p != null && "3".equals(p.status)) return Reply.fail(1801, "订单已支付");
        Prepay pre = new Prepay();
        pre.channel = channel;
        pre.id = id;
        pre.resident_id = u.id;
        // The prepay id is assembled here from the channel, the order id and a random UUID instead
        // of being requested from Alipay or WeChat Pay, whose real prepay ids come from their own
        // order APIs. No prepay is ever tied to a PayOrder or marked paid, so a payment order's
        // status stays "8" unless it was a free order settled at creation.
        pre.prepay_id = ("alipay".equals(channel) ? "alipay_sdk=standin&out_trade_no=" + id + "&nonce=" : "wx")
                + UUID.randomUUID().toString().replace("-", "");
        synchronized (this) {
            prepays.add(pre);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("prepay_id", pre.prepay_id);
        return Reply.ok(data);
    }

    private Map<String, Object> detail(Store.RepairOrder o) {
        Work w = work(o);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("address", o.address);
        d.put("assigned_phone", w.assigned_phone);
        d.put("date", o.date);
        d.put("remark", o.remark);
        d.put("dict_id", o.dict_id);
        d.put("dict_name", o.dict_name);
        d.put("order_type", o.status);
        d.put("type", w.type);
        d.put("order_num", o.order_num);
        d.put("price", total(w));
        PayOrder p = paid(o.id);
        d.put("pay_way", p == null ? "" : p.pay_way);
        d.put("created_at", o.created_at);
        d.put("end_at", w.end_at);
        d.put("order_at", w.order_at);
        d.put("finish_time", w.finish_time);
        d.put("make_at", w.make_at);
        d.put("repair_order_id", String.valueOf(o.id));
        d.put("images", o.images);
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("content", w.comment == null ? "" : w.comment);
        comment.put("star", w.star);
        d.put("comment", comment);
        d.put("cancel_why", w.cancel_why);
        d.put("order_material", w.order_material);
        return d;
    }

    private Map<String, Object> particulars(PayOrder p) {
        Store.RepairOrder o = order(p.repair_id);
        Work w = work(o);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("order_id", String.valueOf(p.id));
        d.put("status", p.status);
        d.put("type", p.type);
        d.put("address", o.address);
        d.put("remark", o.remark);
        d.put("dict_name", o.dict_name);
        d.put("assigned_phone", w.assigned_phone);
        d.put("price_count", p.price_count);
        d.put("order_num", p.order_num);
        d.put("date", o.date);
        d.put("finish_time", p.finish_time);
        d.put("pay_way", p.pay_way);
        d.put("created_at", o.created_at);
        d.put("end_at", w.end_at);
        d.put("order_at", w.order_at);
        d.put("images", o.images);
        d.put("order_material", w.order_material);
        return d;
    }

    /** Labour plus each material's price times its number, to the cent. */
    static String total(Work w) {
        BigDecimal sum = new BigDecimal(w.labour);
        for (Material m : w.order_material) {
            if (m.price != null) sum = sum.add(new BigDecimal(m.price).multiply(new BigDecimal(m.num)));
        }
        return sum.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private PayOrder paid(int repairId) {
        synchronized (this) {
            for (PayOrder x : payments) if (x.repair_id == repairId && "3".equals(x.status)) return x;
        }
        return null;
    }

    private PayOrder payOrder(Store.Resident u, String id) {
        if (u == null) return null;
        synchronized (this) {
            for (PayOrder x : payments) {
                Store.RepairOrder o = order(x.repair_id);
                if (String.valueOf(x.id).equals(id) && o != null && o.resident_id == u.id) return x;
            }
        }
        return null;
    }

    private Store.RepairOrder mine(Req r) {
        return mine(r.user(), r.get("repair_id"));
    }

    private Store.RepairOrder mine(Store.Resident u, String id) {
        Store.RepairOrder o = order(number(id, -1));
        return u == null || o == null || o.resident_id != u.id ? null : o;
    }

    private Store.RepairOrder order(int id) {
        synchronized (store.repairOrders) {
            for (Store.RepairOrder o : store.repairOrders) if (o.id == id) return o;
        }
        return null;
    }

    private synchronized Work work(Store.RepairOrder o) {
        return work.computeIfAbsent(o.id, k -> new Work());
    }

    private static int number(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
