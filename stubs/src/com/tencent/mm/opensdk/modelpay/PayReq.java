// Stand-in for WeChat Pay of the WeChat OpenSDK (a billing service that can't be had here). Plain:
// every payment answers ERR_USER_CANCEL (not completed); nothing is charged.
package com.tencent.mm.opensdk.modelpay;

import android.content.Context;

public class PayReq {
    public static final int ERR_OK = 0;
    public static final int ERR_USER_CANCEL = -2;
    private static int errCode = ERR_USER_CANCEL;

    public String appId;
    public String prepayId;

    public int send(Context context) {
        return errCode;
    }
}
