/*
 * Observable result card holding a result text and four float rates. Each getter is @Bindable, and
 * each setter stores its value and then calls notifyPropertyChanged with a fixed numeric id, which
 * must match the id data binding gives that property for bound views to refresh.
 */
package com.galnenix.CDClass.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class TopCardBean extends BaseObservable implements Serializable {
   // 爆炸氪测，爆棚，不错 继续练  一般 ， 掉坑了。
   private  String result="";

   /**
    * All rates start at 0.0f; this class does not say whether they are fractions or percentages,
    * so bound formatting must agree with what callers store.
    */
   private  float  doneRate=0.0f;

   private  float okRate=0.0f;

    private  float  personalOkRate=0.0f;

    private  float  bestOkRate=0.0f;

    @Bindable
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
        notifyPropertyChanged(26);
    }

    @Bindable
    public float getDoneRate() {
        return doneRate;
    }

    public void setDoneRate(float doneRate) {
        this.doneRate = doneRate;
        notifyPropertyChanged(15);

    }

    @Bindable
    public float getOkRate() {
        return okRate;
    }

    public void setOkRate(float okRate) {
        this.okRate = okRate;
        notifyPropertyChanged(22);
    }

    @Bindable
    public float getPersonalOkRate() {
        return personalOkRate;
    }

    public void setPersonalOkRate(float personalOkRate) {
        this.personalOkRate = personalOkRate;
        notifyPropertyChanged(23);
    }

    @Bindable
    public float getBestOkRate() {
        return bestOkRate;
    }

    public void setBestOkRate(float bestOkRate) {
        this.bestOkRate = bestOkRate;
        notifyPropertyChanged(3);
    }
}
