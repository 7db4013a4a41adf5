/*
 * Exposes the rate text views, progress bars and list of one inflated layout as typed fields, and
 * tracks a pending-pass flag. bind checks the root's tag, and the constructor then reads each view
 * from the array that mapBindings fills, by the slots in the static table. invalidateAll sets the
 * flag under this object's lock and requests a rebind. executeBindings clears the flag and applies
 * nothing, since the layout binds no variables.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.example.xrecyclerview.XRecyclerView;

import com.galnenix.CDClass.R;

/**
 * Views of activity_attend_lecture_history: best and own rate bars and the lecture list.
 */
public class ActivityAttendLectureHistoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Five ids take slots 1 to 5 in this order, matching the indexes the constructor reads;
        // slot 0 is the root, giving size 6.
        sViewsWithIds.put(R.id.tv_bestok, 1);
        sViewsWithIds.put(R.id.pb_bestdonerate, 2);
        sViewsWithIds.put(R.id.tv_person_ok, 3);
        sViewsWithIds.put(R.id.pb_persiondonerate, 4);
        sViewsWithIds.put(R.id.xrv_attend_lecture_history, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvBestok;
    @NonNull
    public final ProgressBar pbBestdonerate;
    @NonNull
    public final TextView tvPersonOk;
    @NonNull
    public final ProgressBar pbPersiondonerate;
    @NonNull
    public final XRecyclerView xrvAttendLectureHistory;
    /**
     * -1L sets every bit, so a pass counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ActivityAttendLectureHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast must match the layout: a ProgressBar slot holding another view type throws
        // ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that bind checked, so this root cannot be passed to bind again.
        this.mboundView0.setTag(null);
        this.tvBestok = (TextView) bindings[1];
        this.pbBestdonerate = (ProgressBar) bindings[2];
        this.tvPersonOk = (TextView) bindings[3];
        this.pbPersiondonerate = (ProgressBar) bindings[4];
        this.xrvAttendLectureHistory = (XRecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock is shared with hasPendingBindings and executeBindings, so these flag
            // updates are not lost between threads.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the lock and returns true if any bit is set; false comes only
            // after executeBindings has reset them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing for any id and returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to super, so no change needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and resets the flags together under the lock; with nothing to bind, the reset
            // is the pass's whole effect.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAttendLectureHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAttendLectureHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAttendLectureHistoryBinding>inflate(inflater, R.layout.activity_attend_lecture_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAttendLectureHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAttendLectureHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout_ attributes are not applied as layout params;
        // bind then checks the tag.
        return bind(inflater.inflate(R.layout.activity_attend_lecture_history, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAttendLectureHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAttendLectureHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact tag string is accepted; anything else throws a RuntimeException that
        // names the tag found.
        if (!"layout/activity_attend_lecture_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAttendLectureHistoryBinding(bindingComponent, view);
    }
}
