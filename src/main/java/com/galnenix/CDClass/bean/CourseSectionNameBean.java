/*
 * Plain holder pairing a section's display name with its int id; the id is 0 and the name null
 * until set.
 */
package com.galnenix.CDClass.bean;

public class CourseSectionNameBean {
    private String courseSectionName;
    private int sectionId;

    public String getCourseSectionName() {
        return courseSectionName;
    }

    public void setCourseSectionName(String courseSectionName) {
        this.courseSectionName = courseSectionName;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }
}
