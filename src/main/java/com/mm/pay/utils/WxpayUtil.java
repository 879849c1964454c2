package com.mm.pay.utils;

import android.content.Context;

import com.mm.pay.PayBlock;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class WxpayUtil {
    private static String appId;

    public static void init() {
        appId = PayBlock.getInstance().getWechatAppId();
    }

    public static boolean pay(Context context, String orderId) {
        PayReq req = new PayReq();
        req.appId = appId;
        req.prepayId = orderId;
        return req.send(context) == PayReq.ERR_OK;
    }
}
