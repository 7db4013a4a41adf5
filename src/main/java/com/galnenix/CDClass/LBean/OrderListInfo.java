/*
 * Read-only record of one order: ids, trade number, name, url, price as a double, and type and
 * isPay as plain ints; unset numbers stay 0.
 */
package com.galnenix.CDClass.LBean;

public class OrderListInfo {
    private int id;
    private int itemId;
    private String tradeNo;
    private String name;
    private String url;
    private double price;
    private int type;
    private int isPay;

    public int getId() {
        return id;
    }

    public int getItemId() {
        return itemId;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public double getPrice() {
        return price;
    }

    public int getType() {
        return type;
    }

    public int getIsPay() {
        return isPay;
    }
}
