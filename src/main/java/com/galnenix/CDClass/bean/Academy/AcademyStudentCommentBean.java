/*
 * Wraps a list of student comments, each with a userProfile value, nickname, content and creation
 * time.
 */
package com.galnenix.CDClass.bean.Academy;

import java.util.List;

public class AcademyStudentCommentBean {
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    public static class ListBean {
        private String userProfile;
        private String nickname;
        private String content;
        private String createTime;

        public String getUserProfile() { return userProfile; }
        public String getNickname() { return nickname; }
        public String getContent() { return content; }
        /**
         * The only setter, so content can be replaced after loading while the other fields keep
         * their loaded values.
         */
        public void setContent(String content) { this.content = content; }
        public String getCreateTime() { return createTime; }
    }
}
