/*
 * Holds one navigation entry: a display name and the id of a linked course.
 */
package com.galnenix.CDClass.bean;

public class IndexNavigationBean {
    private String name;
    private int linkCourseId;

    public String getName() {
        return name;
    }

    public int getLinkCourseId() {
        return linkCourseId;
    }
}
