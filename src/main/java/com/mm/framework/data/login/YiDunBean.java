package com.mm.framework.data.login;

/** One-click login result handed to the server. */
public class YiDunBean {
    public String YDToken;
    public String accessCode;

    public YiDunBean(String YDToken, String accessCode) {
        this.YDToken = YDToken;
        this.accessCode = accessCode;
    }
}
