/*
 * Observable record for an academy entry: several names, an image URL and an attribute array. Each
 * getter is @Bindable, and each setter stores its value and then calls notifyPropertyChanged with
 * a fixed numeric id, so data-bound layouts re-read that property after it changes.
 */
package com.galnenix.CDClass.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.example.http.ParamNames;

import java.io.Serializable;

public class DataBaseAcademyBean extends BaseObservable implements Serializable {
    @ParamNames("collageName")
    private  String collageName;
    @ParamNames("identyName")
    private  String identyName;
    @ParamNames("disName")
    private  String disName;
    @ParamNames("image_url")
    private  String image_url;
    @ParamNames("collageAtribute")
    private  String[] collageAtribute;

    @Bindable
    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
        // This literal id must equal the id data binding assigns to this getter's property; if it
        // does not, a different property or none is refreshed. The same applies to every setter in
        // this class.
        notifyPropertyChanged(18);
    }

    @Bindable
    public String getCollageName() {
        return collageName;
    }

    public void setCollageName(String collageName) {
        this.collageName = collageName;
        notifyPropertyChanged(7);
    }

    @Bindable
    public String getDisName() {
        return disName;
    }

    public void setDisName(String disName) {
        this.disName = disName;
        notifyPropertyChanged(13);
    }

    @Bindable
    public String getIdentyName() {
        return identyName;
    }

    public void setIdentyName(String identyName) {
        this.identyName = identyName;
        notifyPropertyChanged(17);
    }

    @Bindable
    public String[] getCollageAtribute() {
        return collageAtribute;
    }

    public void setCollageAtribute(String[] collageAtribute) {
        // The array is stored as given, so later changes the caller makes to its elements also
        // change this bean, and they fire no notification.
        this.collageAtribute = collageAtribute;
        notifyPropertyChanged(6);
    }
}
