package com.mm.framework.utils;

import android.content.Context;

import com.mm.framework.router.RouterUtil;

/** Opens what a link or tag names: a web link in the web page, an in-app tag as its screen. */
public class PaseJsonData {

    public static void parseWebViewTag(String tag, Context context) {
        if (StringUtil.isEmpty(tag)) {
            return;
        }
        if (CheckValidUtil.isIntermal(tag)) {
            RouterUtil.App.navToIntermalActivity(context, true, tag.trim(), "", "", "");
        } else {
            RouterUtil.Common.navWeb("", "", tag.trim(), "");
        }
    }
}
