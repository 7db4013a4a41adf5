/*
 * Wraps the activity_my_information layout, a ScrollView of profile rows, and exposes each row's
 * container, value view and arrow icon as typed fields. The inflate and bind overloads validate
 * the root's tag and then build the binding. The constructor fills 35 array slots through
 * mapBindings and casts each slot to its field type. A single dirty-flag long, locked on the
 * instance, records whether a rebind is pending: invalidateAll sets it and executeBindings clears
 * it. No variables or observable fields are bound.
 */
package com.galnenix.CDClass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnenix.CDClass.R;

public class ActivityMyInformationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.re_head, 1);
        sViewsWithIds.put(R.id.image_head, 2);
        sViewsWithIds.put(R.id.re_nickname, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.arrow_nickname, 5);
        sViewsWithIds.put(R.id.re_sexy, 6);
        sViewsWithIds.put(R.id.tv_sex, 7);
        sViewsWithIds.put(R.id.arrow_sexy, 8);
        sViewsWithIds.put(R.id.re_birth, 9);
        sViewsWithIds.put(R.id.tv_birth, 10);
        sViewsWithIds.put(R.id.arrow_birth, 11);
        sViewsWithIds.put(R.id.re_school, 12);
        sViewsWithIds.put(R.id.edt_school, 13);
        sViewsWithIds.put(R.id.arrow_school, 14);
        sViewsWithIds.put(R.id.re_phone, 15);
        sViewsWithIds.put(R.id.edt_phone, 16);
        sViewsWithIds.put(R.id.arrow_phone, 17);
        sViewsWithIds.put(R.id.re_address, 18);
        sViewsWithIds.put(R.id.edt_address, 19);
        sViewsWithIds.put(R.id.arrow_address, 20);
        sViewsWithIds.put(R.id.re_education, 21);
        sViewsWithIds.put(R.id.edt_education, 22);
        sViewsWithIds.put(R.id.arrow_education, 23);
        sViewsWithIds.put(R.id.re_year, 24);
        sViewsWithIds.put(R.id.edt_year, 25);
        sViewsWithIds.put(R.id.re_my_school, 26);
        sViewsWithIds.put(R.id.edt_my_school, 27);
        sViewsWithIds.put(R.id.arrow_my_school, 28);
        sViewsWithIds.put(R.id.re_study, 29);
        sViewsWithIds.put(R.id.edt_study, 30);
        sViewsWithIds.put(R.id.arrow_study, 31);
        sViewsWithIds.put(R.id.re_english, 32);
        sViewsWithIds.put(R.id.edt_english, 33);
        // The highest slot here is 34, which is why the constructor requests 35.
        sViewsWithIds.put(R.id.arrow_english, 34);
    }
    // views
    @NonNull
    public final android.widget.ImageView arrowAddress;
    @NonNull
    public final android.widget.ImageView arrowBirth;
    @NonNull
    public final android.widget.ImageView arrowEducation;
    @NonNull
    public final android.widget.ImageView arrowEnglish;
    @NonNull
    public final android.widget.ImageView arrowMySchool;
    @NonNull
    public final android.widget.ImageView arrowNickname;
    @NonNull
    public final android.widget.ImageView arrowPhone;
    @NonNull
    public final android.widget.ImageView arrowSchool;
    @NonNull
    public final android.widget.ImageView arrowSexy;
    @NonNull
    public final android.widget.ImageView arrowStudy;
    @NonNull
    public final android.widget.EditText edtAddress;
    /**
     * Although its name begins with edt, this field is cast to TextView, not EditText, as are
     * edtEnglish and edtStudy.
     */
    @NonNull
    public final android.widget.TextView edtEducation;
    @NonNull
    public final android.widget.TextView edtEnglish;
    @NonNull
    public final android.widget.EditText edtMySchool;
    @NonNull
    public final android.widget.EditText edtPhone;
    @NonNull
    public final android.widget.EditText edtSchool;
    @NonNull
    public final android.widget.TextView edtStudy;
    @NonNull
    public final android.widget.EditText edtYear;
    /**
     * The head image is cast to the library's CircleImageView from slot 2, not to a plain
     * ImageView.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imageHead;
    /**
     * The root is a ScrollView in slot 0. It is private because callers reach it through the
     * binding's root.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.RelativeLayout reAddress;
    @NonNull
    public final android.widget.RelativeLayout reBirth;
    @NonNull
    public final android.widget.RelativeLayout reEducation;
    @NonNull
    public final android.widget.RelativeLayout reEnglish;
    @NonNull
    public final android.widget.RelativeLayout reHead;
    @NonNull
    public final android.widget.RelativeLayout reMySchool;
    @NonNull
    public final android.widget.RelativeLayout reNickname;
    @NonNull
    public final android.widget.RelativeLayout rePhone;
    @NonNull
    public final android.widget.RelativeLayout reSchool;
    @NonNull
    public final android.widget.RelativeLayout reSexy;
    @NonNull
    public final android.widget.RelativeLayout reStudy;
    @NonNull
    public final android.widget.RelativeLayout reYear;
    @NonNull
    public final android.widget.TextView tvBirth;
    /**
     * Although its name begins with tv, this field is an EditText, unlike tvBirth and tvSex, which
     * are TextViews.
     */
    @NonNull
    public final android.widget.EditText tvName;
    @NonNull
    public final android.widget.TextView tvSex;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMyInformationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Requests 35 slots: slot 0 for the root and 1 through 34 from sViewsWithIds. A smaller
        // count would leave no room for the higher slots, such as arrow_english at 34.
        final Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.arrowAddress = (android.widget.ImageView) bindings[20];
        this.arrowBirth = (android.widget.ImageView) bindings[11];
        this.arrowEducation = (android.widget.ImageView) bindings[23];
        // Slot 34 is R.id.arrow_english, the last id registered in the static block.
        this.arrowEnglish = (android.widget.ImageView) bindings[34];
        this.arrowMySchool = (android.widget.ImageView) bindings[28];
        this.arrowNickname = (android.widget.ImageView) bindings[5];
        this.arrowPhone = (android.widget.ImageView) bindings[17];
        this.arrowSchool = (android.widget.ImageView) bindings[14];
        this.arrowSexy = (android.widget.ImageView) bindings[8];
        this.arrowStudy = (android.widget.ImageView) bindings[31];
        this.edtAddress = (android.widget.EditText) bindings[19];
        // Cast to TextView. Casting this slot to EditText would throw a ClassCastException unless
        // the inflated view really is an EditText.
        this.edtEducation = (android.widget.TextView) bindings[22];
        this.edtEnglish = (android.widget.TextView) bindings[33];
        this.edtMySchool = (android.widget.EditText) bindings[27];
        this.edtPhone = (android.widget.EditText) bindings[16];
        this.edtSchool = (android.widget.EditText) bindings[13];
        this.edtStudy = (android.widget.TextView) bindings[30];
        this.edtYear = (android.widget.EditText) bindings[25];
        this.imageHead = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag string so that setRootTag can attach this binding to the root
        // instead.
        this.mboundView0.setTag(null);
        this.reAddress = (android.widget.RelativeLayout) bindings[18];
        this.reBirth = (android.widget.RelativeLayout) bindings[9];
        this.reEducation = (android.widget.RelativeLayout) bindings[21];
        this.reEnglish = (android.widget.RelativeLayout) bindings[32];
        this.reHead = (android.widget.RelativeLayout) bindings[1];
        this.reMySchool = (android.widget.RelativeLayout) bindings[26];
        this.reNickname = (android.widget.RelativeLayout) bindings[3];
        this.rePhone = (android.widget.RelativeLayout) bindings[15];
        this.reSchool = (android.widget.RelativeLayout) bindings[12];
        this.reSexy = (android.widget.RelativeLayout) bindings[6];
        this.reStudy = (android.widget.RelativeLayout) bindings[29];
        this.reYear = (android.widget.RelativeLayout) bindings[24];
        this.tvBirth = (android.widget.TextView) bindings[10];
        // Slot 4 is R.id.tv_name, and it is cast to EditText here.
        this.tvName = (android.widget.EditText) bindings[4];
        this.tvSex = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Marks the new binding dirty right away, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole flag word under the lock instead of ORing bits in, since only
                // bit 0 is used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock that invalidateAll and executeBindings also use, so it never
            // sees a torn write of the long.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no case matches and the method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under one lock, so hasPendingBindings turns false once
            // this has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation and may attach the result to root, depending on
        // attachToRoot.
        return DataBindingUtil.<ActivityMyInformationBinding>inflate(inflater, R.layout.activity_my_information, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and false, then passes the root to bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.activity_my_information, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyInformationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this exact string is accepted. A null tag, or a tag from
        // another layout, goes to the exception.
        if (!"layout/activity_my_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyInformationBinding(bindingComponent, view);
    }
}
