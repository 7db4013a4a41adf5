/*
 * Holds one page of recorded course sections. page wraps a records list, and each record gives an
 * id, name, duration, price, cover, URL and play authority. DataBean, nested in RecordsBean, holds
 * just an id and a section name.
 */
package com.galnenix.CDClass.bean.askliving;

import java.util.List;

public class AskLiveBean {
    private PageBean page;

    public PageBean getPage() { return page; }

    public static class PageBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() { return records; }

        /** One section of a recorded course; duration is in seconds. */
        public static class RecordsBean {
            private int id;
            private String sectionName;
            /**
             * Seconds as an int, so a view showing minutes must divide; for example, 754 becomes
             * 12 min 34 s.
             */
            private int duration;
            private double price;
            private String cover;
            private String url;
            private int playAuthority;

            public int getId() { return id; }
            public String getSectionName() { return sectionName; }
            public int getDuration() { return duration; }
            public double getPrice() { return price; }
            public String getCover() { return cover; }
            public String getUrl() { return url; }
            public int getPlayAuthority() { return playAuthority; }

            public static class DataBean {
                private int id;
                private String sectionName;

                public int getId() { return id; }
                public String getSectionName() { return sectionName; }
            }
        }
    }
}
