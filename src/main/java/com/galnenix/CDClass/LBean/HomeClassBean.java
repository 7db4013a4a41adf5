/*
 * Holds a list of course rows; getCourseList returns that list itself, or null when it was never
 * set, so callers check before iterating.
 */
package com.galnenix.CDClass.LBean;

import java.io.Serializable;
import java.util.List;

public class HomeClassBean {
    private List<CourseListBean> courseList;

    public List<CourseListBean> getCourseList() {
        return courseList;
    }

    /**
     * Serializable because CollegeAdapter puts the whole row into an Intent extra.
     */
    public static class CourseListBean implements Serializable {
        /**
         * Every field added to this row must itself be serializable, since the row is written out
         * whole; ints and Strings are.
         */
        private int courseId;
        private String courseName;
        private String logo;
        private int lessionNum;
        private int students;
        private int realViewcount;

        public int getCourseId() {
            return courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getLogo() {
            return logo;
        }

        public int getLessionNum() {
            return lessionNum;
        }

        public int getStudents() {
            return students;
        }

        public int getRealViewcount() {
            return realViewcount;
        }
    }
}
