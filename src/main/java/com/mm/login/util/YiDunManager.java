/*
 * Drives a one-tap phone-number login through the NetEase QuickLogin SDK. initFastLogin builds the
 * login page's look, registers it with the SDK and prefetches the device's mobile number.
 * fastLogin then asks the SDK for a login token. The two methods share isFastInitSuccess in one
 * process-wide instance: a successful prefetch sets it, and fastLogin runs the token step only
 * while it is set. Otherwise fastLogin runs the prefetch first and calls itself again. A token
 * result, success or error, clears the flag, so each login needs a fresh prefetch.
 */
package com.mm.login.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.mm.framework.base.BaseAppLication;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.callback.ReqLoadingCallback;
import com.mm.framework.data.common.Config;
import com.mm.framework.data.login.YiDunBean;
import com.mm.framework.utils.CommonUtils;
import com.mm.framework.utils.ToastUtil;
import com.mm.login.R;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class YiDunManager {

    /**
     * Passed to every QuickLogin.getInstance call here, so prefetch, token request and page
     * closing all use the same business id.
     */
    private String businessId = "YOUR_YIDUN_BUSINESS_ID";
    /**
     * Set only by SDK callbacks, so it stays false until an asynchronous prefetch reports success.
     */
    private boolean isFastInitSuccess;

    public static class InsideYiDunManager {
        /**
         * The JVM builds this instance when the holder class is first initialised, which happens
         * on first access, and does it once.
         */
        public static YiDunManager manager = new YiDunManager();
    }

    public static YiDunManager getInstance() {
        return InsideYiDunManager.manager;
    }


    private YiDunManager() {

    }

    /**
     * Reports the prefetched number through callback.onSuccess, or the SDK's message through
     * onFail with code -1. If a prefetch has already succeeded, it does nothing and never calls
     * the callback.
     */
    public void initFastLogin(ReqCallback<String> callback) {
        try {
            if (!isFastInitSuccess) {
                int black = Color.BLACK;
                int white = Color.WHITE;
                // Used only as the colour of the privacy protocol links below.
                int primary = Color.parseColor("#ff3f77");

                Drawable backBtnDrawable = BaseAppLication.getContext().getResources().getDrawable(R.drawable.base_arrow_left_back_60);
                Drawable commitBtnDrawable = BaseAppLication.getContext().getResources().getDrawable(R.drawable.base_bg_primary_solid_10);
                Drawable checkDrawable = BaseAppLication.getContext().getResources().getDrawable(R.drawable.ic_launcher_my);
                // The SDK refers to the back icon, logo and button background by drawable resource
                // name, not by the Drawable objects loaded above.
                UnifyUiConfig uiConfig = new UnifyUiConfig.Builder()
                        // Status bar
                        .setStatusBarColor(white)
                        .setStatusBarDarkColor(false)
                        //Home Return Button
                        .setNavigationIcon("base_arrow_left_back_60")
                        .setNavigationBackIconWidth(CommonUtils.dp2px(10))
                        .setNavigationBackIconHeight(CommonUtils.dp2px(10))
                        .setNavigationBackgroundColor(white)
                        .setNavigationTitle("一键登录")
                        // Navigation title color
                        .setNavigationTitleColor(black)
                        // Logo
                        .setLogoIconName("ic_launcher_my")
                        // Login button background
                        .setLoginBtnBackgroundRes("base_bg_primary_solid_25")
                        // Width
                        .setLoginBtnWidth(220)
                        // Height
                        .setLoginBtnHeight(40)
                        // Text
                        .setLoginBtnText("本机号码一键登录")
                        //Text color
                        .setLoginBtnTextColor(white)
                        // Text size
                        .setLoginBtnTextSize(14)
                        .setLoginBtnBottomYOffset(80)
                        // Privacy text color
                        .setPrivacyTextColor(black)
                        // Protocol link color
                        .setPrivacyProtocolColor(primary)
                        // Agreement section display begins
                        .setPrivacyTextStart("登录表示同意")
                        // Agreement section display end
                        .setPrivacyTextEnd("本机号码登录")
                        // Agreement check or not
                        .setPrivacyState(Config.isSelectAgreement)
                        //Agree check box width
                        .setPrivacyCheckBoxWidth(24)
                        //Agree check box height
                        .setPrivacyCheckBoxHeight(24)
                        //Check boxes in agreement
                        .setCheckedImageDrawable(ContextCompat.getDrawable(BaseAppLication.getContext(), R.drawable.sec_verify_demo_customized_checkbox_selector))
                        .setPrivacyBottomYOffset(30)
                        .build(BaseAppLication.getContext());
                // The UI config must be set before prefetchMobileNumber so that the SDK's login
                // page uses it.
                QuickLogin quickLogin = QuickLogin.getInstance(BaseAppLication.getContext(), businessId);
                quickLogin.setUnifyUiConfig(uiConfig);
                quickLogin.prefetchMobileNumber(new QuickLoginPreMobileListener() {
                    @Override
                    public void onGetMobileNumberSuccess(String YDToken, final String mobileNumber) {
                        isFastInitSuccess = true;
                        if (null != callback) {
                            callback.onSuccess(mobileNumber);
                        }
                    }

                    @Override
                    public void onGetMobileNumberError(String YDToken, final String msg) {
                        isFastInitSuccess = false;
                        if (null != callback) {
                            callback.onFail(-1, msg);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Any exception thrown while building the config or starting the prefetch becomes
            // failure code -2 with a generic data-error string.
            callback.onFail(-2, BaseAppLication.getContext().getString(R.string.base_http_data_error));
        }
    }

    /**
     * Results reach the caller through onSuccess with a YiDunBean, onFail with -1, or onLoading
     * when the user cancels.
     */
    public void fastLogin(ReqLoadingCallback<YiDunBean> callback) {

        if (isFastInitSuccess) {
            QuickLogin quickLogin = QuickLogin.getInstance(BaseAppLication.getContext(), businessId);
            // onePass opens the SDK's login page, and each branch below closes it with
            // quitActivity before reporting to the caller.
            quickLogin.onePass(new QuickLoginTokenListener() {
                @Override
                public void onGetTokenSuccess(String YDToken, String accessCode) {
                    // A token consumes the prefetch, so the next login must prefetch the number
                    // again.
                    isFastInitSuccess = false;
                    quitActivity();
                    if (null != callback) {
                        callback.onSuccess(new YiDunBean(YDToken, accessCode));
                    }
                }

                @Override
                public void onCancelGetToken() {
                    // Cancelling leaves isFastInitSuccess set, so a retry goes straight to onePass
                    // without a new prefetch.
                    super.onCancelGetToken();
                    quitActivity();
                    if(null != callback) {
                        // Cancellation is reported as a loading message, not as a failure, so
                        // callers can tell it apart from an SDK error.
                        callback.onLoading("取消登录");
                    }
                }

                @Override
                public void onGetTokenError(String YDToken, final String msg) {
                    // The prefetch is used up, so the next login prefetches again.
                    isFastInitSuccess = false;
                    quitActivity();
                    if (null != callback) {
                        callback.onFail(-1, msg);
                    }
                }
            });
        } else {
            // Runs only while no prefetch has succeeded. Success sets the flag before onSuccess
            // fires, so the recursive call below takes the onePass branch and does not loop.
            initFastLogin(new ReqCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    fastLogin(callback);
                }

                @Override
                public void onFail(int error, final String message) {
                    // Shows a toast to the user and also passes the SDK message on through the
                    // caller's callback.
                    ToastUtil.showShortToastCenter("由于运营商问题暂不支持该方式登录，" + message);
                    if (null != callback) {
                        callback.onFail(-1, message);
                    }
                }
            });
        }
    }

    /**
     * Closes the SDK login page and ignores any exception from the SDK, so callers on every token
     * path can call it without handling errors.
     */
    public void quitActivity() {
        try {
            QuickLogin.getInstance(BaseAppLication.getContext(), businessId).quitActivity();
        } catch (Exception e) {

        }
    }
}
