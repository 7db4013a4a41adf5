/*
 * Read-only row of an article list: id, title, summary, cover and update time, with no setters;
 * unset strings stay null and id stays 0.
 */
package com.galnenix.CDClass.LBean;

public class ArticleListBean {
    private int id;
    private String title;
    private String summary;
    private String coverImg;
    private String updateTime;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
