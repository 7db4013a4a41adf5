/*
 * Holds a login result: a uuid string and the user's id, display name, two image paths and a flag
 * for whether a face image URL is present.
 */
package com.galnenix.CDClass.bean;

public class LoginNew {
    private String uuid;
    private UserBean user;

    public String getUuid() {
        return uuid;
    }

    public UserBean getUser() {
        return user;
    }

    public static class UserBean {
        private int userId;
        private String showName;
        private String faceImgUrl;
        private String picImg;
        private boolean hasFaceImgUrl;

        public int getUserId() {
            return userId;
        }

        public String getShowName() {
            return showName;
        }

        public String getFaceImgUrl() {
            return faceImgUrl;
        }

        public String getPicImg() {
            return picImg;
        }

        /**
         * Uses the get prefix for a boolean, unlike KpointBean.isIsFinishKpoint.
         */
        public boolean getHasFaceImgUrl() {
            return hasFaceImgUrl;
        }
    }
}
