/*
 * Binds the activity_my_do_exercise layout: a root LinearLayout holding a tab strip and a
 * swipeable pager. The constructor walks the tree once, fills a three-slot array and exposes slots
 * 1 and 2 as fields. Nothing here connects the tabs to the pages, so the caller has to link them.
 * The dirty flag only tracks a pending rebind that binds no values, and bind refuses any root
 * whose tag is not this layout's marker.
 */
package com.galnenix.CDClass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galnenix.CDClass.R;

public class ActivityMyDoExerciseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The tab strip takes slot 1 and the pager slot 2; the constructor reads them back by
        // these same indices.
        sViewsWithIds.put(R.id.my_do_exercise_tablayout, 1);
        sViewsWithIds.put(R.id.my_do_exercise_viewpager, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TabLayout myDoExerciseTablayout;
    @NonNull
    public final ViewPager myDoExerciseViewpager;
    /**
     * All bits set at start, so hasPendingBindings is true until the first executeBindings;
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyDoExerciseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are registered for this layout.
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, then the two mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout marker, so binding the same view again fails the tag check.
        this.mboundView0.setTag(null);
        this.myDoExerciseTablayout = (TabLayout) bindings[1];
        this.myDoExerciseViewpager = (ViewPager) bindings[2];
        // Attaches this binding to the root for DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of calling it directly.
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
        // No variables exist here, so every id is accepted and the value is discarded.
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
            // The flags are swapped to 0 under the lock; the copied value is never used since
            // there is nothing to bind.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMyDoExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyDoExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyDoExerciseBinding)DataBindingUtil.<ActivityMyDoExerciseBinding>inflate(inflater, R.layout.activity_my_do_exercise, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyDoExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyDoExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, so it is not attached anywhere, and bind's tag
        // check follows.
        return bind(inflater.inflate(R.layout.activity_my_do_exercise, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyDoExerciseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyDoExerciseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        // A null tag, a tag from another layout, or a root whose tag was cleared by an earlier
        // bind all fail this check.
        if (!"layout/activity_my_do_exercise_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityMyDoExerciseBinding(bindingComponent, view);
    }
}
