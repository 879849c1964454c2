// Stand-in for the app's backend: register, reset password, bind phone, one-click login.
package com.mm.stubserver.routes;

import com.google.gson.JsonObject;
import com.mm.stubserver.StubServer;

import static com.mm.stubserver.StubServer.refuse;

public class LoginRoutes {
    public static void register(StubServer s) {
        s.route("login/register", c -> {
            String phone = phone(c);
            if (s.findUser("phone", phone) != null) throw refuse(1, "该手机号已注册，请直接登录");
            code(s, c, phone);
            return UserRoutes.loginReply(s, UserRoutes.createUser(s, phone), true);
        });
        s.route("login/resetpwd", c -> {
            String phone = phone(c);
            JsonObject u = s.findUser("phone", phone);
            if (u == null) throw refuse(1, "账号不存在");
            String pwd = c.param("password");
            if (pwd.length() < 6) throw refuse(1, "密码至少6位");
            code(s, c, phone);
            u.addProperty("password", pwd);
            return "密码已重置";
        });
        s.route("login/bindphone", c -> {
            JsonObject u = c.user();
            String phone = phone(c);
            JsonObject owner = s.findUser("phone", phone);
            if (owner != null && owner != u) throw refuse(1, "该手机号已绑定其他账号");
            code(s, c, phone);
            u.addProperty("phone", phone);
            return "绑定成功";
        });
        // Only the carrier can turn a one-click token into a phone number, and no carrier is here.
        s.route("login/fastlogin", c -> {
            c.need("ydtoken", "一键登录失败");
            throw refuse(1, "一键登录校验失败，请使用其他方式登录");
        });
    }

    private static String phone(StubServer.Call c) {
        String phone = c.param("phone");
        if (!phone.matches("1\\d{10}")) throw refuse(1, "手机号格式不正确");
        return phone;
    }

    private static void code(StubServer s, StubServer.Call c, String phone) {
        if (!s.useSmsCode(phone, c.param("code"))) throw refuse(1, "验证码错误");
    }
}
