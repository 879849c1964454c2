// Stand-in for the app's backend: posts with uploaded pictures, users' videos (follow, greeting),
// reports, and the version check with a download it serves (seed key "trend").
package com.mm.stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mm.stubserver.StubServer;

import static com.mm.stubserver.StubServer.refuse;

public class TrendRoutes {
    public static void register(StubServer s) {
        JsonObject t = s.seed("trend").getAsJsonObject();
        JsonObject version = t.getAsJsonObject("version");
        String apk = "michat-" + version.get("version_name").getAsString() + ".apk";
        // bytes only: no player or installer runs here
        s.putFile(apk, new byte[4096]);
        for (String userid : t.getAsJsonObject("videos").keySet()) s.putFile("video-" + userid + ".mp4", new byte[4096]);

        s.route("trend/config", c -> {
            c.user();
            JsonObject d = new JsonObject();
            d.add("topics", t.get("topics"));
            d.add("prices", t.get("prices"));
            return d;
        });
        s.route("trend/publish", c -> {
            JsonObject u = c.user();
            String content = c.param("content");
            JsonArray pictures = new JsonArray();
            for (String url : c.param("pictures").split(",")) {
                if (url.isEmpty()) continue;
                if (s.storedFile(url) == null) throw refuse(1, "图片无效，请重新上传");
                pictures.add(url);
            }
            if (content.isEmpty() && pictures.size() == 0) throw refuse(1, "请输入内容或添加图片");
            String price = c.param("price").isEmpty() ? "0" : c.param("price");
            if (!t.getAsJsonArray("prices").contains(new JsonPrimitive(price))) throw refuse(1, "价格无效");
            ProfileRoutes.array(u, "trends").addAll(pictures);
            return "发布成功";
        });
        s.route("video/info", c -> {
            JsonObject me = c.user();
            String to = c.need("touserid", "用户不存在");
            JsonObject u = s.findUser("userid", to);
            JsonObject video = t.getAsJsonObject("videos").getAsJsonObject(to);
            if (u == null || video == null) throw refuse(1, "该用户暂无视频");
            JsonObject d = video.deepCopy();
            d.add("nickname", u.get("nickname"));
            d.addProperty("video_url", c.baseUrl() + "files/video-" + to + ".mp4");
            d.addProperty("cover_url", c.baseUrl() + "files/syshead.png");
            d.addProperty("is_follow", follows(me).contains(new JsonPrimitive(to)) ? "1" : "0");
            return d;
        });
        s.route("video/follow", c -> {
            JsonObject me = c.user();
            String to = other(s, c, me, "不能关注自己");
            JsonArray follows = follows(me);
            follows.remove(new JsonPrimitive(to));
            if ("1".equals(c.param("follow"))) follows.add(to);
            return "1".equals(c.param("follow")) ? "关注成功" : "已取消关注";
        });
        s.route("video/sayhi", c -> {
            other(s, c, c.user(), "不能给自己发消息");
            return SettingRoutes.greet(s, c, "消息已发送");
        });
        s.route("report/commit", c -> {
            JsonObject me = c.user();
            String to = other(s, c, me, "不能举报自己");
            String type = c.param("type");
            if (!type.equals("1") && !type.equals("2")) throw refuse(1, "举报类型无效");
            if (!t.getAsJsonArray("reasons").contains(new JsonPrimitive(c.param("reason")))) throw refuse(1, "请选择举报原因");
            for (JsonElement e : t.getAsJsonArray("reports")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("from").equals(me.get("userid")) && r.get("to").getAsString().equals(to)
                        && r.get("type").getAsString().equals(type)) throw refuse(1, "您已举报过，请等待处理");
            }
            JsonObject r = new JsonObject();
            r.add("from", me.get("userid"));
            r.addProperty("to", to);
            r.addProperty("type", type);
            r.addProperty("reason", c.param("reason"));
            t.getAsJsonArray("reports").add(r);
            return "举报成功，我们会尽快处理";
        });
        // a newer version than the caller's, or null when it is up to date
        s.route("version/check", c -> {
            if (Integer.parseInt(c.need("version_code", "版本号无效")) >= version.get("version_code").getAsInt()) return null;
            JsonObject d = version.deepCopy();
            d.addProperty("url", c.baseUrl() + "files/" + apk);
            return d;
        });
    }

    private static JsonArray follows(JsonObject me) {
        if (!me.has("follows")) me.add("follows", new JsonArray());
        return me.getAsJsonArray("follows");
    }

    /** The other user named by touserid. */
    private static String other(StubServer s, StubServer.Call c, JsonObject me, String self) {
        String to = c.param("touserid");
        if (s.findUser("userid", to) == null) throw refuse(1, "用户不存在");
        if (to.equals(me.get("userid").getAsString())) throw refuse(1, self);
        return to;
    }
}
