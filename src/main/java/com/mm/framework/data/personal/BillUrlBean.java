/*
 * The outer type has no fields of its own; its nested DataBean holds a bill name and a bill URL.
 */
package com.mm.framework.data.personal;

public class BillUrlBean {

    public static class DataBean {
        private String bill_name;
        private String bill_url;

        public String getBill_name() {
            return bill_name;
        }

        public String getBill_url() {
            return bill_url;
        }
    }
}
