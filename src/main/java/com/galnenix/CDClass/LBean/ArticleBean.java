/*
 * Read-only holder for one article: author, content, cover image, title, update time and a page
 * view count, all by getter; unset fields stay null, or 0 for pageView.
 */
package com.galnenix.CDClass.LBean;

public class ArticleBean {
    private String author;
    private String content;
    private String coverImg;
    private int pageView;
    private String title;
    private String updateTime;

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public int getPageView() {
        return pageView;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
