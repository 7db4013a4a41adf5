/*
 * Holds a list of records with the same eight fields as DoExeriseRecordBean.PageBean.RecordsBean,
 * but read-only: each field has a getter and none has a setter.
 */
package com.galnenix.CDClass.bean.falsenotebook;

import java.util.List;

public class FalseNoteBookBean {
    /**
     * The list sits directly on the bean, with no page wrapper as DoExeriseRecordBean uses.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() { return records; }

    public static class RecordsBean {
        private int id;
        private int classificationId;
        private int sortId;
        private String sectionName;
        private String cover;
        private String time;
        private int questionCount;
        private int questionDoneCount;

        public int getId() { return id; }
        public int getClassificationId() { return classificationId; }
        public int getSortId() { return sortId; }
        public String getSectionName() { return sectionName; }
        public String getCover() { return cover; }
        public String getTime() { return time; }
        public int getQuestionCount() { return questionCount; }
        public int getQuestionDoneCount() { return questionDoneCount; }
    }
}
