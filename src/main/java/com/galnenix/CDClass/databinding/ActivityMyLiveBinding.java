/*
 * Binds the activity_my_live layout, a LinearLayout root with one scrolling list view, to a typed
 * field. Each static inflate and bind path reaches the constructor, which uses mapBindings to
 * locate the list by id and then marks the binding dirty. A rebind is pending while the single
 * dirty-flag long is nonzero. invalidateAll sets it and executeBindings clears it, both under the
 * instance lock. Nothing else is bound.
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

public class ActivityMyLiveBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.xrv_my_live, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.example.xrecyclerview.XRecyclerView xrvMyLive;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMyLiveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The length 2 covers the root in slot 0 and the list in slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that bind required, so setRootTag can link this binding to the
        // root.
        this.mboundView0.setTag(null);
        this.xrvMyLive = (com.example.xrecyclerview.XRecyclerView) bindings[1];
        setRootTag(root);
        // Flags the binding dirty at once, so a rebind is requested as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings once the flag is set.
        requestRebind();
    }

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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, nothing is handled and the method returns false.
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
            // Reads and resets the flags together under the lock, which ends the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMyLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyLiveBinding>inflate(inflater, R.layout.activity_my_live, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, then has bind check the root's tag.
        return bind(inflater.inflate(R.layout.activity_my_live, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyLiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or a null one, fails this check. It throws before the constructor can
        // cast slot 0 to LinearLayout.
        if (!"layout/activity_my_live_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyLiveBinding(bindingComponent, view);
    }
}
