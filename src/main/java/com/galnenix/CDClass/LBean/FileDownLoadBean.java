/*
 * Holds one course-ware URL string and returns it exactly as set, with no checks.
 */
package com.galnenix.CDClass.LBean;

public class FileDownLoadBean {

    private String courseWareUrl;

    public String getCourseWareUrl() {
        return courseWareUrl;
    }

    public void setCourseWareUrl(String courseWareUrl) {
        this.courseWareUrl = courseWareUrl;
    }
}
