/*
 * Holds a list of course rows with name, logo, lesson count and study percent; the percent comes
 * as a String, and this row class, unlike HomeClassBean's, is not Serializable.
 */
package com.galnenix.CDClass.LBean;

import java.util.List;

public class MyCourseBean {
    private List<CourseListBean> courseList;

    public List<CourseListBean> getCourseList() {
        return courseList;
    }

    public static class CourseListBean {
        private String courseName;
        private String logo;
        private int lessionNum;
        private String studyPercent;

        public String getCourseName() {
            return courseName;
        }

        public String getLogo() {
            return logo;
        }

        public int getLessionNum() {
            return lessionNum;
        }

        public String getStudyPercent() {
            return studyPercent;
        }
    }
}
