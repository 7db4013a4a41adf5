/*
 * Holds the image URL of one top card on the MBA index page.
 */
package com.galnenix.CDClass.bean.MBAIndex;

public class MBAHeadTopCardBean {
    private String imgUrl;

    public String getImgUrl() { return imgUrl; }
}
