package com.mm.pay.entity;

/** An order to pay: its id and the pay method it was made for. */
public class PayInfo {
    public String orderid;
    public String paytype;
}
