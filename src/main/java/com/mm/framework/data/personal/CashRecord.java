/*
 * Data model for a list of records, each with a name, a date, a jifen amount and a status code,
 * all strings; status is compared as text, not as a number.
 */
package com.mm.framework.data.personal;

import java.util.List;

public class CashRecord {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private String date;
        private String jifen;
        /** "0" pending, "1" done, "4" failed. */
        private String status;

        public String getName() {
            return name;
        }

        public String getDate() {
            return date;
        }

        public String getJifen() {
            return jifen;
        }

        public String getStatus() {
            return status;
        }
    }
}
