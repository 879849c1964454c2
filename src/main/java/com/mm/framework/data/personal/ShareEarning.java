/*
 * Read-only record of one entry: a name, a money amount and a date, each kept as a string.
 */
package com.mm.framework.data.personal;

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
