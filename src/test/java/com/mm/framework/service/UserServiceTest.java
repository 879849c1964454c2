/*
 * Exercises UserService against the stub server with a logged-in user. It covers SMS login for a
 * new phone, the random nickname, and the invite-code check when saving profile data. It also
 * covers per-user settings, where a VIP-only key is refused and the fetched result is cached in
 * preferences.
 */
package com.mm.framework.service;

import static com.mm.testing.Reply.of;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonParser;
import com.mm.framework.base.BaseAppLication;
import com.mm.framework.data.home.Nickname;
import com.mm.framework.data.login.UserSession;
import com.mm.framework.data.personal.UserConfigInfo;
import com.mm.framework.https.api.HttpApi;
import com.mm.testing.Reply;
import com.mm.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UserServiceTest {
    private final UserService service = new UserService();

    @Before
    public void setUp() {
        TestServer.login();
    }

    @Test
    public void smsCodeRegistersNewPhoneAndWrongCodeRefused() {
        String phone = "13900000009";
        // A five-digit number fails the phone format check, so no code is sent.
        assertEquals("手机号格式不正确", Reply.<String>of(r -> service.sendSmsCode("12345", r)).msg);
        Reply.<String>of(r -> service.sendSmsCode(phone, r));
        // A wrong code is refused. The real code is then read from the stub server's record of
        // sent SMS messages.
        assertEquals("验证码错误", Reply.<String>of(r -> service.loginByCode(phone, "x", r)).msg);
        String code = TestServer.start().lastSmsCode(phone);
        Reply<String> ok = of(r -> service.loginByCode(phone, code, r));
        // isnew 1 marks a phone that had no account before this login.
        assertEquals("1", JsonParser.parseString(ok.data).getAsJsonObject().get("isnew").getAsString());
    }

    @Test
    public void randomNicknameSavedAndUnknownInviteCodeRefused() {
        // The suggested avatar is the default head image served under files/.
        Reply<Nickname> nick = of(service::getNickName);
        assertTrue(nick.data.getHeadimg().endsWith("files/syshead.png"));
        Map<String, String> map = new HashMap<>();
        map.put("nickname", nick.data.getNickname());
        map.put("invite_num", "999");
        // The whole save fails when the invite code is unknown. With the code removed, the same
        // nickname is accepted.
        assertEquals("邀请码不存在", Reply.<String>of(r -> service.setUserinfo(map, r)).msg);
        map.remove("invite_num");
        assertEquals(0, (int) Reply.<String>of(r -> service.setUserinfo(map, r)).code);
        // Logging in again reloads the profile, so the session nickname shows whether the save
        // reached the server.
        TestServer.login();
        assertEquals(nick.data.getNickname(), UserSession.getUserNickName());
    }

    @Test
    public void setUserConfigChangesGetUserConfigAndVipRowRefused() {
        Reply.<String>of(r -> service.setUserConfig("no_disturb", "1", r));
        // hide_visit needs VIP, which this user lacks, while no_disturb above is accepted.
        assertEquals("开通VIP后才能使用", Reply.<String>of(r -> service.setUserConfig("hide_visit", "1", r)).msg);
        Reply<UserConfigInfo> get = of(service::getUserConfig);
        // Row 0 carries the accepted change and row 1 stays 0, matching the accepted and refused
        // writes.
        assertEquals("1", get.data.newlistparam.get(0).value);
        assertEquals("0", get.data.newlistparam.get(1).value);
        // the settings screen shows this cached copy first
        String cached = BaseAppLication.getContext().getSharedPreferences("michat_systemsetting", Context.MODE_PRIVATE)
                .getString(HttpApi.UserConfig.GET_USER_CONFIG, "");
        assertEquals("1", UserConfigInfo.fromJson(cached).newlistparam.get(0).value);
    }
}
