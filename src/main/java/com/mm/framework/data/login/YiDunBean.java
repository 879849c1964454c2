/*
 * Mutable holder pairing a YDToken with an access code, both set in the constructor.
 */
package com.mm.framework.data.login;

public class YiDunBean {
    public String YDToken;
    public String accessCode;

    public YiDunBean(String YDToken, String accessCode) {
        this.YDToken = YDToken;
        this.accessCode = accessCode;
    }
}
