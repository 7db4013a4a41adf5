/*
 * Holds a college's numeric id and name, readable only through getters.
 */
package com.galnenix.CDClass.bean;

/**
 * A college of selectCollegeByUserId.
 */
public class CollegeNewBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
