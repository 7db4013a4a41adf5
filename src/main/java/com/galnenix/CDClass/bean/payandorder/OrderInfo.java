/*
 * Holds an order's name, url, price and amount payable; both amounts are doubles, so callers round
 * before showing currency.
 */
package com.galnenix.CDClass.bean.payandorder;

public class OrderInfo {
    private String name;
    private String url;
    private double price;
    private double amountPayable;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public double getPrice() {
        return price;
    }

    public double getAmountPayable() {
        return amountPayable;
    }
}
