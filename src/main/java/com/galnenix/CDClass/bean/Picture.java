/*
 * Holds a title, a price kept as a string and a string array, all set once by the constructor with
 * no setters; only the selection flag can change afterwards, and it starts false.
 */
package com.galnenix.CDClass.bean;

public class Picture {
    private String title;
    private String[] arr_list;
    private String price;
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public Picture(String title, String price, String[] arr_list) {
        this.title = title;
        this.price = price;
        this.arr_list = arr_list;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String[] getArr_list() {
        return arr_list;
    }
}
