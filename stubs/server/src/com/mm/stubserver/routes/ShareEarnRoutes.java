// Stand-in for the app's backend: share-to-earn earnings list and binding an inviter by invite code.
package com.mm.stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mm.stubserver.StubServer;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class ShareEarnRoutes {
    public static void register(StubServer s) {
        JsonObject area = s.seed("share_earn").getAsJsonObject();
        JsonArray earnings = area.getAsJsonArray("earnings");
        s.route("share/earnings", c -> {
            String usernum = c.user().get("usernum").getAsString();
            JsonArray mine = new JsonArray();
            for (int i = earnings.size() - 1; i >= 0; i--) {
                JsonObject e = earnings.get(i).getAsJsonObject();
                if (e.get("usernum").getAsString().equals(usernum)) mine.add(e);
            }
            return mine;
        });
        // the inviter earns the invite reward (in points, added to the balance)
        s.route("share/bindinviter", c -> {
            JsonObject u = c.user();
            String code = c.need("invite_num", "请输入邀请码");
            JsonObject inviter = s.findUser("usernum", code);
            if (inviter == null || inviter == u) throw StubServer.refuse(1, "邀请码不存在");
            if (u.has("inviter")) throw StubServer.refuse(1, "已绑定过邀请人");
            u.addProperty("inviter", code);
            u.addProperty("invited_at", System.currentTimeMillis() / 1000);
            int reward = area.get("reward").getAsInt();
            inviter.addProperty("balance", (inviter.has("balance") ? inviter.get("balance").getAsInt() : 0) + reward);
            String name = u.get("nickname").getAsString();
            JsonObject e = new JsonObject();
            e.addProperty("usernum", code);
            e.addProperty("name", "邀请 " + (name.isEmpty() ? u.get("usernum").getAsString() : name));
            e.addProperty("money", reward + "积分");
            e.addProperty("date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            earnings.add(e);
            return "绑定成功";
        });
    }
}
