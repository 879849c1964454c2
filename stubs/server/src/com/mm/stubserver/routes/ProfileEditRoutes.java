// Stand-in for the app's backend: editing one's own profile (rows, photos, head), labels, voice signature.
package com.mm.stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mm.stubserver.StubServer;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;

import static com.mm.stubserver.StubServer.refuse;

public class ProfileEditRoutes {
    /** Rows the edit screen saves through user/setuserinfo, beside the fields that route keeps. */
    private static final String[] ROWS = {"birthday", "city", "height", "weight", "work", "income", "edu", "married",
            "marriage_plan", "wechat", "sign"};
    private static final String[] READ = {"nickname", "headpho", "age", "is_certified", "house", "blood", "voice", "voice_time"};

    public static void register(StubServer s) {
        JsonObject seed = s.seed("profile_edit").getAsJsonObject();
        StubServer.Route base = s.route("user/setuserinfo");
        s.route("user/setuserinfo", c -> {
            String birthday = c.param("birthday");
            int age = 0;
            if (!birthday.isEmpty()) {
                try {
                    age = Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
                } catch (DateTimeParseException e) {
                    throw refuse(1, "生日格式不正确");
                }
                if (age < 18) throw refuse(1, "需年满18周岁");
            }
            if (c.param("sign").length() > 30) throw refuse(1, "个性签名最多30个字");
            JsonArray photos = null;
            if (!c.param("photos").isEmpty()) {
                photos = new JsonArray();
                for (String url : c.param("photos").split(",")) {
                    String name = s.storedFile(url);
                    if (name == null) throw refuse(1, "照片未上传");
                    photos.add(name);
                }
                if (photos.size() > 9) throw refuse(1, "最多上传9张照片");
            }
            Object reply = base.answer(c);
            JsonObject u = c.user();
            for (String k : ROWS) {
                if (!c.param(k).isEmpty()) u.addProperty(k, c.param(k));
            }
            if (!birthday.isEmpty()) u.addProperty("age", String.valueOf(age));
            if (photos != null) u.add("photos", photos);
            return reply;
        });
        s.route("profile/edit", c -> {
            JsonObject u = c.user(), d = new JsonObject();
            for (String k : READ) if (u.has(k)) d.add(k, u.get(k));
            for (String k : ROWS) if (u.has(k)) d.add(k, u.get(k));
            JsonArray photos = new JsonArray();
            for (JsonElement p : array(u, "photos")) {
                photos.add(p.getAsString().contains("://") ? p.getAsString() : c.baseUrl() + "files/" + p.getAsString());
            }
            d.add("photos", photos);
            d.add("labels", array(u, "labels"));
            return d;
        });
        s.route("profile/labels", c -> {
            JsonObject d = new JsonObject();
            d.add("all", seed.get("labels"));
            d.add("mine", array(c.user(), "labels"));
            d.add("max", seed.get("max_labels"));
            return d;
        });
        s.route("profile/setlabels", c -> {
            JsonObject u = c.user();
            int max = seed.get("max_labels").getAsInt();
            JsonArray picked = new JsonArray();
            for (String l : c.param("labels").split(",")) {
                JsonPrimitive label = new JsonPrimitive(l.trim());
                if (l.trim().isEmpty() || picked.contains(label)) continue;
                if (!seed.getAsJsonArray("labels").contains(label)) throw refuse(1, "没有这个标签：" + l);
                picked.add(label);
            }
            if (picked.size() == 0) throw refuse(1, "请至少选择一个标签");
            if (picked.size() > max) throw refuse(1, "最多选择" + max + "个标签");
            u.add("labels", picked);
            return "标签已保存";
        });
        s.route("profile/setvoice", c -> {
            JsonObject u = c.user();
            String voice = c.need("voice", "请先录制语音");
            if (s.storedFile(voice) == null) throw refuse(1, "语音未上传");
            int time;
            try {
                time = Integer.parseInt(c.param("voice_time"));
            } catch (NumberFormatException e) {
                time = 0;
            }
            if (time < 3 || time > 60) throw refuse(1, "语音时长需在3-60秒之间");
            u.addProperty("voice", voice);
            u.addProperty("voice_time", String.valueOf(time));
            return "语音签名已保存";
        });
    }

    private static JsonArray array(JsonObject u, String key) {
        return u.has(key) ? u.getAsJsonArray(key) : new JsonArray();
    }
}
