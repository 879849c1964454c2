// Stand-in for the WeChat OpenSDK sign-in (a sign-in service that can't be had here): the calls the
// login screen makes. See WXAPIFactory.
package com.tencent.mm.opensdk.openapi;

public interface IWXAPI {
    boolean isWXAppInstalled();

    /** Asks WeChat to sign in with the given scope; false when the request could not be sent. */
    boolean sendAuth(String scope, String state);
}
