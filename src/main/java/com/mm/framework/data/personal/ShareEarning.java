package com.mm.framework.data.personal;

/** One entry of the share-to-earn earnings list. */
public class ShareEarning {
    private String name;
    private String money;
    private String date;

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getDate() {
        return date;
    }
}
