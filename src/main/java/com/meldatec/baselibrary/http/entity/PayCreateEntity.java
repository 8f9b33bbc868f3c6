/*
 * The tested adapter copies orderNo into the channel payment's serial number.
 */
package com.meldatec.baselibrary.http.entity;

/** The order that the game's backend created for a payment. */
public class PayCreateEntity {

    private String orderNo;

    public String getOrderNo() { return orderNo; }
    public void setOrderNo(String orderNo) { this.orderNo = orderNo; }
}
