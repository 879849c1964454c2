/*
 * Thin forwarders to Umeng's MobclickAgent: onPageStart and onPageEnd are meant to bracket a page
 * under the same name, while postUmeng records an event, optionally with one string value.
 */
package com.mm.framework.utils;

import com.mm.framework.base.BaseAppLication;
import com.umeng.analytics.MobclickAgent;

public class UmengUtil {

    public static void onPageStart(String page) {
        MobclickAgent.onPageStart(page);
    }

    public static void onPageEnd(String page) {
        MobclickAgent.onPageEnd(page);
    }

    public static void postUmeng(String eventId) {
        MobclickAgent.onEvent(BaseAppLication.getContext(), eventId);
    }

    public static void postUmeng(String eventId, String value) {
        MobclickAgent.onEvent(BaseAppLication.getContext(), eventId, value);
    }
}
