/*
 * Observable holder for a daily recommendation: a title, English and Chinese text, and an array of
 * strings. Each getter is @Bindable, and each setter notifies with a fixed numeric id that must
 * match the id data binding gives that property.
 */
package com.galnenix.CDClass.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class EveryDayRecommendBean extends BaseObservable implements Serializable {
    /**
     * The text fields start as empty strings, so bound views show blank text rather than null
     * before data arrives.
     */
    private  String title="";
    private  String contentEnglish="";
    private  String contentChinese="";
    /**
     * Starts as a three-element array; setBtConent replaces the whole array and notifies, but
     * edits to elements inside the array do not notify.
     */
    private  String[] btConent={"1","2","4"};

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(33);
    }

    @Bindable
    public String getContentEnglish() {
        return contentEnglish;
    }

    public void setContentEnglish(String contentEnglish) {
        this.contentEnglish = contentEnglish;
        notifyPropertyChanged(11);
    }

    @Bindable
    public String getContentChinese() {
        return contentChinese;
    }

    public void setContentChinese(String contentChinese) {
        this.contentChinese = contentChinese;
        notifyPropertyChanged(10);

    }

    @Bindable
    public String[] getBtConent() {
        return btConent;
    }

    public void setBtConent(String[] btConent) {
        this.btConent = btConent;
        notifyPropertyChanged(4);
    }
}
