// Stand-in for the QQ connect SDK's sharing (a sign-in and share service that can't be had here).
// Plain: it answers as a phone without QQ would, so nothing is ever sent.
package com.tencent.tauth;

import android.app.Activity;

public class Tencent {
    public static boolean shareToQQ(Activity activity, String appId, String url, String title, String summary, String imageUrl) {
        return false;
    }
}
