/*
 * Data model with a list of entries, each an image, a name and a number held as strings, plus a
 * balance string declared after the nested type.
 */
package com.mm.framework.data.personal;

import java.util.List;

public class CashList {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String image;
        private String name;
        private String num;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }
    }

    private String balance;

    public String getBalance() {
        return balance;
    }
}
