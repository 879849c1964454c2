/*
 * Read-only data model holding a nickname and a head image value.
 */
package com.mm.framework.data.home;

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
