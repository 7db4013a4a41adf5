/*
 * Holds a subject's exercise record: completion and right rates, a stage score and a page of
 * section records. Each record has a setter for every field but a getter for only some, so callers
 * can build records themselves. id, sectionName, time and the two question counts can be read
 * back, while classificationId, sortId and cover cannot.
 */
package com.galnenix.CDClass.bean.doexeriserecord;

import java.util.List;

/** Exercise record of a subject. The rates are percent text such as "72%" (or ""). */
public class DoExeriseRecordBean {
    private String completionRate;
    private String rightRate;
    private PageBean page;
    private StageRecordBean stageRecord;

    public String getCompletionRate() { return completionRate; }
    public String getRightRate() { return rightRate; }
    public PageBean getPage() { return page; }
    public StageRecordBean getStageRecord() { return stageRecord; }

    public static class StageRecordBean {
        /**
         * An int, so a stage score has no fractional part.
         */
        private int score;

        public int getScore() { return score; }
    }

    public static class PageBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() { return records; }

        public static class RecordsBean {
            private int id;
            private int classificationId;
            private int sortId;
            private String sectionName;
            private String cover;
            private String time;
            /**
             * The share done is questionDoneCount / questionCount; for example, 15 / 20 gives
             * 0.75. A questionCount of 0 needs a check first, since int division by zero throws
             * ArithmeticException.
             */
            private int questionCount;
            private int questionDoneCount;

            public int getId() { return id; }
            public void setId(int id) { this.id = id; }
            public void setClassificationId(int classificationId) { this.classificationId = classificationId; }
            public void setSortId(int sortId) { this.sortId = sortId; }
            public String getSectionName() { return sectionName; }
            public void setSectionName(String sectionName) { this.sectionName = sectionName; }
            public void setCover(String cover) { this.cover = cover; }
            public String getTime() { return time; }
            public void setTime(String time) { this.time = time; }
            public int getQuestionCount() { return questionCount; }
            public void setQuestionCount(int questionCount) { this.questionCount = questionCount; }
            public int getQuestionDoneCount() { return questionDoneCount; }
            public void setQuestionDoneCount(int questionDoneCount) { this.questionDoneCount = questionDoneCount; }
        }
    }
}
