/*
 * Read-only record of one courseware file: id, name, file type and url, exposed by getters only.
 */
package com.galnenix.CDClass.LBean;

public class CourseWareBean {
    private int id;
    private String name;
    private String fileType;
    private String url;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFileType() {
        return fileType;
    }

    public String getUrl() {
        return url;
    }
}
