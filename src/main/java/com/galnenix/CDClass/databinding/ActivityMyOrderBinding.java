/*
 * Binds the order screen's layout, whose root is a LinearLayout, to typed fields for a sliding tab
 * strip and a ViewPager, so callers reach those views without lookups by id. Every static inflate
 * and bind method ends in the constructor. The constructor has the base class walk the view tree
 * once, fill a three-slot array and copy each slot into a final field. The layout declares no
 * variables, so the only state is a dirty flag: invalidateAll sets it and executeBindings clears
 * it, and the rebinding cycle changes no view.
 */
package com.galnenix.CDClass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnenix.CDClass.R;

@SuppressWarnings("unchecked")
public class ActivityMyOrderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Every bit starts set, so the binding counts as pending even before the constructor calls
     * invalidateAll. After that, only bit 0x1 is ever stored.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout myAttendLectureTablayout;
    @NonNull
    public final ViewPager myAttendLectureViewpager;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings returns. Slot 0 is
        // kept for the root view, so numbering here starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_attend_lecture_tablayout, 1);
        sViewsWithIds.put(R.id.my_attend_lecture_viewpager, 2);
    }

    public ActivityMyOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 3 is the root in slot 0 plus the two id-mapped views in slots 1 and 2. If a
        // view is absent from the inflated layout, its slot stays null, and so does the final
        // field copied from it.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the root's layout tag, so passing this same view to bind again no longer
        // matches the tag check, and that call throws.
        this.mboundView0.setTag(null);
        this.myAttendLectureTablayout = (com.flyco.tablayout.SlidingTabLayout) bindings[1];
        this.myAttendLectureViewpager = (ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // This schedules executeBindings to run later instead of calling it here.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags under the lock makes hasPendingBindings return false
            // once this has run. No view is updated because none depends on a variable.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyOrderBinding)DataBindingUtil.<ActivityMyOrderBinding>inflate(inflater, R.layout.activity_my_order, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent means no container layout params are applied. The bare view
        // then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_my_order, null, false), bindingComponent);
    }
    public static ActivityMyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout must carry exactly this tag. Any other view, or one already
        // bound here, throws.
        if (!"layout/activity_my_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyOrderBinding(bindingComponent, view);
    }
}
