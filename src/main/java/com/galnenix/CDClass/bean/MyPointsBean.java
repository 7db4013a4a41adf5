/*
 * Holds one points record: a type name, a points amount, a deal time and a deal type. It has
 * setters only, so callers fill it and nothing in the class reads the values back.
 */
package com.galnenix.CDClass.bean;

public class MyPointsBean {
    private String type_name;
    private int points_num;
    private String deal_time;
    private int deal_type;

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setPoints_num(int points_num) {
        this.points_num = points_num;
    }

    public void setDeal_time(String deal_time) {
        this.deal_time = deal_time;
    }

    public void setDeal_type(int deal_type) {
        this.deal_type = deal_type;
    }
}
