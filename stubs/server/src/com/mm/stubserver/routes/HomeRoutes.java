// Stand-in for the app's backend: start parameters, headlines, home lists, unread note, follows, live search, mine tab.
package com.mm.stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mm.stubserver.StubServer;

import java.util.Locale;

public class HomeRoutes {
    public static void register(StubServer s) {
        s.route("init/param", c -> s.seed("init"));
        // Headlines newer than last_id, plus pinned ones (stop_time > 0); last_id moves to the newest.
        s.route("home/hotnews", c -> {
            int lastId = c.param("last_id").matches("\\d+") ? Integer.parseInt(c.param("last_id")) : 0;
            int newest = lastId;
            JsonArray list = new JsonArray();
            for (JsonElement e : s.seed("hotnews").getAsJsonArray()) {
                JsonObject h = e.getAsJsonObject();
                int id = h.get("id").getAsInt();
                newest = Math.max(newest, id);
                if (id > lastId || Integer.parseInt(h.get("stop_time").getAsString()) > 0) list.add(h);
            }
            JsonObject data = new JsonObject();
            data.addProperty("last_id", String.valueOf(newest));
            data.add("data", list);
            return data;
        });
        JsonObject home = s.seed("home").getAsJsonObject();
        s.users().addAll(home.getAsJsonArray("users"));
        s.route("home/recommend", c -> {
            String me = c.user().get("userid").getAsString();
            JsonArray list = new JsonArray();
            JsonArray ids = home.getAsJsonObject("lists").getAsJsonArray(c.param("key"));
            for (JsonElement id : ids == null ? new JsonArray() : ids) {
                JsonObject u = s.findUser("userid", id.getAsString());
                if (u != null && !id.getAsString().equals(me)) list.add(pick(u, "userid", "nickname", "headpho", "sign"));
            }
            return list;
        });
        s.route("home/unread", c -> {
            String me = c.user().get("userid").getAsString();
            JsonObject data = new JsonObject();
            int count = 0;
            for (JsonElement e : home.getAsJsonArray("messages")) {
                JsonObject m = e.getAsJsonObject();
                if (!m.get("to").getAsString().equals(me)) continue;
                count++;
                data.addProperty("text", s.findUser("userid", m.get("from").getAsString()).get("nickname").getAsString()
                        + ": " + m.get("text").getAsString());
            }
            data.addProperty("count", count);
            data.addProperty("videocard", c.user().has("videocards") && c.user().get("videocards").getAsInt() > 0);
            return data;
        });
        s.route("home/welfare", c -> home.get("welfare"));
        s.route("home/honors", c -> {
            JsonObject u = user(s, c.param("touserid"));
            return u.has("honors") ? u.get("honors") : new JsonArray();
        });
        s.route("home/follow", c -> {
            JsonObject me = c.user();
            String to = user(s, c.param("touserid")).get("userid").getAsString();
            if (to.equals(me.get("userid").getAsString())) throw StubServer.refuse(1, "不能关注自己");
            if (!me.has("follows")) me.add("follows", new JsonArray());
            if (!me.getAsJsonArray("follows").contains(new JsonPrimitive(to))) me.getAsJsonArray("follows").add(to);
            return "已关注";
        });
        s.route("live/search", c -> {
            String key = c.param("keyword").toLowerCase(Locale.ROOT);
            JsonArray list = new JsonArray();
            for (JsonElement e : home.getAsJsonArray("rooms")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("nickname").getAsString().toLowerCase(Locale.ROOT).contains(key) || r.get("roomid").getAsString().equals(key)) list.add(r);
            }
            return list;
        });
        s.route("mine/personal", c -> {
            JsonObject me = c.user();
            String id = me.get("userid").getAsString();
            JsonObject data = pick(me, "userid", "usernum", "nickname", "headpho", "sex", "age", "verify");
            for (String k : new String[]{"level", "charm"}) data.addProperty(k, me.has(k) ? me.get(k).getAsInt() : 1);
            int followCount = 0, fanCount = 0;
            for (JsonElement e : s.users()) {
                followCount += follows(me, e.getAsJsonObject().get("userid").getAsString()) ? 1 : 0;
                fanCount += follows(e.getAsJsonObject(), id) ? 1 : 0;
            }
            JsonArray usermenu = new JsonArray();
            usermenu.add(menu("关注 " + followCount));
            usermenu.add(menu("粉丝 " + fanCount));
            data.add("usermenu", usermenu);
            for (String key : home.getAsJsonObject("mine").keySet()) data.add(key, home.getAsJsonObject("mine").get(key));
            return data;
        });
    }

    private static JsonObject user(StubServer s, String userid) {
        JsonObject u = s.findUser("userid", userid);
        if (u == null) throw StubServer.refuse(1, "用户不存在");
        return u;
    }

    private static boolean follows(JsonObject u, String userid) {
        return u.has("follows") && u.getAsJsonArray("follows").contains(new JsonPrimitive(userid));
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, from.has(k) ? from.get(k) : new JsonPrimitive(""));
        return o;
    }

    private static JsonObject menu(String name) {
        JsonObject m = new JsonObject();
        m.addProperty("name", name);
        m.addProperty("url", "com.mm.mine.ui.activity.FriendFansFollowActivity");
        return m;
    }
}
