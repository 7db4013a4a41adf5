/*
 * Holds a list of live course entries. Each entry has an id, name, picture URL, price, start time,
 * player count, buy status, live status, and two Object-typed fields.
 */
package com.galnenix.CDClass.bean.living;

import java.util.List;

public class CatalogueLivingMyPersonBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int id;
        /**
         * Typed Object, so a reader must cast after checking the runtime type;
         * LivingMainCourseDataBean.ListBean types these same two fields as String.
         */
        private Object assistantToken;
        private Object classroomId;
        private String soliveName;
        private String solivePicUrl;
        private double solivePrice;
        private String startTime;
        private int palyerNumber;
        private int buyStatus;
        private int soliveStatus;

        public int getId() { return id; }
        public Object getAssistantToken() { return assistantToken; }
        public Object getClassroomId() { return classroomId; }
        public String getSoliveName() { return soliveName; }
        public String getSolivePicUrl() { return solivePicUrl; }
        public double getSolivePrice() { return solivePrice; }
        public String getStartTime() { return startTime; }
        public int getPalyerNumber() { return palyerNumber; }
        public int getBuyStatus() { return buyStatus; }
        public int getSoliveStatus() { return soliveStatus; }
    }
}
