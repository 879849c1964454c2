// Stand-in for the app's backend: the outside page on which some users finish real-name
// verification (seed key "verify": the userids listed in "by_page").
package com.mm.stubserver.routes;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mm.stubserver.StubServer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static com.mm.stubserver.StubServer.refuse;

public class VerifyRoutes {
    public static void register(StubServer s) {
        StubServer.Route setReal = s.route("auth/setreal");
        Map<String, String> tickets = new HashMap<>();
        // After the checks of auth/setreal, a listed user stays unverified until the page is visited.
        s.route("auth/setreal", c -> {
            JsonObject data = (JsonObject) setReal.answer(c);
            JsonObject u = c.user();
            String userid = u.get("userid").getAsString();
            if (s.seed("verify").getAsJsonObject().getAsJsonArray("by_page").contains(new JsonPrimitive(userid))) {
                u.addProperty("is_certified", "0");
                String ticket = UUID.randomUUID().toString();
                tickets.put(ticket, userid);
                data.addProperty("verifyUrl", c.baseUrl() + "verify/page?ticket=" + ticket);
            }
            return data;
        });
        // Visiting the page completes the verification its ticket stands for, once.
        s.route("verify/page", c -> {
            String userid = tickets.remove(c.param("ticket"));
            if (userid == null) throw refuse(1, "链接已失效");
            s.findUser("userid", userid).addProperty("is_certified", "1");
            return "认证完成";
        });
    }
}
