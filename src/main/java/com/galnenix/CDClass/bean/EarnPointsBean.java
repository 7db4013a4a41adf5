/*
 * Holds points-earning status: transpondedNums done against maxTranspondNums allowed, plus
 * hasRegistrated and hasTargetAcademy. Nothing is derived or checked, so any comparison of the two
 * counts happens in the caller, and no setter notifies observers.
 */
package com.galnenix.CDClass.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class EarnPointsBean extends BaseObservable implements Serializable {
    private  int transpondedNums;
    private  int maxTranspondNums;
    /**
     * These two are ints, not booleans; their values are whatever the code filling the bean
     * stores.
     */
    private int hasRegistrated;
    private int hasTargetAcademy;

    public int getTranspondedNums() {
        return transpondedNums;
    }

    public void setTranspondedNums(int transpondedNums) {
        this.transpondedNums = transpondedNums;
    }

    public int getMaxTranspondNums() {
        return maxTranspondNums;
    }

    public void setMaxTranspondNums(int maxTranspondNums) {
        this.maxTranspondNums = maxTranspondNums;
    }

    public int getHasRegistrated() {
        return hasRegistrated;
    }

    public void setHasRegistrated(int hasRegistrated) {
        this.hasRegistrated = hasRegistrated;
    }

    public int getHasTargetAcademy() {
        return hasTargetAcademy;
    }

    public void setHasTargetAcademy(int hasTargetAcademy) {
        this.hasTargetAcademy = hasTargetAcademy;
    }
}
