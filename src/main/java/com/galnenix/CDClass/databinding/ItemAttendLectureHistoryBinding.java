/*
 * Wraps one row of an attended-lecture history list and fills three of its text views from the
 * attached record: the lecture name, a total-sections line built from resource strings around the
 * section count, and the recorded section name. The static inflate and bind methods create the
 * row, and the constructor maps its views by slot index. The constructor then calls invalidateAll,
 * and later setAttend calls mark the bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the object lock, reads the record, and writes the text.
 * mDirtyFlags is the only state shared between these calls, and every access to it holds
 * synchronized(this).
 */
package com.galnenix.CDClass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.bean.attendlecturehistory.AttendLecHistoryBean;

public class ItemAttendLectureHistoryBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no expression, paired with their slots in the bindings array. Slots 0
     * to 3 hold the root and the bound text views, which mapBindings finds by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lecture_iv, 4);
        sViewsWithIds.put(R.id.all_looker_tv, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView allLookerTv;
    @NonNull
    public final android.widget.TextView allSectionTv;
    @NonNull
    public final android.widget.ImageView lectureIv;
    @NonNull
    public final android.widget.TextView lectureName;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView yetWatchSectionTv;
    // variables
    @Nullable
    private AttendLecHistoryBean.PageBean.RecordsBean mAttend;

    /**
     * Pulls every view out of the inflated tree once, so later binds never search the hierarchy.
     */
    public ItemAttendLectureHistoryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, 0 to 5. Each cast below must match the view type at that index, or
        // construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.allLookerTv = (android.widget.TextView) bindings[5];
        this.allSectionTv = (android.widget.TextView) bindings[2];
        // Clears the marker tag on each view found by tag, so it does not stay on the view after
        // mapping.
        this.allSectionTv.setTag(null);
        this.lectureIv = (android.widget.ImageView) bindings[4];
        this.lectureName = (android.widget.TextView) bindings[1];
        this.lectureName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.yetWatchSectionTv = (android.widget.TextView) bindings[3];
        this.yetWatchSectionTv.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can return it for
        // that view later.
        setRootTag(root);
        // Schedules the first pass, so the views are filled even if setAttend is never called.
        invalidateAll();
    }

    /**
     * Sets bit 0x2, which executeBindings treats like a changed record because it tests the mask
     * 0x3. This assignment replaces any pending bits rather than adding to them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set. The field starts with all bits set and holds 0x2 once the
     * constructor has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAttend((AttendLecHistoryBean.PageBean.RecordsBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the record, sets bit 0x1, announces property 2, and asks for a rebind. Passing null
     * clears the row to the defaults shown in executeBindings.
     */
    public void setAttend(@Nullable AttendLecHistoryBean.PageBean.RecordsBean Attend) {
        this.mAttend = Attend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public AttendLecHistoryBean.PageBean.RecordsBean getAttend() {
        return mAttend;
    }

    /**
     * Always returns false, because the super call registered no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags and zeroes them inside the lock, so a setAttend that arrives during this
     * pass sets fresh bits and leads to another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String attendName = null;
        java.lang.String attendRecordSectionName = null;
        int attendSectionCount = 0;
        java.lang.String stringTextView3Resourc = null;
        com.galnenix.CDClass.bean.attendlecturehistory.AttendLecHistoryBean.PageBean.RecordsBean attend = mAttend;
        java.lang.String textViewResourcesGetStringJie = null;
        java.lang.String stringValueOfAttendSection = null;

        // Either bit 0x1 from setAttend or bit 0x2 from invalidateAll leads to a recompute.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record, the name and section name stay null and the count stays 0,
                // so the total line shows the "total" string, then "0", then the "jie" string. A
                // count of 12 gives the "total" string, then "12", then the "jie" string.
                if (attend != null) {
                    // read attend.name
                    attendName = attend.getName();
                    // read attend.recordSectionName
                    attendRecordSectionName = attend.getRecordSectionName();
                    // read attend.sectionCount
                    attendSectionCount = attend.getSectionCount();
                }


                // read String.valueOf(attend.sectionCount)
                stringValueOfAttendSection = java.lang.String.valueOf(attendSectionCount);


                // read (allSectionTv.getResources().getString(R.string.total)) + (String.valueOf(attend.sectionCount))
                stringTextView3Resourc = allSectionTv.getResources().getString(R.string.total) + stringValueOfAttendSection;
                // read ((allSectionTv.getResources().getString(R.string.total)) + (String.valueOf(attend.sectionCount))) + (allSectionTv.resources.getString(R.string.jie))
                textViewResourcesGetStringJie = stringTextView3Resourc + allSectionTv.getResources().getString(R.string.jie);


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // allSectionTv and lectureName receive their text through TextViewBindingAdapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.allSectionTv, textViewResourcesGetStringJie);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lectureName, attendName);
            // This view gets its text from TextView.setText directly.
            this.yetWatchSectionTv.setText(attendRecordSectionName);
        }
    }

    /**
     * Uses the default binding component.
     */
    @NonNull
    public static ItemAttendLectureHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAttendLectureHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns its binding.
        return DataBindingUtil.<ItemAttendLectureHistoryBinding>inflate(inflater, R.layout.item_attend_lecture_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAttendLectureHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAttendLectureHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no layout parameters come from a container, then checks the
        // root through bind.
        return bind(inflater.inflate(R.layout.item_attend_lecture_history, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAttendLectureHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAttendLectureHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. Any other view, including one with no tag,
        // throws a RuntimeException that shows the tag it found.
        if (!"layout/item_attend_lecture_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAttendLectureHistoryBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attend
        flag 1 (0x2L): null
    flag mapping end*/
}
