package com.mm.framework.data.personal;

/** Real-name submit reply: a page to open to finish, or none. */
public class RealAuthBean {
    private String verifyUrl;

    public String getVerifyUrl() {
        return verifyUrl;
    }
}
