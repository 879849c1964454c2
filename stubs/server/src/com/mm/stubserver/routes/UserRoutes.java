// Stand-in for the app's backend: accounts, log in (password or SMS code), log out, profile, nicknames.
package com.mm.stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mm.stubserver.StubServer;

import static com.mm.stubserver.StubServer.refuse;

public class UserRoutes {
    /** Fields setuserinfo may change. */
    private static final String[] PROFILE = {"sex", "headpho", "smallheadpho", "midleheadpho", "isSystemHead", "nickname"};
    /** Fields a login reply carries. */
    private static final String[] SESSION = {"userid", "usernum", "nickname", "sex", "headpho", "verify", "is_certified", "income_unit"};

    public static void register(StubServer s) {
        s.route("user/login", c -> {
            JsonObject u = s.findUser("phone", c.need("phone", "请输入手机号"));
            if (u == null) throw refuse(1, "账号不存在");
            if (!u.get("password").getAsString().equals(c.param("password"))) throw refuse(1, "密码错误");
            return loginReply(s, u, false);
        });
        s.route("user/sendsms", c -> {
            String phone = c.param("phone");
            if (!phone.matches("1\\d{10}")) throw refuse(1, "手机号格式不正确");
            s.newSmsCode(phone);
            return "验证码已发送";
        });
        s.route("user/logincode", c -> {
            String phone = c.need("phone", "请输入手机号");
            if (!s.useSmsCode(phone, c.param("code"))) throw refuse(1, "验证码错误");
            JsonObject u = s.findUser("phone", phone);
            boolean isNew = u == null;
            if (isNew) u = createUser(s, phone);
            return loginReply(s, u, isNew);
        });
        s.route("user/logout", c -> {
            c.user();
            s.dropToken(c.param("token"));
            return "已退出";
        });
        s.route("user/nickname", c -> {
            JsonArray names = s.seed("nicknames").getAsJsonArray();
            JsonObject n = new JsonObject();
            n.addProperty("nickname", names.get(s.random.nextInt(names.size())).getAsString() + (100 + s.random.nextInt(900)));
            n.addProperty("headimg", c.baseUrl() + "files/syshead.png");
            return n;
        });
        s.route("user/setuserinfo", c -> {
            JsonObject u = c.user();
            if (c.param("nickname").isEmpty()) throw refuse(1, "请填写您的昵称");
            String invite = c.param("invite_num");
            if (!invite.isEmpty()) {
                JsonObject inviter = s.findUser("usernum", invite);
                if (inviter == null || inviter == u) throw refuse(1, "邀请码不存在");
                u.addProperty("inviter", invite);
                u.addProperty("invited_at", System.currentTimeMillis() / 1000);
            }
            for (String key : PROFILE) {
                if (!c.param(key).isEmpty()) u.addProperty(key, c.param(key));
            }
            return "资料已保存";
        });
    }

    static JsonObject createUser(StubServer s, String phone) {
        JsonObject u = new JsonObject();
        int n = s.users().size() + 1;
        u.addProperty("userid", String.valueOf(10000 + n));
        u.addProperty("usernum", String.valueOf(880000 + n));
        u.addProperty("phone", phone);
        u.addProperty("password", "");
        u.addProperty("nickname", "");
        u.addProperty("sex", "");
        u.addProperty("headpho", "");
        u.addProperty("verify", "0");
        u.addProperty("is_certified", "0");
        u.addProperty("income_unit", "积分");
        u.addProperty("balance", 0);
        u.addProperty("coins", "0");
        u.addProperty("viplevel", 0);
        s.users().add(u);
        return u;
    }

    static JsonObject loginReply(StubServer s, JsonObject u, boolean isNew) {
        JsonObject data = new JsonObject();
        for (String key : SESSION) data.add(key, u.get(key));
        data.addProperty("token", s.newToken(u.get("userid").getAsString()));
        data.addProperty("isnew", isNew ? "1" : "0");
        return data;
    }
}
