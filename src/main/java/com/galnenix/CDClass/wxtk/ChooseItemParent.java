/*
 * Carries a question index and its list of ChooseItem options through a Parcel. It writes the
 * index and then the typed list, and reads them back in that same order using ChooseItem.CREATOR.
 */
package com.galnenix.CDClass.wxtk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ChooseItemParent implements Parcelable {
    public int index;
    public List<ChooseItem> list;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.index);
        dest.writeTypedList(this.list);
    }

    public ChooseItemParent() {
    }

    protected ChooseItemParent(Parcel in) {
        this.index = in.readInt();
        // Reads must match writeToParcel exactly: the int first, then the typed list.
        this.list = in.createTypedArrayList(ChooseItem.CREATOR);
    }

    public static final Parcelable.Creator<ChooseItemParent> CREATOR = new Parcelable.Creator<ChooseItemParent>() {
        @Override
        public ChooseItemParent createFromParcel(Parcel source) {
            return new ChooseItemParent(source);
        }

        @Override
        public ChooseItemParent[] newArray(int size) {
            return new ChooseItemParent[size];
        }
    };
}
