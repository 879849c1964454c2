// Stand-in for the app's backend: the settings list, with each user's own switch values.
package com.mm.stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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
}
