/*
 * Holds an interview page response: an int flag for whether a resume was submitted, and a list of
 * courses. Each course carries an id, a parent id, a name, a cover path, click and section counts,
 * and the last recorded section and time. No field has a setter, so each keeps its default (0 or
 * null) unless filled from outside the class.
 */
package com.galnenix.CDClass.bean.InterviewIndex;

import java.util.List;

public class InterviewBean {
    private int hasSubmittedResume;
    /**
     * Stays null rather than empty until filled, so callers that iterate it must check for null
     * first.
     */
    private List<CourseListBean> courseList;

    public int getHasSubmittedResume() { return hasSubmittedResume; }
    public List<CourseListBean> getCourseList() { return courseList; }

    public static class CourseListBean {
        private int id;
        private int parentId;
        private String name;
        private String coverPath;
        private int clickCount;
        private int sectionCount;
        private String recordSectionName;
        private String recordTime;

        public int getId() { return id; }
        public int getParentId() { return parentId; }
        public String getName() { return name; }
        public String getCoverPath() { return coverPath; }
        public int getClickCount() { return clickCount; }
        public int getSectionCount() { return sectionCount; }
        public String getRecordSectionName() { return recordSectionName; }
        public String getRecordTime() { return recordTime; }
    }
}
