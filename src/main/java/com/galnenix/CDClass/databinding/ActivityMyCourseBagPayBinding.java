/*
 * Binds the activity_my_course_bag_pay layout, giving typed access to a TabLayout, an
 * XRecyclerView and a FrameLayout. Each factory reaches the constructor. There, mapBindings fills
 * four slots: the root LinearLayout in slot 0 and the three ids from sViewsWithIds in slots 1 to
 * 3. The constructor then stores the binding on the root and invalidates it, and executeBindings
 * only clears mDirtyFlags.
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

/**
 * View references of activity_my_course_bag_pay: the centre tabs, the recorded courses and the live centre.
 */
public class ActivityMyCourseBagPayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot values must equal the indexes cast in the constructor; for example
        // fl_course_bag_live is slot 3 and becomes flCourseBagLive.
        sViewsWithIds.put(R.id.tab_course_bag, 1);
        sViewsWithIds.put(R.id.xrv_course_bag_record, 2);
        sViewsWithIds.put(R.id.fl_course_bag_live, 3);
    }
    @NonNull
    public final android.widget.FrameLayout flCourseBagLive;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.design.widget.TabLayout tabCourseBag;
    @NonNull
    public final com.example.xrecyclerview.XRecyclerView xrvCourseBagRecord;
    /**
     * Set to all ones after super returns and narrowed to 1 by invalidateAll; it is only used
     * under the lock.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyCourseBagPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 4 is the root plus three ids; slot 2 holds the XRecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.flCourseBagLive = (android.widget.FrameLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the string tag that bind validated; the root is linked to this binding by
        // setRootTag.
        this.mboundView0.setTag(null);
        this.tabCourseBag = (android.support.design.widget.TabLayout) bindings[1];
        this.xrvCourseBagRecord = (com.example.xrecyclerview.XRecyclerView) bindings[2];
        setRootTag(root);
        // Schedules the first binding pass.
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
            return mDirtyFlags != 0;
        }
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMyCourseBagPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyCourseBagPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyCourseBagPayBinding>inflate(inflater, R.layout.activity_my_course_bag_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyCourseBagPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyCourseBagPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_course_bag_pay, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyCourseBagPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyCourseBagPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_my_course_bag_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyCourseBagPayBinding(bindingComponent, view);
    }
}
