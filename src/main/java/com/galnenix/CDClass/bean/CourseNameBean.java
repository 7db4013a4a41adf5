/*
 * Plain holder for a course's big and small title strings, with no observation or serialization;
 * both titles are null until set.
 */
package com.galnenix.CDClass.bean;

public class CourseNameBean {
    private String nameBigTitle;
    private String nameSmallTitle;

    public String getNameBigTitle() {
        return nameBigTitle;
    }

    public void setNameBigTitle(String nameBigTitle) {
        this.nameBigTitle = nameBigTitle;
    }

    public String getNameSmallTitle() {
        return nameSmallTitle;
    }

    public void setNameSmallTitle(String nameSmallTitle) {
        this.nameSmallTitle = nameSmallTitle;
    }
}
