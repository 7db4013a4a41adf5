package com.galnenix.CDClass.bean.Academy;

import java.util.List;

public class AcademyStudentCommentBean {
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    public static class ListBean {
        private String userProfile;

        public String getUserProfile() { return userProfile; }
    }
}
