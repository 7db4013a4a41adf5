/*
 * Holds one page of live courses: page gives the total page count and list holds the courses. Each
 * ListBean has setters for most fields, so callers can build entries by hand. intro has only a
 * getter, finishTime only a getter typed Object, and assistantToken and classroomId only setters.
 */
package com.galnenix.CDClass.bean.living;

import java.util.List;

public class LivingMainCourseDataBean {
    private PageBean page;
    private List<ListBean> list;

    public PageBean getPage() { return page; }
    public List<ListBean> getList() { return list; }

    public static class PageBean {
        /**
         * Total number of pages, an int that is 0 when unset.
         */
        private int pages;

        public int getPages() { return pages; }
    }

    /** soliveStatus: 0 not started, 1 live, else over; buyStatus != 0 means bought. */
    public static class ListBean {
        private int id;
        private String soliveName;
        private String intro;
        private String solivePicUrl;
        /**
         * An entry built through the setters without calling setSolivePrice keeps 0.0.
         */
        private double solivePrice;
        private String startTime;
        /**
         * Typed Object, not String as in LivingMainBean, so check its runtime type before casting.
         */
        private Object finishTime;
        private int palyerNumber;
        private int buyStatus;
        private int soliveStatus;
        /**
         * Writable but not readable here: neither assistantToken nor classroomId has a getter.
         */
        private String assistantToken;
        private String classroomId;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getSoliveName() { return soliveName; }
        public void setSoliveName(String soliveName) { this.soliveName = soliveName; }
        public String getIntro() { return intro; }
        public String getSolivePicUrl() { return solivePicUrl; }
        public void setSolivePicUrl(String solivePicUrl) { this.solivePicUrl = solivePicUrl; }
        public double getSolivePrice() { return solivePrice; }
        public void setSolivePrice(double solivePrice) { this.solivePrice = solivePrice; }
        public String getStartTime() { return startTime; }
        public void setStartTime(String startTime) { this.startTime = startTime; }
        public Object getFinishTime() { return finishTime; }
        public int getPalyerNumber() { return palyerNumber; }
        public void setPalyerNumber(int palyerNumber) { this.palyerNumber = palyerNumber; }
        public int getBuyStatus() { return buyStatus; }
        public void setBuyStatus(int buyStatus) { this.buyStatus = buyStatus; }
        public int getSoliveStatus() { return soliveStatus; }
        public void setSoliveStatus(int soliveStatus) { this.soliveStatus = soliveStatus; }
        public void setAssistantToken(String assistantToken) { this.assistantToken = assistantToken; }
        public void setClassroomId(String classroomId) { this.classroomId = classroomId; }
    }
}
