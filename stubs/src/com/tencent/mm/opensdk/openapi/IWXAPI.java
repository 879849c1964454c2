// Stand-in for the WeChat OpenSDK sign-in (a sign-in service that can't be had here): the calls the
// login screen makes. See WXAPIFactory.
package com.tencent.mm.opensdk.openapi;

public interface IWXAPI {
    boolean isWXAppInstalled();

    boolean sendAuth(String scope, String state);
}
