/*
 * Holds a single order number string, null until set.
 */
package com.galnenix.CDClass.bean.payandorder;

public class CreatOrder {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}
