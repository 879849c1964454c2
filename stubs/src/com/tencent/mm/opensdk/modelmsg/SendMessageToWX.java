// Stand-in for sharing through the WeChat OpenSDK (a sign-in and share service that can't be had
// here). Plain: it answers as a phone without WeChat would, so nothing is ever sent.
package com.tencent.mm.opensdk.modelmsg;

import android.content.Context;

public class SendMessageToWX {
    public static boolean shareWebPage(Context context, String appId, String url, String title, String description) {
        return false;
    }
}
