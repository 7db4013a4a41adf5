package com.galnenix.CDClass.bean.Topic;

import java.io.Serializable;

/**
 * One question. questionOption, modelAnswer and analysis may hold JSON array text; callers parse
 * them with JSONArray.
 */
public class TopicBean implements Serializable {
    private int questionCategory;
    private String questionMainContent;
    private Object questionContent;
    private String questionOption;
    private String modelAnswer;
    private String analysis;

    public int getQuestionCategory() { return questionCategory; }
    public String getQuestionMainContent() { return questionMainContent; }
    public Object getQuestionContent() { return questionContent; }
    public String getQuestionOption() { return questionOption; }
    public String getModelAnswer() { return modelAnswer; }
    public String getAnalysis() { return analysis; }
}
