package com.mm.pay;

/** Holds the pay settings the server hands out (WeChat Pay's app id). */
public class PayBlock {
    private static final PayBlock INSTANCE = new PayBlock();
    private String wechatAppId;

    public static PayBlock getInstance() {
        return INSTANCE;
    }

    public void initWechatPay(String wxAppId) {
        wechatAppId = wxAppId;
    }

    public String getWechatAppId() {
        return wechatAppId;
    }
}
