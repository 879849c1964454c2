package com.mm.pay.utils;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.mm.framework.data.personal.UserConstants;
import com.mm.framework.utils.ToastUtil;
import com.mm.pay.entity.PayInfo;

public class PayUtils {

    /** type: where the order comes from (2: recharge centre and noble centre). */
    public static void pay(Activity activity, PayInfo payInfo, int type) {
        if (UserConstants.ALIPAY.equals(payInfo.paytype)) {
            // payV2 waits for Alipay and must not run on the main thread; its answer is shown there
            new Thread(() -> {
                String status = new PayTask(activity).payV2(payInfo.orderid, true).get("resultStatus");
                activity.runOnUiThread(() -> ToastUtil.showShortToastCenter("9000".equals(status) ? "支付成功" : "支付未完成"));
            }).start();
        } else {
            WxpayUtil.pay(activity, payInfo.orderid);
        }
    }
}
