/*
 * Pairs an academy id with its advertising picture URL, readable only through getters.
 */
package com.galnenix.CDClass.bean.Academy;

public class AcademyBannerBean {
    private int academyId;
    private String advertisingPicUrl;

    public int getAcademyId() { return academyId; }
    public String getAdvertisingPicUrl() { return advertisingPicUrl; }
}
