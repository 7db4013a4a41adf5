/*
 * Mutable holder of a title, content, score and status, each with a getter and setter.
 */
package com.galnenix.CDClass.bean;

public class EarnPointsMainBean {
    private String title;
    private String content;
    /**
     * Score and status are text rather than numbers, so comparing or adding them needs parsing
     * first.
     */
    private String score;
    private String status;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
