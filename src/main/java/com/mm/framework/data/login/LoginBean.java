package com.mm.framework.data.login;

/** The user a login, register or one-click login reply hands back. */
public class LoginBean {
    public String userid;
    public String token;
    public String usernum;
    public String nickname;
    public String headpho;
    public String sex;
}
