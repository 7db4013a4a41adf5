/*
 * Carries one purchase-state field, WhetherBuy, kept as a string rather than a boolean.
 */
package com.galnenix.CDClass.LBean;

public class IsBuyBean {

    private String WhetherBuy;

    public String getWhetherBuy() {
        return WhetherBuy;
    }

    public void setWhetherBuy(String WhetherBuy) {
        this.WhetherBuy = WhetherBuy;
    }
}
