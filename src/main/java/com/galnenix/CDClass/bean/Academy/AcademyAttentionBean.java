/*
 * Holds an academy id and its badge picture URL, exposed only through getters.
 */
package com.galnenix.CDClass.bean.Academy;

public class AcademyAttentionBean {
    private int academyId;
    private String badgePicUrl;

    public int getAcademyId() { return academyId; }
    public String getBadgePicUrl() { return badgePicUrl; }
}
