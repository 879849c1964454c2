// Stand-in for the NetEase Yidun one-click login SDK (a carrier sign-in service that can't be had
// here). Plain: it answers as a phone without a carrier would, so every prefetch and token request
// ends in its error callback.
package com.netease.nis.quicklogin;

import android.content.Context;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class QuickLogin {
    private static final String NO_CARRIER = "未检测到运营商网络";
    private static QuickLogin instance;

    public static synchronized QuickLogin getInstance(Context context, String businessId) {
        if (instance == null) {
            instance = new QuickLogin();
        }
        return instance;
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        listener.onGetMobileNumberError("", NO_CARRIER);
    }

    public void onePass(QuickLoginTokenListener listener) {
        listener.onGetTokenError("", NO_CARRIER);
    }

    public void quitActivity() {
    }
}
