/*
 * Starts a WeChat payment for an order. init copies the WeChat app id from PayBlock into a static
 * field, and pay builds a PayReq from that id, using the order id as the prepay id. init must run
 * before pay, or the request carries a null app id.
 */
package com.mm.pay.utils;

import android.content.Context;

import com.mm.framework.utils.ToastUtil;
import com.mm.pay.PayBlock;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxpayUtil {
    private static String appId;

    public static void init() {
        appId = PayBlock.getInstance().getWechatAppId();
    }

    /** Hands the order to WeChat, which answers the payment itself; without WeChat nothing starts. */
    public static void pay(Context context, String orderId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        if (!api.isWXAppInstalled()) {
            ToastUtil.showShortToastCenter("未安装微信");
            return;
        }
        PayReq req = new PayReq();
        req.appId = appId;
        req.prepayId = orderId;
        // A false return means sendReq did not send the request, so the user gets the same "not
        // completed" toast that PayUtils shows for an unfinished Alipay payment.
        if (!api.sendReq(req)) {
            ToastUtil.showShortToastCenter("支付未完成");
        }
    }
}
