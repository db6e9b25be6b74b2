// Stand-in for the community backend: the neighbour-chat and activities server methods.
//   getData_Acivity      the community's activities, newest first, page p of `limit` rows
//   getData_AcivityWeb   one activity with its sign-ups (is_sign = the caller has signed up)
//   getData_AcivitySign  signs the caller up (refused when already signed up, past the deadline or full)
//   getdatapush          a chat message's push notice to its receiver (kept in pushes(), as sent)
// It also opens every resident's and the housekeeper's chat account (password "smartcommunity") on the
// chat service stand-in. Seed data: seed.json's "social".
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import standin.chat.ChatHub;

public final class SocialRoutes implements Routes {
    private static final Map<CommunityServer, SocialRoutes> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    /** An activity of seed.json's "social"."activities"; signed = ids of the residents signed up. */
    static final class Activity {
        int id, community_id, number;
        String title, image, content, start_at, end_at, deadline, address, cost, linkman, linkman_phone;
        List<Integer> signed = new ArrayList<>();
    }

    private final List<Activity> activities = new ArrayList<>();
    private final List<Map<String, String>> pushes = new ArrayList<>();
    private Store store;

    /** The routes serving on a server (for reading what the app sent). */
    public static SocialRoutes of(CommunityServer s) {
        return BY_SERVER.get(s);
    }

    /** The push notices sent so far: from, phone, title, content, type. */
    public synchronized List<Map<String, String>> pushes() {
        return new ArrayList<>(pushes);
    }

    /** Ids of the residents signed up for an activity. */
    public synchronized List<Integer> signedUp(int activityId) {
        Activity a = find(activityId);
        return a == null ? null : new ArrayList<>(a.signed);
    }

    /** The activities a resident has signed up for (the my tab's 我的活动). */
    synchronized List<Activity> signedBy(int residentId) {
        List<Activity> list = new ArrayList<>();
        for (Activity a : activities) if (a.signed.contains(residentId)) list.add(a);
        return list;
    }

    @Override
    public void register(CommunityServer s) {
        store = s.store;
        BY_SERVER.put(s, this);
        JsonObject seed = store.seed("social").getAsJsonObject();
        Gson gson = new Gson();
        seed.getAsJsonArray("activities").forEach(e -> activities.add(gson.fromJson(e, Activity.class)));
        for (Store.Resident r : store.residents()) ChatHub.get().register(r.phone, "smartcommunity");
        ChatHub.get().register(store.seed("community").getAsJsonObject().get("housekeeper_phone").getAsString(), "smartcommunity");

        s.route("getData_Acivity", r -> {
            if (r.user() == null) return Reply.fail(1001, "请先登录");
            int p = Integer.parseInt(r.get("p")), limit = Integer.parseInt(r.get("limit"));
            List<Activity> list = new ArrayList<>();
            synchronized (this) {
                for (Activity a : activities) if (String.valueOf(a.community_id).equals(r.get("community_id"))) list.add(a);
            }
            if (list.isEmpty()) return Reply.fail(1, "暂无活动");
            list.sort((a, b) -> b.start_at.compareTo(a.start_at));
            List<Map<String, Object>> page = new ArrayList<>();
            for (int i = (p - 1) * limit; i >= 0 && i < Math.min(list.size(), p * limit); i++) {
                Activity a = list.get(i);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", a.id);
                m.put("title", a.title);
                m.put("image", a.image);
                m.put("start_at", a.start_at);
                m.put("end_at", a.end_at);
                m.put("address", a.address);
                m.put("number", a.number);
                m.put("sign_num", a.signed.size());
                page.add(m);
            }
            return Reply.ok(page);
        });
        s.route("getData_AcivityWeb", r -> {
            Store.Resident u = r.user();
            if (u == null) return Reply.fail(1001, "请先登录");
            synchronized (this) {
                Activity a = find(parseId(r.get("id")));
                if (a == null) return Reply.fail(1, "活动不存在");
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", a.id);
                m.put("title", a.title);
                m.put("content", a.content);
                m.put("start_at", a.start_at);
                m.put("end_at", a.end_at);
                m.put("deadline", a.deadline);
                m.put("address", a.address);
                m.put("number", a.number);
                m.put("cost", a.cost);
                m.put("linkman", a.linkman);
                m.put("linkman_phone", a.linkman_phone);
                m.put("sign_num", a.signed.size());
                m.put("is_sign", a.signed.contains(u.id) ? 1 : 0);
                List<Map<String, String>> users = new ArrayList<>();
                for (int id : a.signed) {
                    Store.Resident o = store.byId(id);
                    Map<String, String> su = new LinkedHashMap<>();
                    su.put("nick", o.nick);
                    su.put("avatar", o.avatar);
                    users.add(su);
                }
                m.put("sign_users", users);
                return Reply.ok(m);
            }
        });
        s.route("getData_AcivitySign", r -> {
            Store.Resident u = r.user();
            if (u == null) return Reply.fail(1001, "请先登录");
            synchronized (this) {
                Activity a = find(parseId(r.get("id")));
                if (a == null) return Reply.fail(1, "活动不存在");
                if (a.signed.contains(u.id)) return Reply.fail(2, "您已报名");
                if (new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()).compareTo(a.deadline) > 0) return Reply.fail(3, "报名已截止");
                if (a.signed.size() >= a.number) return Reply.fail(4, "报名人数已满");
                a.signed.add(u.id);
                return Reply.ok();
            }
        });
        s.route("getdatapush", r -> {
            Store.Resident u = r.user();
            if (u == null) return Reply.fail(1001, "请先登录");
            Map<String, String> push = new LinkedHashMap<>();
            push.put("from", u.phone);
            push.putAll(r.form);
            synchronized (this) {
                pushes.add(push);
            }
            return Reply.ok();
        });
    }

    private static int parseId(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private Activity find(int id) {
        for (Activity a : activities) if (a.id == id) return a;
        return null;
    }
}
