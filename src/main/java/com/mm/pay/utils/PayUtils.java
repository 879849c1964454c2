package com.mm.pay.utils;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.mm.framework.utils.ToastUtil;
import com.mm.pay.entity.PayInfo;

public class PayUtils {

    /** type: where the order comes from (2: recharge centre and noble centre). */
    public static void pay(Activity activity, PayInfo payInfo, int type) {
        boolean paid;
        if ("alipay".equals(payInfo.paytype)) {
            paid = "9000".equals(new PayTask(activity).payV2(payInfo.orderid, true).get("resultStatus"));
        } else {
            paid = WxpayUtil.pay(activity, payInfo.orderid);
        }
        ToastUtil.showShortToastCenter(paid ? "支付成功" : "支付未完成");
    }
}
