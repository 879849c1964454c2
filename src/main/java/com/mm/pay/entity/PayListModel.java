/*
 * Pay list data as named by the server fields: customer-service info, a money string, two product
 * lists, pay mode names, the WeChat pay app id and the VIP cards. The VIP fields are private with
 * getters; the rest are public.
 */
package com.mm.pay.entity;

import java.util.ArrayList;
import java.util.List;

public class PayListModel {
    public KefuBean kefu;
    public String money;
    public ArrayList<ProductBean> products;
    public ArrayList<ProductBean> wxpay;
    /**
     * NobleCenterActivity reads this list to pick the default pay type, and treats fewer than two
     * entries as no choice of method.
     */
    public List<String> modes;
    public String wx_payappid;
    public int selectPosition;
    private VipBean vip;
    private List<VipBean> viplist;

    public VipBean getVip() {
        return vip;
    }

    public List<VipBean> getVipList() {
        return viplist;
    }

    public static class KefuBean {
        private String wxinfo;
        private String text;

        public String getWxinfo() {
            return wxinfo;
        }

        public String getText() {
            return text;
        }
    }

    public static class ProductBean {
        public String id;
        public String name;
        public String price;
    }

    public static class VipBean {
        private String id;
        private String price;
        private String text;

        public String getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getText() {
            return text;
        }
    }
}
