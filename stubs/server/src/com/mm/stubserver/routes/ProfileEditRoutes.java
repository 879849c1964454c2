// Stand-in for the app's backend: editing one's own profile (rows, head, photos), labels, voice signature.
package com.mm.stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mm.stubserver.StubServer;

import static com.mm.stubserver.StubServer.refuse;

public class ProfileEditRoutes {
    /** Rows the edit screen saves through user/setuserinfo, beside the fields that route keeps. */
    private static final String[] ROWS = {"birthday", "city", "height", "weight", "work", "income", "edu", "married",
            "marriage_plan", "wechat", "sign"};
    private static final String[] READ = {"nickname", "headpho", "is_certified", "house", "blood", "voice"};

    public static void register(StubServer s) {
        JsonObject seed = s.seed("profile_edit").getAsJsonObject();
        StubServer.Route base = s.route("user/setuserinfo");
        s.route("user/setuserinfo", c -> {
            Object reply = base.answer(c);
            JsonObject u = c.user();
            for (String k : ROWS) {
                if (!c.param(k).isEmpty()) u.addProperty(k, c.param(k));
            }
            if (!c.param("photos").isEmpty()) u.add("photos", s.gson.toJsonTree(c.param("photos").split(",")));
            return reply;
        });
        s.route("profile/edit", c -> {
            JsonObject u = c.user(), d = new JsonObject();
            for (String k : READ) if (u.has(k)) d.add(k, u.get(k));
            for (String k : ROWS) if (u.has(k)) d.add(k, u.get(k));
            d.add("photos", ProfileRoutes.urls(c, u.get("photos")));
            d.add("labels", ProfileRoutes.array(u, "labels"));
            return d;
        });
        s.route("profile/labels", c -> {
            JsonObject d = seed.deepCopy();
            d.add("mine", ProfileRoutes.array(c.user(), "labels"));
            return d;
        });
        s.route("profile/setlabels", c -> {
            JsonObject u = c.user();
            int max = seed.get("max").getAsInt();
            JsonArray picked = new JsonArray();
            for (String l : c.need("labels", "请至少选择一个标签").split(",")) {
                if (!seed.getAsJsonArray("all").contains(new JsonPrimitive(l))) throw refuse(1, "没有这个标签：" + l);
                picked.add(l);
            }
            if (picked.size() > max) throw refuse(1, "最多选择" + max + "个标签");
            u.add("labels", picked);
            return "标签已保存";
        });
        s.route("profile/setvoice", c -> {
            String voice = c.param("voice"), time = c.param("voice_time");
            if (s.storedFile(voice) == null) throw refuse(1, "请先上传语音");
            if (!time.matches("\\d+") || Integer.parseInt(time) < 3 || Integer.parseInt(time) > 60) {
                throw refuse(1, "语音时长需在3-60秒之间");
            }
            c.user().addProperty("voice", voice);
            c.user().addProperty("voice_time", time);
            return "语音签名已保存";
        });
    }}
