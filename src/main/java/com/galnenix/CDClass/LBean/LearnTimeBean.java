/*
 * Holds one Serializable boolean, isExceedLimit, which defaults to false. Its setter fires no
 * BaseObservable change notification.
 */
package com.galnenix.CDClass.LBean;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class LearnTimeBean extends BaseObservable implements Serializable {

    private boolean isExceedLimit;

    public boolean isIsExceedLimit() {
        return isExceedLimit;
    }

    public void setIsExceedLimit(boolean isExceedLimit) {
        this.isExceedLimit = isExceedLimit;
    }
}
