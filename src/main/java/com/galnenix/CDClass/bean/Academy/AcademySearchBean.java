/*
 * One academy search hit: a numeric id and a display name.
 */
package com.galnenix.CDClass.bean.Academy;

public class AcademySearchBean {
    private int id;
    private String name;

    public int getId() { return id; }
    public String getName() { return name; }
}
