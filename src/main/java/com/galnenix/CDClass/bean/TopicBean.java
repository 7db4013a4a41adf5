/*
 * Holds one question: its id, type, content text, options list, analysis, answer, the total topic
 * count, a record time and a type name. Only type_name, topic_all_num and record_time are
 * observable: their getters are @Bindable and their setters call notifyPropertyChanged with fixed
 * ids. The other setters store values silently, so views bound to the question content do not
 * update when it changes after binding. Each field has a @ParamNames key equal to its own name.
 */
package com.galnenix.CDClass.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.example.http.ParamNames;

import java.io.Serializable;
import java.util.List;

public class TopicBean extends BaseObservable implements Serializable {
    @ParamNames("record_time")
    private String record_time;
   @ParamNames("question_id")
    private int question_id;
    @ParamNames("question_type")
    private int question_type;
    @ParamNames("question_content")
    private String question_content;
    @ParamNames("topic_all_num")
    private int topic_all_num;
    /**
     * The options list is stored by reference, so a caller changing the list it passed in changes
     * this bean too; it stays null until set.
     */
    @ParamNames("question_options")
    private List<QuestionOptionBean> question_options;
    @ParamNames("question_analysis")
    private String question_analysis;
    /**
     * The answer is a string while the type is an int; this class does not decide how an answer is
     * matched against the options.
     */
    @ParamNames("question_answer")
    private String question_answer;
    @ParamNames("type_name")
    private String type_name;

    @Bindable
    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
        // Setting an equal value still fires the notification, since there is no equality check.
        notifyPropertyChanged(37);
    }

    @Bindable
    public int getTopic_all_num() {
        return topic_all_num;
    }

    public void setTopic_all_num(int topic_all_num) {
        this.topic_all_num = topic_all_num;
        notifyPropertyChanged(34);
    }

    @Bindable
    public String getRecord_time() {
        return record_time;
    }

    public void setRecord_time(String record_time) {
        this.record_time = record_time;
        notifyPropertyChanged(25);
    }

    public int getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(int question_type) {
        this.question_type = question_type;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public String getQuestion_content() {
        return question_content;
    }

    public void setQuestion_content(String question_content) {
        this.question_content = question_content;
    }

    public List<QuestionOptionBean> getQuestion_options() {
        return question_options;
    }

    public void setQuestion_options(List<QuestionOptionBean> question_options) {
        this.question_options = question_options;
    }

    public String getQuestion_analysis() {
        return question_analysis;
    }

    public void setQuestion_analysis(String question_analysis) {
        this.question_analysis = question_analysis;
    }

    public String getQuestion_answer() {
        return question_answer;
    }

    public void setQuestion_answer(String question_answer) {
        this.question_answer = question_answer;
    }
}
