/*
 * Binds the activity_my_attend_lecture layout, giving typed access to its SlidingTabLayout and
 * ViewPager. Every factory reaches the constructor. There, mapBindings returns three slots: the
 * root LinearLayout in slot 0, the tab layout in slot 1 and the pager in slot 2. The binding is
 * then stored on the root and marked dirty, and executeBindings only clears that dirty state, so
 * connecting the tabs to the pager is left to the caller.
 */
package com.galnenix.CDClass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.flyco.tablayout.SlidingTabLayout;

import com.galnenix.CDClass.R;

/**
 * Views of activity_my_attend_lecture: subject tabs and pager.
 */
public class ActivityMyAttendLectureBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The ids map to slots 1 and 2; the constructor casts those slots to SlidingTabLayout and
        // ViewPager in that order.
        sViewsWithIds.put(R.id.my_attend_lecture_tablayout, 1);
        sViewsWithIds.put(R.id.my_attend_lecture_viewpager, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SlidingTabLayout myAttendLectureTablayout;
    @NonNull
    public final ViewPager myAttendLectureViewpager;
    /**
     * All ones once super returns, then set to 1 by invalidateAll; every access happens under the
     * instance lock.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyAttendLectureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 3 is the root plus the two mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the string tag on the root that bind checked; the binding is linked to the root
        // by setRootTag instead.
        this.mboundView0.setTag(null);
        this.myAttendLectureTablayout = (SlidingTabLayout) bindings[1];
        this.myAttendLectureViewpager = (ViewPager) bindings[2];
        setRootTag(root);
        // Queues the initial pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMyAttendLectureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyAttendLectureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyAttendLectureBinding>inflate(inflater, R.layout.activity_my_attend_lecture, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyAttendLectureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyAttendLectureBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_attend_lecture, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyAttendLectureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyAttendLectureBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_my_attend_lecture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyAttendLectureBinding(bindingComponent, view);
    }
}
