/*
 * Wraps a list of comments, each with a user name, content and add time, all read-only.
 */
package com.galnenix.CDClass.bean;

import java.util.List;

public class CommentBeanNew {
    private List<CommentListBean> commentList;

    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    public static class CommentListBean {
        private String userName;
        private String content;
        /**
         * The time is kept as text and is not parsed here.
         */
        private String addTime;

        public String getUserName() {
            return userName;
        }

        public String getContent() {
            return content;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
