package com.galnenix.CDClass.bean;

import java.io.Serializable;

/**
 * Serializable because TopicBean, which is put into fragment arguments, holds a list of these.
 */
public class QuestionOptionBean implements Serializable {
    private String option_name;
    private String option_description;

    public String getOption_name() {
        return option_name;
    }

    public void setOption_name(String option_name) {
        this.option_name = option_name;
    }

    public String getOption_description() {
        return option_description;
    }

    public void setOption_description(String option_description) {
        this.option_description = option_description;
    }
}
