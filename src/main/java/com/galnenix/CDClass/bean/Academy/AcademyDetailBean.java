/*
 * Describes one academy: area and creation time as text, three lists of text entries, and rows of
 * yearly score lines. Only getters exist, so a loaded value cannot be changed through this class,
 * and any list never filled comes back null.
 */
package com.galnenix.CDClass.bean.Academy;

import java.util.List;

public class AcademyDetailBean {
    private String area;
    private String createTime;
    private List<String> certificateList;
    private List<String> coastList;
    private List<String> joinNumberList;
    private List<ScoreLineListBean> scoreLineList;

    public String getArea() { return area; }
    public String getCreateTime() { return createTime; }
    public List<String> getCertificateList() { return certificateList; }
    public List<String> getCoastList() { return coastList; }
    public List<String> getJoinNumberList() { return joinNumberList; }
    public List<ScoreLineListBean> getScoreLineList() { return scoreLineList; }

    /** One score line row; its fields are read only by the item_academy_score_line layout. */
    public static class ScoreLineListBean {
        private String year;
        /**
         * Scores are whole numbers while the year is text, so a year is shown as given rather than
         * computed.
         */
        private int totalScore;
        private int englishScore;
        private int comprehensiveScore;

        public String getYear() { return year; }
        public int getTotalScore() { return totalScore; }
        public int getEnglishScore() { return englishScore; }
        public int getComprehensiveScore() { return comprehensiveScore; }
    }
}
