// Stand-in for the app's backend: user profiles with photos, follows, remark names, relation lists,
// reports, greetings, likes, customer service, join applications.
package com.mm.stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mm.stubserver.StubServer;

import java.util.Map;

import static com.mm.stubserver.StubServer.refuse;

public class ProfileRoutes {
    private static final String[] INFO = {"userid", "usernum", "nickname", "sex", "age", "headpho", "verify", "sign", "voice",
            "height", "weight", "work", "income", "edu", "married", "city", "wechat", "level", "charm", "likes", "gifts"};

    public static void register(StubServer s) {
        JsonObject seed = s.seed("profile").getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("users").entrySet()) {
            JsonObject u = s.findUser("userid", e.getKey());
            for (Map.Entry<String, JsonElement> f : e.getValue().getAsJsonObject().entrySet()) u.add(f.getKey(), f.getValue());
        }
        s.route("profile/info", c -> {
            JsonObject me = c.user(), u = user(s, c.param("touserid")), d = new JsonObject();
            for (String k : INFO) if (u.has(k)) d.add(k, u.get(k));
            d.add("photos", urls(c, u.get("photos")));
            d.add("trends", urls(c, u.get("trends")));
            d.addProperty("isfollow", has(me, "follows", id(u)));
            d.add("remark", remarks(me).get(id(u)));
            return d;
        });
        s.route("profile/follow", c -> {
            JsonObject me = c.user();
            String to = id(other(s, c));
            JsonArray follows = array(me, "follows");
            follows.remove(new JsonPrimitive(to));
            if ("1".equals(c.param("follow"))) follows.add(to);
            return "1".equals(c.param("follow")) ? "关注成功" : "已取消关注";
        });
        s.route("profile/remark", c -> {
            String to = id(other(s, c)), remark = c.param("remark");
            if (remark.length() > 12) throw refuse(1, "备注名最多12个字");
            remarks(c.user()).addProperty(to, remark);
            return "备注已保存";
        });
        // friends follow each other; fans follow me; follows are the ones I follow
        s.route("profile/list", c -> {
            JsonObject me = c.user();
            String type = c.param("type");
            JsonArray list = new JsonArray();
            for (JsonElement e : s.users()) {
                JsonObject u = e.getAsJsonObject();
                boolean iFollow = has(me, "follows", id(u)), fan = has(u, "follows", id(me));
                if ("friend".equals(type) ? iFollow && fan : "fans".equals(type) ? fan : iFollow) {
                    JsonObject row = new JsonObject();
                    for (String k : new String[]{"userid", "nickname", "headpho", "sign"}) row.add(k, u.get(k));
                    row.add("remark", remarks(me).get(id(u)));
                    list.add(row);
                }
            }
            return list;
        });
        s.route("profile/report", c -> once(s, c, "reports", "您已举报过该用户", "举报成功，我们会尽快处理"));
        s.route("profile/greet", c -> SettingRoutes.greet(s, c, once(s, c, "greets", "已经打过招呼了", "招呼已发送")));
        s.route("profile/like", c -> {
            JsonObject u = user(s, c.param("touserid"));
            String msg = once(s, c, "likers", "已经赞过了", "点赞成功");
            u.addProperty("likes", (u.has("likes") ? u.get("likes").getAsInt() : 0) + 1);
            return msg;
        });
        s.route("profile/customer", c -> seed.get("customer"));
        s.route("profile/addcome", c -> {
            JsonObject me = c.user();
            if (!"1".equals(me.get("is_certified").getAsString())) throw refuse(1, "请先完成实名认证");
            if (me.has("addcome")) throw refuse(1, "已提交申请，请等待审核");
            me.addProperty("addcome", "0");
            return "申请已提交";
        });
    }

    private static JsonObject user(StubServer s, String userid) {
        JsonObject u = s.findUser("userid", userid);
        if (u == null) throw refuse(1, "用户不存在");
        return u;
    }

    /** The user the request is about, never the caller. */
    private static JsonObject other(StubServer s, StubServer.Call c) {
        JsonObject me = c.user(), u = user(s, c.param("touserid"));
        if (u == me) throw refuse(1, "不能对自己操作");
        return u;
    }

    /** Adds the caller to the user's list once; a second time is refused. */
    private static String once(StubServer s, StubServer.Call c, String key, String again, String ok) {
        JsonArray list = array(other(s, c), key);
        JsonPrimitive me = new JsonPrimitive(c.param("userid"));
        if (list.contains(me)) throw refuse(1, again);
        list.add(me);
        return ok;
    }

    private static String id(JsonObject u) {
        return u.get("userid").getAsString();
    }

    private static boolean has(JsonObject u, String key, String value) {
        return u.has(key) && u.getAsJsonArray(key).contains(new JsonPrimitive(value));
    }

    static JsonArray array(JsonObject u, String key) {
        if (!u.has(key)) u.add(key, new JsonArray());
        return u.getAsJsonArray(key);
    }

    private static JsonObject remarks(JsonObject me) {
        if (!me.has("remarks")) me.add("remarks", new JsonObject());
        return me.getAsJsonObject("remarks");
    }

    /** Stored file names become this server's URLs; full URLs stay. */
    static JsonArray urls(StubServer.Call c, JsonElement names) {
        JsonArray out = new JsonArray();
        for (JsonElement n : names == null ? new JsonArray() : names.getAsJsonArray()) {
            out.add(n.getAsString().contains("://") ? n.getAsString() : c.baseUrl() + "files/" + n.getAsString());
        }
        return out;
    }
}
