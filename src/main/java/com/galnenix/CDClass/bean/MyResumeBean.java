/*
 * Holds one resume record: a work period given as start and end time strings, firm and position
 * names, and a certificate name with the time it was obtained. Each field carries a @ParamNames
 * key equal to its own name. Setters store values without notifying observers, and all fields
 * start null.
 */
package com.galnenix.CDClass.bean;

import android.databinding.BaseObservable;

import com.example.http.ParamNames;

import java.io.Serializable;

public class MyResumeBean extends BaseObservable implements Serializable {
    @ParamNames("start_time")
    private String start_time;
    @ParamNames("end_time")
    private String end_time;
    @ParamNames("firm_name")
    private String firm_name;
    @ParamNames("position_name")
    private String position_name;
    @ParamNames("certificate_name")
    private String certificate_name;
    /**
     * get_time goes with certificate_name, not with the work period; none of the time strings are
     * parsed or checked against each other.
     */
    @ParamNames("get_time")
    private String get_time;

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getFirm_name() {
        return firm_name;
    }

    public void setFirm_name(String firm_name) {
        this.firm_name = firm_name;
    }

    public String getPosition_name() {
        return position_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public String getCertificate_name() {
        return certificate_name;
    }

    public void setCertificate_name(String certificate_name) {
        this.certificate_name = certificate_name;
    }

    public String getGet_time() {
        return get_time;
    }

    public void setGet_time(String get_time) {
        this.get_time = get_time;
    }
}
