/*
 * Holds the MBA index page response in two parts: a list of course groups, and one article group.
 * Each course group is a name with a list of ListBean rows, and the article group is a name with
 * ListBeanA rows. ListBean has setters for every field but price and lacks a getter for parentId,
 * so callers can build rows by hand. ListBeanA and both group classes are read-only.
 */
package com.galnenix.CDClass.bean.MBAIndex;

import java.util.List;

public class MBAMainIndexPageBean {
    private List<CourseListBean> courseList;
    /**
     * A single object, not a list as courseList is; its rows sit in listA.
     */
    private ArticleListBean articleList;

    public List<CourseListBean> getCourseList() { return courseList; }
    public ArticleListBean getArticleList() { return articleList; }

    public static class CourseListBean {
        private String name;
        private List<ListBean> list;

        public String getName() { return name; }
        public List<ListBean> getList() { return list; }

        /** One course. Article rows reuse it: videoUrl holds the title, name the author. */
        public static class ListBean {
            private int id;
            private int parentId;
            private String name;
            private String coverPath;
            private int clickCount;
            private int sectionCount;
            /**
             * Has no setter, so rows built by hand through the setters keep a price of 0.0.
             */
            private double price;
            private String recordSectionName;
            private String recordTime;
            private String videoUrl;

            public int getId() { return id; }
            public void setId(int id) { this.id = id; }
            /**
             * parentId can be written but has no getter, so nothing outside the class reads it
             * back.
             */
            public void setParentId(int parentId) { this.parentId = parentId; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getCoverPath() { return coverPath; }
            public void setCoverPath(String coverPath) { this.coverPath = coverPath; }
            public int getClickCount() { return clickCount; }
            public void setClickCount(int clickCount) { this.clickCount = clickCount; }
            public int getSectionCount() { return sectionCount; }
            public void setSectionCount(int sectionCount) { this.sectionCount = sectionCount; }
            public double getPrice() { return price; }
            public String getRecordSectionName() { return recordSectionName; }
            public void setRecordSectionName(String recordSectionName) { this.recordSectionName = recordSectionName; }
            public String getRecordTime() { return recordTime; }
            public void setRecordTime(String recordTime) { this.recordTime = recordTime; }
            public String getVideoUrl() { return videoUrl; }
            public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
        }
    }

    public static class ArticleListBean {
        private String name;
        private List<ListBeanA> listA;

        public String getName() { return name; }
        public List<ListBeanA> getListA() { return listA; }

        /**
         * Article rows as delivered; read-only, unlike ListBean, which callers fill through
         * setters.
         */
        public static class ListBeanA {
            private int id;
            private String title;
            private String content;
            private String author;
            private String coverImg;
            private String summary;
            private String updateTime;

            public int getId() { return id; }
            public String getTitle() { return title; }
            public String getContent() { return content; }
            public String getAuthor() { return author; }
            public String getCoverImg() { return coverImg; }
            public String getSummary() { return summary; }
            public String getUpdateTime() { return updateTime; }
        }
    }
}
