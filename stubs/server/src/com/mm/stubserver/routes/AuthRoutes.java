// Stand-in for the app's backend: real-name (ID card) and real-person (face) verification.
package com.mm.stubserver.routes;

import com.google.gson.JsonObject;
import com.mm.stubserver.StubServer;

import static com.mm.stubserver.StubServer.refuse;

public class AuthRoutes {
    public static void register(StubServer s) {
        // An ID number is 17 digits and a digit or X; both card photos must be uploads of this server.
        s.route("auth/setreal", c -> {
            JsonObject u = c.user();
            c.need("name", "请填写真实姓名");
            if (!c.param("idcard").matches("\\d{17}[\\dXx]")) throw refuse(1, "身份证号码应为18位");
            if (s.storedFile(c.param("face_img")) == null || s.storedFile(c.param("emblem_img")) == null) {
                throw refuse(1, "请上传身份证照片");
            }
            u.addProperty("is_certified", "1");
            JsonObject data = new JsonObject();
            data.addProperty("verifyUrl", "");
            return data;
        });
        s.route("auth/queryreal", c -> {
            JsonObject data = new JsonObject();
            data.addProperty("verify", "1".equals(c.user().get("is_certified").getAsString()));
            return data;
        });
        // Passes (status 1) when the camera photo and the head are uploads of this server.
        s.route("auth/face", c -> {
            JsonObject u = c.user();
            if (s.storedFile(c.param("headpho")) == null) throw refuse(1, "请先上传本人头像");
            if (s.storedFile(c.param("auth_url")) == null) throw refuse(1, "认证照片无效，请重新拍摄");
            u.addProperty("verify", "1");
            u.addProperty("headpho", c.param("headpho"));
            JsonObject state = new JsonObject();
            state.addProperty("status", 1);
            state.addProperty("headUrl", c.param("headpho"));
            state.addProperty("authUrl", c.param("auth_url"));
            JsonObject data = new JsonObject();
            data.add("data", state);
            data.addProperty("content", "真人认证已通过");
            return data;
        });
    }
}
