/*
 * Holds a school's name and image, both read-only through getters.
 */
package com.galnenix.CDClass.bean;

public class AcademyInfoBean {
    private String schoolName;
    private String schoolImg;

    public String getSchoolName() {
        return schoolName;
    }

    public String getSchoolImg() {
        return schoolImg;
    }
}
