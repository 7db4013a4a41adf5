package com.galnenix.CDClass.bean.Academy;

import java.util.List;

/**
 * One page of academy news: a page wrapper holding the page count, and a list of news rows with
 * ids, picture URL, type, title and creation time.
 */
public class AcademyNewsBean {
    private PageBean page;
    private List<ListBean> list;

    public PageBean getPage() { return page; }
    public List<ListBean> getList() { return list; }

    public static class PageBean {
        /**
         * Total number of pages in the response, or 0 if the field was never filled.
         */
        private int pages;

        public int getPages() { return pages; }
    }

    public static class ListBean {
        private int id;
        private int academyId;
        private String advertisingPicUrl;
        /** 0: picture and text row, 1: text-only row. */
        private int newsType;
        private String title;
        /**
         * Kept as text, not parsed as a date.
         */
        private String createTime;

        public int getId() { return id; }
        public int getAcademyId() { return academyId; }
        public String getAdvertisingPicUrl() { return advertisingPicUrl; }
        public int getNewsType() { return newsType; }
        public String getTitle() { return title; }
        public String getCreateTime() { return createTime; }
    }
}
