package com.mm.framework.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonParser;
import com.mm.framework.base.BaseAppLication;
import com.mm.framework.data.home.InitParamBean;
import com.mm.framework.data.home.Nickname;
import com.mm.framework.data.login.UserSession;
import com.mm.framework.data.personal.BillUrlBean;
import com.mm.framework.data.personal.FaceAuthStateBean;
import com.mm.framework.data.personal.ShareInfo;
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
    public void loginWithPasswordGivesSessionAndWrongPasswordIsRefused() {
        assertEquals("10001", UserSession.getUserid());
        assertTrue(UserSession.isLogin());
        Reply<String> wrong = new Reply<>();
        service.login(TestServer.PHONE, "000000", wrong);
        assertEquals("密码错误", wrong.await().msg);
    }

    @Test
    public void smsCodeRegistersNewPhoneAndWrongCodeIsRefused() {
        String phone = "13900000009";
        Reply<String> badPhone = new Reply<>();
        service.sendSmsCode("12345", badPhone);
        assertEquals("手机号格式不正确", badPhone.await().msg);
        Reply<String> sent = new Reply<>();
        service.sendSmsCode(phone, sent);
        assertEquals(0, (int) sent.await().code);
        Reply<String> wrong = new Reply<>();
        service.loginByCode(phone, "x", wrong);
        assertEquals("验证码错误", wrong.await().msg);
        Reply<String> ok = new Reply<>();
        service.loginByCode(phone, TestServer.start().lastSmsCode(phone), ok);
        assertEquals("1", JsonParser.parseString(ok.await().data).getAsJsonObject().get("isnew").getAsString());
    }

    @Test
    public void initParamFillsTheCache() {
        service.getInitParam(new Reply<>());
        TestServer.await(() -> InitParamBean.getCache().getNearlist() != null);
        assertEquals("推荐", InitParamBean.getCache().getNearlist().get(0).title);
        assertEquals(3, InitParamBean.getCache().getIndexmenus().size());
    }

    @Test
    public void randomNicknameThenProfileIsSavedAndUnknownInviteCodeRefused() {
        Reply<Nickname> nick = new Reply<>();
        service.getNickName(nick);
        String name = nick.await().data.getNickname();
        assertTrue(nick.data.getHeadimg().endsWith("files/syshead.png"));

        Map<String, String> map = new HashMap<>();
        map.put("sex", "1");
        map.put("nickname", name);
        map.put("invite_num", "999");
        Reply<String> refused = new Reply<>();
        service.setUserinfo(map, refused);
        assertEquals("邀请码不存在", refused.await().msg);

        map.remove("invite_num");
        Reply<String> saved = new Reply<>();
        service.setUserinfo(map, saved);
        assertEquals(0, (int) saved.await().code);
        TestServer.login();
        assertEquals(name, UserSession.getUserNickName());
    }

    @Test
    public void setUserConfigChangesWhatGetUserConfigReturnsAndVipRowIsRefused() {
        Reply<String> set = new Reply<>();
        service.setUserConfig("no_disturb", "1", set);
        assertEquals(0, (int) set.await().code);
        Reply<String> vipOnly = new Reply<>();
        service.setUserConfig("hide_visit", "1", vipOnly);
        assertEquals("开通VIP后才能使用", vipOnly.await().msg);

        Reply<UserConfigInfo> get = new Reply<>();
        service.getUserConfig(get);
        UserConfigInfo.NewListparamBean row = get.await().data.newlistparam.get(0);
        assertEquals("no_disturb", row.key);
        assertEquals("1", row.value);
        assertEquals("0", get.data.newlistparam.get(1).value);
        // the settings screen shows this cached copy first
        String cached = BaseAppLication.getContext().getSharedPreferences("michat_systemsetting", Context.MODE_PRIVATE)
                .getString(HttpApi.UserConfig.GET_USER_CONFIG, "");
        assertEquals("1", UserConfigInfo.PaseJsonData(cached).newlistparam.get(0).value);
    }

    @Test
    public void billUrl() {
        Reply<BillUrlBean.DataBean> bill = new Reply<>();
        service.getBillUrl(bill);
        assertEquals("账单", bill.await().data.getBill_name());
    }

    @Test
    public void faceAuthPassesWithUploadedPhotosAndRefusesOthers() throws Exception {
        String head = HttpServiceManagerTest.upload("head");
        Reply<FaceAuthStateBean> refused = new Reply<>();
        service.sendFaceAuthOk(UserSession.getUserid(), "", "http://elsewhere/x.jpg", head, head, head, "1", refused);
        assertEquals("认证照片无效，请重新拍摄", refused.await().msg);

        String auth = HttpServiceManagerTest.upload("face");
        Reply<FaceAuthStateBean> ok = new Reply<>();
        service.sendFaceAuthOk(UserSession.getUserid(), "", auth, head, head, head, "1", ok);
        assertEquals(1, ok.await().data.getData().getStatus());
        assertEquals(auth, ok.data.getData().getAuthUrl());
    }

    @Test
    public void shareInfoCountsInvitesAndNoticeShowsUntilConfirmed() {
        Reply<ShareInfo> info = new Reply<>();
        service.getShareInfo(info);
        assertEquals("1", info.await().data.getTotaluser());
        assertTrue(info.data.getShare_data().getUrl().endsWith("code=880001"));
        assertFalse(info.data.getShareNotice().isEmpty());

        Reply<String> confirm = new Reply<>();
        service.confirmShareNotice(confirm);
        confirm.await();
        Reply<ShareInfo> again = new Reply<>();
        service.getShareInfo(again);
        assertEquals("", again.await().data.getShareNotice());
    }
}
