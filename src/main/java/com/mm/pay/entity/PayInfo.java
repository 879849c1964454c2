/*
 * Order reply holding the order id and the pay type it was placed with.
 */
package com.mm.pay.entity;

public class PayInfo {
    public String orderid;
    public String paytype;
}
