/*
 * Carries one consultation entry: an int image value, a type name, the content text and a time
 * kept as a string. Each field has a @ParamNames key equal to its own name, and the setters store
 * values without notifying observers.
 */
package com.galnenix.CDClass.bean;

import android.databinding.BaseObservable;

import com.example.http.ParamNames;

import java.io.Serializable;

public class ConsultBean extends BaseObservable implements Serializable {
    @ParamNames("type_img")
    private int type_img;
    @ParamNames("type_name")
    private String type_name;
    /**
     * Content starts with a fixed non-empty text, so a bean whose content is never set returns
     * that text rather than null.
     */
    @ParamNames("consult_content")
    private String consult_content="是的，这道题是这样解的这道题是这样解的";
    @ParamNames("consult_time")
    private String consult_time;

    public int getType_img() {
        return type_img;
    }

    public void setType_img(int type_img) {
        this.type_img = type_img;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getConsult_content() {
        return consult_content;
    }

    public void setConsult_content(String consult_content) {
        this.consult_content = consult_content;
    }

    public String getConsult_time() {
        return consult_time;
    }

    public void setConsult_time(String consult_time) {
        this.consult_time = consult_time;
    }
}
