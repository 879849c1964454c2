/*
 * Static helpers that the login screens call before and after a server request. agreed and
 * checkPhone each return a boolean and show their own toast on failure, so callers only need to
 * return. sendCode disables its button and asks UserService for an SMS code; on success it runs a
 * 60 s countdown on the button before enabling it again, and on failure it enables it at once.
 * callback parses a successful reply into User with Gson and hands it to onLogin, which stores the
 * session, closes other activities and opens the next screen.
 */
package com.mm.login.util;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.data.common.Config;
import com.mm.framework.data.login.UserSession;
import com.mm.framework.router.RouterUtil;
import com.mm.framework.service.UserService;
import com.mm.framework.utils.ToastUtil;
import com.mm.framework.utils.app.AppManager;
import com.mm.login.ui.activity.SetInformationManActivity;

/** What the login screens share: the agreement and phone checks, SMS codes, and what follows a login. */
public class LoginHelper {

    /** The user a login, register or one-click login reply hands back. */
    public static class User {
        public String userid;
        public String token;
        public String usernum;
        public String nickname;
        public String headpho;
        public String sex;
        public String verify;
        public String is_certified;
        public String income_unit;
    }

    public static boolean agreed() {
        // Only reads the shared Config flag; nothing here sets it.
        if (!Config.isSelectAgreement) {
            ToastUtil.showShortToastCenter("请先阅读并同意用户协议和隐私政策");
        }
        return Config.isSelectAgreement;
    }

    public static boolean checkPhone(String phone) {
        // matches needs the whole string to fit, so it must be a 1 followed by exactly ten digits:
        // "12345678901" passes, while a 10-digit string or one with spaces fails.
        boolean ok = phone.matches("1\\d{10}");
        if (!ok) {
            ToastUtil.showShortToastCenter("请输入正确的手机号");
        }
        return ok;
    }

    /** Asks the server to text a code to the phone; the button counts down 60 s meanwhile. */
    public static void sendCode(TextView button, String phone) {
        if (!checkPhone(phone)) {
            return;
        }
        // Disabled before the request so repeated taps cannot send a second code while the first
        // is pending.
        button.setEnabled(false);
        new UserService().sendSmsCode(phone, new ReqCallback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtil.showShortToastCenter("验证码已发送");
                // Sixty seconds in one-second steps; onTick shows whole seconds left, so 59500 ms
                // left is shown as "59s".
                new CountDownTimer(60_000, 1_000) {
                    @Override
                    public void onTick(long left) {
                        button.setText(left / 1000 + "s");
                    }

                    @Override
                    public void onFinish() {
                        button.setText("获取验证码");
                        button.setEnabled(true);
                    }
                }.start();
            }

            @Override
            public void onFail(int code, String msg) {
                button.setEnabled(true);
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }

    /**
     * Only onSuccess parses the reply; a failure shows the server's message and the calling screen
     * stays open.
     */
    public static ReqCallback<String> callback(Activity activity) {
        return new ReqCallback<String>() {
            @Override
            public void onSuccess(String json) {
                // Gson maps reply keys to the User field names and leaves missing ones null.
                onLogin(activity, new Gson().fromJson(json, User.class));
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showShortToastCenter(msg);
            }
        };
    }

    /** Keeps the session, then opens the profile form while the user has no nickname, else home. */
    public static void onLogin(Activity activity, User user) {
        UserSession.setUserid(user.userid);
        UserSession.setToken(user.token);
        UserSession.setUserNumber(user.usernum);
        UserSession.setUserNickName(user.nickname);
        UserSession.setUserSex(user.sex);
        UserSession.setSelfHeadpho(user.headpho);
        UserSession.setVerify(user.verify);
        UserSession.setIs_Certified(user.is_certified);
        UserSession.setIncomeUnit(user.income_unit);
        // Other activities are closed before the next screen starts, and the calling activity
        // finishes last.
        AppManager.getInstance().finishOtherActivity();
        // An empty or null nickname sends the user to the profile form; any other value goes to
        // the main screen's first tab.
        if (TextUtils.isEmpty(user.nickname)) {
            activity.startActivity(new Intent(activity, SetInformationManActivity.class));
        } else {
            RouterUtil.App.navMain(0, false);
        }
        activity.finish();
    }
}
