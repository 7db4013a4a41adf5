/*
 * Models a question with its options, model answer, the user's answer, score, sequence and
 * analysis; a compound question repeats those per sub-question in questionList. Every class here
 * implements Serializable, so a whole question can go through Java serialization, nested answers
 * and sub-questions included. Any field type added must be serializable too, or writing the object
 * throws NotSerializableException.
 */
package com.galnenix.CDClass.bean.Topic;

import java.io.Serializable;
import java.util.List;

/**
 * One question. category 1 is a single question; above 1 it is a compound question whose
 * sub-questions are in questionList.
 */
public class NewTopicBean implements Serializable {
    private int questionId;
    private int category;
    private String content;
    private String analysis;
    private int questionSequence;
    /**
     * A double, so fractional marks such as 2.5 are kept exactly.
     */
    private double score;
    private List<String> option;
    /**
     * Model and user answers are wrapper objects holding one String each, and either reference may
     * be null.
     */
    private ModelAnswerBean modelAnswer;
    private UserAnswerBean userAnswer;
    private List<QuestionListBean> questionList;

    public int getQuestionId() { return questionId; }
    public int getCategory() { return category; }
    public String getContent() { return content; }
    public String getAnalysis() { return analysis; }
    public int getQuestionSequence() { return questionSequence; }
    public double getScore() { return score; }
    public List<String> getOption() { return option; }
    public ModelAnswerBean getModelAnswer() { return modelAnswer; }
    public UserAnswerBean getUserAnswer() { return userAnswer; }
    public List<QuestionListBean> getQuestionList() { return questionList; }

    public static class ModelAnswerBean implements Serializable {
        private String answer;

        public String getAnswer() { return answer; }
    }

    public static class UserAnswerBean implements Serializable {
        private String answer;

        public String getAnswer() { return answer; }
    }

    /**
     * Lacks questionId, category and content, so a sub-question has no id or stem of its own; only
     * the parent's are available.
     */
    public static class QuestionListBean implements Serializable {
        private String analysis;
        private int questionSequence;
        private double score;
        private List<String> option;
        private ModelAnswerBean modelAnswer;
        private UserAnswerBean userAnswer;

        public String getAnalysis() { return analysis; }
        public int getQuestionSequence() { return questionSequence; }
        public double getScore() { return score; }
        public List<String> getOption() { return option; }
        public ModelAnswerBean getModelAnswer() { return modelAnswer; }
        public UserAnswerBean getUserAnswer() { return userAnswer; }
    }
}
