/*
 * A two-level holder: the outer object wraps a DataBean whose records list carries score entries
 * with description, points and creation time.
 */
package com.galnenix.CDClass.bean.myscore;

import java.util.List;

public class MyScoreBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String description;
            /**
             * points is text, so callers must parse it before any arithmetic; non-numeric text
             * fails at that parse, not here.
             */
            private String points;
            private String createTime;

            public String getDescription() {
                return description;
            }

            public String getPoints() {
                return points;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
