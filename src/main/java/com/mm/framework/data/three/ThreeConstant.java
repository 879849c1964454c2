/*
 * Holds the keys, secrets, app IDs and app name for third-party push, content checking, instant
 * messaging, WeChat and QQ, and SMS configuration.
 */
package com.mm.framework.data.three;

public class ThreeConstant {
    /**
     * 友盟推送
     */
    public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String UMENG_MESSAGE_SECRET = "xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx";
    public static final String APP_NAME = "xunmi";
    /**
     * 网易易盾 业务ID
     */
    public static final String YIDUN_BUSINESSID = "YOUR_YIDUN_BUSINESSID";
    public static final int TECENT_IM_APPID = 0;
    /**
     * 微信QQ三方配置
     */
    public static String WX_APP_ID = "YOUR_WX_APP_ID";
    public static String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
    public static String WX_PAYAPP_ID = "YOUR_WX_APP_ID";
    public static String WX_PAYAPP_SECRET = "YOUR_WX_APP_SECRET";
    public static String QQ_KEY = "YOUR_QQ_KEY";
    public static String QQ_SECRET = "YOUR_QQ_SECRET";

    /**
     * mob短信配置
     */
    public static String MOB_APP_KEY = "YOUR_MOB_APP_KEY";
    public static String MOB_APP_SECRET = "YOUR_MOB_APP_SECRET";
}
