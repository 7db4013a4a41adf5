/*
 * A course catalogue: a list of class courses, each with an id, name, logo, kpoint count and study
 * percent.
 */
package com.galnenix.CDClass.bean;

import java.io.Serializable;
import java.util.List;

public class CatalogueBean {
    private List<ClassCourseListBean> classCourseList;

    public List<ClassCourseListBean> getClassCourseList() {
        return classCourseList;
    }

    /**
     * Serializable because it travels in Intent extras and fragment arguments.
     */
    public static class ClassCourseListBean implements Serializable {
        private int courseId;
        private String courseName;

        public int getCourseId() {
            return courseId;
        }
        private String logo;
        /**
         * A count held as an int, 0 when absent.
         */
        private int kpointCount;
        /**
         * Study progress is held as text, so any arithmetic on it needs parsing first.
         */
        private String studyPercent;

        public String getCourseName() {
            return courseName;
        }

        public String getLogo() {
            return logo;
        }

        public int getKpointCount() {
            return kpointCount;
        }

        public String getStudyPercent() {
            return studyPercent;
        }
    }
}
