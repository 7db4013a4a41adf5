/*
 * Holds the about page text: a presentation string and a versions string.
 */
package com.galnenix.CDClass.bean.about;

public class AboutBean {
    private String presentations;
    private String versions;

    public String getPresentations() {
        return presentations;
    }

    public String getVersions() {
        return versions;
    }
}
