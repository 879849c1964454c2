package com.mm.framework.data.personal;

/** One home top-menu item: picture, link and hint; proportion is its grid span. */
public class MessageMenu {
    public String img;
    public String url;
    public String hint;
    private int proportion;

    public int getProportion() {
        return proportion;
    }

    public String name;
}
