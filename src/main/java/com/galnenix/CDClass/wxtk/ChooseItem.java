/*
 * Option model for a sub-question that can travel in a Bundle or Intent. It is written to a Parcel
 * and rebuilt from one field by field, with the two flags stored as single bytes.
 */
package com.galnenix.CDClass.wxtk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One option of a sub-question: body text, letter (cat_name), its index and the chosen state.
 * position is the option index that is posted when the user chooses.
 */
public class ChooseItem implements Parcelable {
    public String body;
    public String cat_name;
    public int index;
    public int position;
    public boolean isChoosed;
    public boolean isAnswer;

    public ChooseItem() {
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly. A new
        // field has to be appended in both places, or later values are read into the wrong fields.
        dest.writeString(body);
        dest.writeString(cat_name);
        dest.writeInt(index);
        dest.writeInt(position);
        // Each boolean goes out as one byte, 1 for true and 0 for false, and is read back as true
        // for any non-zero byte.
        dest.writeByte(isChoosed ? (byte) 1 : 0);
        dest.writeByte(isAnswer ? (byte) 1 : 0);
    }

    protected ChooseItem(Parcel in) {
        body = in.readString();
        cat_name = in.readString();
        index = in.readInt();
        position = in.readInt();
        isChoosed = in.readByte() != 0;
        isAnswer = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ChooseItem> CREATOR = new Parcelable.Creator<ChooseItem>() {
        @Override
        public ChooseItem createFromParcel(Parcel source) {
            return new ChooseItem(source);
        }

        @Override
        public ChooseItem[] newArray(int size) {
            return new ChooseItem[size];
        }
    };
}
