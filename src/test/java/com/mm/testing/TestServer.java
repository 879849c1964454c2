package com.mm.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mm.framework.data.login.UserSession;
import com.mm.framework.service.HttpServiceManager;
import com.mm.framework.service.UserService;
import com.mm.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Starts the server stand-in in-process once and points the app at it; each test (each new
 * Application) begins with the seeded state.
 */
public final class TestServer {
    /** A seeded user (stubs/server/resources/seed.json). */
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "123456";

    private static StubServer server;
    private static Application app;

    public static synchronized StubServer start() {
        // ButterKnife's debounced clicks stay off until the looper runs; a test that ended right
        // after one must not leave them off for the next test.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        } else if (app != RuntimeEnvironment.getApplication()) {
            server.reset();
        }
        app = RuntimeEnvironment.getApplication();
        HttpServiceManager.getInstance().setBaseUrl("http://127.0.0.1:" + server.port() + "/");
        return server;
    }

    /** Points the app at a closed port: requests fail until start() points it back. */
    public static void offline() {
        HttpServiceManager.getInstance().setBaseUrl("http://127.0.0.1:1/");
    }

    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met within 10 s");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static void login() {
        login(PHONE, PASSWORD);
    }

    /** Logs in through UserService and fills UserSession from the reply, as the login screens do. */
    public static void login(String phone, String password) {
        start();
        Reply<String> reply = Reply.of(r -> new UserService().login(phone, password, r));
        if (reply.code != 0) fail("login failed: " + reply.msg);
        JsonObject u = JsonParser.parseString(reply.data).getAsJsonObject();
        UserSession.setUserid(u.get("userid").getAsString());
        UserSession.setToken(u.get("token").getAsString());
        UserSession.setUserNumber(u.get("usernum").getAsString());
        UserSession.setUserNickName(u.get("nickname").getAsString());
        UserSession.setUserSex(u.get("sex").getAsString());
        UserSession.setSelfHeadpho(u.get("headpho").getAsString());
        UserSession.setVerify(u.get("verify").getAsString());
        UserSession.setIs_Certified(u.get("is_certified").getAsString());
        UserSession.setIncomeUnit(u.get("income_unit").getAsString());
    }
}
