// Stand-in for the app's backend: start parameters (home tabs, top menu) and the headline ticker.
package com.mm.stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mm.stubserver.StubServer;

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
    }
}
