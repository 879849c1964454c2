// Stand-in for the app's backend: share-to-earn page (share payload, invite counts, rules, notice).
package com.mm.stubserver.routes;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mm.stubserver.StubServer;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

public class ShareRoutes {
    public static void register(StubServer s) {
        JsonObject share = s.seed("share").getAsJsonObject();
        s.route("share/info", c -> {
            JsonObject u = c.user();
            String usernum = u.get("usernum").getAsString();
            int today = 0, total = 0;
            for (JsonElement e : s.users()) {
                JsonObject o = e.getAsJsonObject();
                if (!o.has("inviter") || !o.get("inviter").getAsString().equals(usernum)) continue;
                total++;
                LocalDate day = Instant.ofEpochSecond(o.get("invited_at").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
                if (day.equals(LocalDate.now())) today++;
            }
            JsonObject data = new JsonObject();
            JsonObject shareData = share.getAsJsonObject("share_data").deepCopy();
            shareData.addProperty("url", shareData.get("url").getAsString() + "?code=" + usernum);
            data.add("share_data", shareData);
            data.addProperty("todayuser", String.valueOf(today));
            data.addProperty("totaluser", String.valueOf(total));
            data.add("rule", share.get("rule"));
            // the notice shows until the user has confirmed it once
            data.addProperty("shareNotice", u.has("share_notice_ok") ? "" : share.get("notice").getAsString());
            return data;
        });
        s.route("share/confirmnotice", c -> {
            c.user().addProperty("share_notice_ok", true);
            return "ok";
        });
    }
}
