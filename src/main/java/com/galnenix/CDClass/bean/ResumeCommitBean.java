/*
 * Holds two message strings, successMsg and pointMsg; both start null, and the setters neither
 * check nor notify.
 */
package com.galnenix.CDClass.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class ResumeCommitBean extends BaseObservable implements Serializable {
    private String successMsg;
    private String pointMsg;

    public String getPointMsg() {
        return pointMsg;
    }

    public void setPointMsg(String pointMsg) {
        this.pointMsg = pointMsg;
    }

    public String getSuccessMsg() {
        return successMsg;
    }

    public void setSuccessMsg(String successMsg) {
        this.successMsg = successMsg;
    }
}
