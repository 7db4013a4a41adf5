/*
 * One page of academies: a page count, plus rows carrying id, name, address, badge URL and two
 * lists of strings.
 */
package com.galnenix.CDClass.bean.Academy;

import java.util.List;

public class AcademyShowBean {
    private PageBean page;
    private List<ListBean> list;

    public PageBean getPage() { return page; }
    public List<ListBean> getList() { return list; }

    public static class PageBean {
        /**
         * Total page count, 0 when absent.
         */
        private int pages;

        public int getPages() { return pages; }
    }

    public static class ListBean {
        private int academyId;
        private String academyName;
        private String address;
        private String badgePicUrl;
        /**
         * Both lists are returned as held and stay null if never filled.
         */
        private List<String> certificate;
        private List<String> nature;

        public int getAcademyId() { return academyId; }
        public String getAcademyName() { return academyName; }
        public String getAddress() { return address; }
        public String getBadgePicUrl() { return badgePicUrl; }
        public List<String> getCertificate() { return certificate; }
        public List<String> getNature() { return nature; }
    }
}
