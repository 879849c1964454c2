// Stand-in for the app's backend: the settings list, with each user's own switch values.
package com.mm.stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mm.stubserver.StubServer;

import static com.mm.stubserver.StubServer.refuse;

public class SettingRoutes {
    public static void register(StubServer s) {
        s.route("userconfig/get", c -> {
            JsonObject values = values(c.user());
            JsonArray rows = s.seed("settings").getAsJsonArray().deepCopy();
            apply(rows, values);
            JsonObject data = new JsonObject();
            data.add("newlistparam", rows);
            return data;
        });
        s.route("userconfig/set", c -> {
            JsonObject u = c.user();
            String key = c.param("key");
            String value = c.param("value");
            JsonObject row = find(s.seed("settings").getAsJsonArray(), key);
            if (row == null || !"button".equals(row.get("type").getAsString())) throw refuse(1, "没有这个设置项");
            if (!value.equals("0") && !value.equals("1")) throw refuse(1, "设置值无效");
            if (u.get("viplevel").getAsInt() < Integer.parseInt(row.get("viplevle").getAsString())) {
                throw refuse(1, "开通VIP后才能使用");
            }
            values(u).addProperty(key, value);
            return value;
        });
        registerScreens(s);
    }

    private static JsonObject values(JsonObject user) {
        if (!user.has("config")) user.add("config", new JsonObject());
        return user.getAsJsonObject("config");
    }

    private static void apply(JsonArray rows, JsonObject values) {
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            String key = row.get("key").getAsString();
            if (values.has(key)) row.add("value", values.get(key));
            if (row.has("lists")) apply(row.getAsJsonArray("lists"), values);
        }
    }

    private static JsonObject find(JsonArray rows, String key) {
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("key").getAsString().equals(key)) return row;
            JsonObject inner = row.has("lists") ? find(row.getAsJsonArray("lists"), key) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    static void registerScreens(StubServer s) {
        JsonObject m = s.seed("mine_settings").getAsJsonObject();
        s.route("setting/values", c -> {
            JsonObject data = new JsonObject();
            data.add("values", mine(m, "values", c.user()));
            data.add("options", m.get("price_options"));
            data.add("useragreement_url", m.get("useragreement_url"));
            data.add("privacy_url", m.get("privacy_url"));
            return data;
        });
        s.route("setting/setvalue", c -> {
            JsonObject values = mine(m, "values", c.user()).getAsJsonObject();
            String key = c.need("key", "参数错误"), value = c.param("value");
            if (!values.has(key)) throw refuse(1, "没有这项设置");
            JsonArray options = m.getAsJsonObject("price_options").getAsJsonArray(key);
            if (options != null && !options.contains(new JsonPrimitive(value))) throw refuse(1, "价格不在可选范围内");
            values.addProperty(key, value);
            return "已保存";
        });
        s.route("setting/denials", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement id : mine(m, "denials", c.user()).getAsJsonArray()) {
                JsonObject row = new JsonObject();
                row.add("userid", id);
                row.add("nickname", s.findUser("userid", id.getAsString()).get("nickname"));
                list.add(row);
            }
            return list;
        });
        s.route("setting/removedenial", c -> {
            if (!mine(m, "denials", c.user()).getAsJsonArray().remove(new JsonPrimitive(c.param("touserid"))))
                throw refuse(1, "该用户不在黑名单中");
            return "已解除拉黑";
        });
        s.route("setting/cancelaccount", c -> {
            JsonObject u = c.user();
            // the phone no longer finds the account, so it can't log in again
            u.addProperty("phone", "cancelled:" + u.get("phone").getAsString());
            s.dropToken(c.param("token"));
            return "账号已注销";
        });
    }

    /** The user's entry under area ("values" starts as a copy of "defaults", "denials" empty). */
    private static JsonElement mine(JsonObject m, String area, JsonObject user) {
        JsonObject all = m.getAsJsonObject(area);
        String id = user.get("userid").getAsString();
        if (!all.has(id)) all.add(id, area.equals("values") ? m.getAsJsonObject("defaults").deepCopy() : new JsonArray());
        return all.get(id);
    }

    /** Delivers the caller's saved greeting (else the default) to touserid's unread messages; returns ok. */
    static String greet(StubServer s, StubServer.Call c, String ok) {
        JsonObject m = new JsonObject();
        m.addProperty("from", c.param("userid"));
        m.addProperty("to", c.param("touserid"));
        m.add("text", mine(s.seed("mine_settings").getAsJsonObject(), "values", c.user()).getAsJsonObject().get("sayhi"));
        s.seed("home").getAsJsonObject().getAsJsonArray("messages").add(m);
        return ok;
    }
}
