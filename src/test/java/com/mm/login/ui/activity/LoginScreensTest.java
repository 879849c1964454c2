/*
 * Checks the login-flow screens against a StubServer started fresh before each test: password
 * login, code login, password reset, phone binding, one-click login and the profile form. Helpers
 * fetch SMS codes from the server, copy a seeded user under a new phone, and read starts made from
 * the application context. The returned user JsonObject is the server's own record, so tests read
 * server-side changes straight from it.
 */
package com.mm.login.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mm.framework.data.common.Config;
import com.mm.framework.data.login.UserSession;
import com.mm.framework.router.RouterUtil;
import com.mm.framework.widget.AgreementView;
import com.mm.login.R;
import com.mm.stubserver.StubServer;
import com.mm.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        // Clears the agreement flag, so each test starts unticked and must call tick before the
        // screens accept input.
        Config.isSelectAgreement = false;
    }

    /**
     * Clicking the agreement view's first child ticks the agreement.
     */
    private static void tick(AgreementView agreement) {
        agreement.getChildAt(0).performClick();
    }

    private static void awaitToast(String text) {
        TestServer.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Asks for a code on the screen and returns the one the server texted. */
    private String getCode(TextView button, EditText phone, String number) {
        phone.setText(number);
        button.performClick();
        // The button shows a 60s countdown and is disabled only once the code request succeeds, so
        // waiting on it ensures the server has texted a code.
        TestServer.await(() -> "60s".equals(button.getText().toString()));
        assertFalse(button.isEnabled());
        return server.lastSmsCode(number);
    }

    /** A copy of a seeded user under another phone, so tests that change users leave the seed alone. */
    private JsonObject addUser(String phone) {
        // A deep copy is needed so the new user's changes never reach the seeded user 10001.
        JsonObject u = server.findUser("userid", "10001").deepCopy();
        // The user id is 2 plus the phone from its seventh digit on. For example, 13700000021
        // gives 200021, so each test phone gets its own id.
        u.addProperty("userid", "2" + phone.substring(6));
        u.addProperty("phone", phone);
        u.addProperty("password", TestServer.PASSWORD);
        server.users().add(u);
        return u;
    }

    /**
     * Starts made through the application context are recorded on the application's shadow, not on
     * the activity's.
     */
    private static Intent nextAppStart() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void passwordLoginRefusesWrongPasswordThenOpensHome() {
        LoginPwdActivity a = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        tick(a.agreementView);
        a.etPhone.setText(TestServer.PHONE);
        a.etPwd.setText("000000");
        a.tv_confirm.performClick();
        // A wrong password must leave the screen open and the session logged out.
        awaitToast("密码错误");
        assertFalse(a.isFinishing());
        assertFalse(UserSession.isLogin());

        a.etPwd.setText(TestServer.PASSWORD);
        a.tv_confirm.performClick();
        TestServer.await(a::isFinishing);
        assertEquals(RouterUtil.App.MAIN, nextAppStart().getComponent().getClassName());
        assertEquals("10001", UserSession.getUserid());
    }

    @Test
    public void codeLoginRegistersNewPhoneAndOpensProfileForm() {
        LoginCodeActivity a = Robolectric.buildActivity(LoginCodeActivity.class).setup().get();
        tick(a.agreementView);
        // A phone with no account must be registered by code login and sent to the profile form,
        // already logged in.
        a.etCode.setText(getCode(a.tvCode, a.etPhone, "13700000011"));
        a.tvConfirm.performClick();
        TestServer.await(a::isFinishing);
        assertEquals(SetInformationManActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(UserSession.isLogin());
    }

    @Test
    public void resetPasswordNeedsMatchingPasswordsAndChangesIt() {
        JsonObject u = addUser("13700000021");
        LoginResetPwdActivity a = Robolectric.buildActivity(LoginResetPwdActivity.class).setup().get();
        a.etCode.setText(getCode(a.tvCode, a.etPhone, "13700000021"));
        a.etPwd.setText("222222");
        a.etPwd2.setText("333333");
        a.tvConfirm.performClick();
        // The mismatch is caught on the screen before any request, so the toast is checked at once
        // without waiting.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        a.etPwd2.setText("222222");
        a.tvConfirm.performClick();
        awaitToast("密码已重置");
        // The server's record holds the new password, and the next screen receives the phone
        // number as an extra.
        assertEquals("222222", u.get("password").getAsString());
        assertEquals("13700000021", shadowOf(a).getNextStartedActivity().getStringExtra("phone"));
    }

    @Test
    public void bindPhoneMovesAccountToNewPhone() {
        JsonObject u = addUser("13700000031");
        TestServer.login("13700000031", TestServer.PASSWORD);
        BindPhoneActivity a = Robolectric.buildActivity(BindPhoneActivity.class,
                new Intent().putExtra("bind", true)).setup().get();
        a.et_code.setText(getCode(a.btn_get_code, a.et_phone, "13700000032"));
        a.tv_band.performClick();
        awaitToast("绑定成功");
        // assertSame proves the same account moved to the new phone, rather than a new account
        // being created.
        assertSame(u, server.findUser("phone", "13700000032"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void oneClickLoginNeedsAgreementThenShowsCarrierError() {
        LoginFastActivity a = Robolectric.buildActivity(LoginFastActivity.class).setup().get();
        a.tvConfirm.performClick();
        // Without the agreement the button refuses at once with a toast.
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        tick(a.agreementView);
        // An always-true wait just lets pending work run before the second tap.
        TestServer.await(() -> true);
        a.tvConfirm.performClick();
        // Under Robolectric there is no carrier network, so the carrier error toast is expected,
        // with no screen started and no login.
        awaitToast("由于运营商问题暂不支持该方式登录，未检测到运营商网络");
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(UserSession.isLogin());
    }

    @Test
    public void profileFormRefusesMissingHeadAndNameThenSubmits() {
        JsonObject u = addUser("13700000041");
        TestServer.login("13700000041", TestServer.PASSWORD);
        // Going offline makes the form's opening load fail; the wait on any toast ensures that
        // failure has been reported before the first tap.
        TestServer.offline();
        Activity a = Robolectric.buildActivity(SetInformationManActivity.class).setup().get();
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        a.findViewById(R.id.tv_comfirm).performClick();
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());

        TestServer.start();
        EditText name = a.findViewById(R.id.et_nickname);
        a.findViewById(R.id.iv_change_name).performClick();
        // The name button fills the field from the server, so the test waits until the field holds
        // some text.
        TestServer.await(() -> name.length() > 0);
        // A name of only a space counts as missing.
        name.setText(" ");
        a.findViewById(R.id.tv_skip).performClick();
        assertEquals("请填写您的昵称", ShadowToast.getTextOfLatestToast());

        name.setText("阿明");
        a.findViewById(R.id.tv_skip).performClick();
        awaitToast("资料已经提交");
        // A submitted name must reach both the server record and the session, then open the main
        // screen.
        assertEquals("阿明", u.get("nickname").getAsString());
        assertEquals("阿明", UserSession.getUserNickName());
        assertEquals(RouterUtil.App.MAIN, nextAppStart().getComponent().getClassName());
    }
}
