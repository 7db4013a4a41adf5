/*
 * Wraps a live room's play parameters in one nested object that callers reach through
 * getPlayParameter().
 */
package com.galnenix.CDClass.bean.living;

public class LivingParamsBean_now {
    /**
     * Null until set; check it before calling any nested getter.
     */
    private PlayParameterBean playParameter;

    public PlayParameterBean getPlayParameter() { return playParameter; }

    /**
     * A static nested class, so it can be built without an outer instance; all eight values,
     * roomNumber included, are strings.
     */
    public static class PlayParameterBean {
        private String domain;
        private String roomNumber;
        private String nickName;
        private String watchPassword;
        private String serviceType;
        private String teacherName;
        private String teacherImg;
        private String title;

        public String getDomain() { return domain; }
        public String getRoomNumber() { return roomNumber; }
        public String getNickName() { return nickName; }
        public String getWatchPassword() { return watchPassword; }
        public String getServiceType() { return serviceType; }
        public String getTeacherName() { return teacherName; }
        public String getTeacherImg() { return teacherImg; }
        public String getTitle() { return title; }
    }
}
