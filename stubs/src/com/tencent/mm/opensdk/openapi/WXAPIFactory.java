// Stand-in for the WeChat OpenSDK sign-in (a sign-in service that can't be had here). Plain: it
// answers as a phone without WeChat installed would, so no sign-in request is ever sent.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                return false;
            }

            @Override
            public boolean sendAuth(String scope, String state) {
                return false;
            }
        };
    }
}
