/*
 * Read-only record of one studied item: curriculum id, name, cover and a play position held as a
 * long, with getters only.
 */
package com.galnenix.CDClass.LBean;

public class LearnDetailList {
    private int curriculumId;
    private String name;
    private String coverImg;
    private long playCurrentTime;

    public int getCurriculumId() {
        return curriculumId;
    }

    public String getName() {
        return name;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public long getPlayCurrentTime() {
        return playCurrentTime;
    }
}
