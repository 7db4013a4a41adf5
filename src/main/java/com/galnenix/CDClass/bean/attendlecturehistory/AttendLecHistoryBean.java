/*
 * Holds a lecture attendance history page: a best rate and the user's rate as Strings, plus a page
 * of course records. Each record carries a name, cover, click count, last recorded section and
 * section count.
 */
package com.galnenix.CDClass.bean.attendlecturehistory;

import java.util.List;

public class AttendLecHistoryBean {
    /**
     * The rates are Strings, not numbers, so comparing them needs parsing first.
     */
    private String bestRate;
    private String userRate;
    private PageBean page;

    public String getBestRate() { return bestRate; }
    public String getUserRate() { return userRate; }
    public PageBean getPage() { return page; }

    public static class PageBean {
        /**
         * Null until filled, so an absent page and an empty one are different cases.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() { return records; }

        public static class RecordsBean {
            private int id;
            private String name;
            private String coverPath;
            private int clickCount;
            private String recordSectionName;
            private int sectionCount;

            public int getId() { return id; }
            public String getName() { return name; }
            public String getCoverPath() { return coverPath; }
            public int getClickCount() { return clickCount; }
            public String getRecordSectionName() { return recordSectionName; }
            public int getSectionCount() { return sectionCount; }
        }
    }
}
