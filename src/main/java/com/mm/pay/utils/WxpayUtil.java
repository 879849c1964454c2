package com.mm.pay.utils;

import android.content.Context;

import com.mm.pay.PayBlock;
import com.tencent.mm.opensdk.modelpay.PayReq;

/** WeChat Pay with the app id PayBlock was given. */
public class WxpayUtil {
    private static String appId;

    public static void init() {
        appId = PayBlock.getInstance().getWechatAppId();
    }

    /** Pays the order in WeChat; true when paid. */
    public static boolean pay(Context context, String orderId) {
        PayReq req = new PayReq();
        req.appId = appId;
        req.prepayId = orderId;
        return req.send(context) == PayReq.ERR_OK;
    }
}
