package com.mm.framework.data.home;

/** A random nickname with a system head picture. */
public class Nickname {
    private String nickname;
    private String headimg;

    public String getNickname() {
        return nickname;
    }

    public String getHeadimg() {
        return headimg;
    }
}
