// Stand-in for the app's backend: the user's video beauty levels.
package com.mm.stubserver.routes;

import com.google.gson.JsonObject;
import com.mm.stubserver.StubServer;

import static com.mm.stubserver.StubServer.refuse;

public class CallRoutes {
    public static void register(StubServer s) {
        // Each level is a slider value from 0 to 100, kept on the user.
        s.route("call/beautyset", c -> {
            JsonObject u = c.user();
            for (String key : new String[]{"beauty", "whiteness", "ruddiness"}) {
                int level;
                try {
                    level = Integer.parseInt(c.param(key));
                } catch (NumberFormatException e) {
                    throw refuse(1, "美颜参数无效");
                }
                if (level < 0 || level > 100) throw refuse(1, "美颜参数无效");
                u.addProperty(key, level);
            }
            return "";
        });
    }
}
