/*
 * Gives typed access to the views of the fragment_points_get layout, a LinearLayout root holding
 * one XRecyclerView. The static id table tells mapBindings which slot of its result array each
 * view takes, and the constructor copies those slots into fields. The dirty flags are shared under
 * a lock by invalidateAll, hasPendingBindings and executeBindings. The layout has no binding
 * expressions, so a rebind only clears the flags.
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

public class FragmentPointsGetBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the recycler takes slot 1; the count 2 passed to mapBindings must
        // stay one above the highest slot here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xrv_get, 1);
    }
    /**
     * All bits are set, so the binding reads as pending even before the constructor's
     * invalidateAll narrows the flags to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.example.xrecyclerview.XRecyclerView xrvGet;

    public FragmentPointsGetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag means a later bind call on this same view fails the tag check
        // and throws.
        this.mboundView0.setTag(null);
        this.xrvGet = (com.example.xrecyclerview.XRecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock is all a rebind does here, after which
            // hasPendingBindings reports false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentPointsGetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPointsGetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentPointsGetBinding)DataBindingUtil.<FragmentPointsGetBinding>inflate(inflater, com.galnenix.CDClass.R.layout.fragment_points_get, root, attachToRoot, bindingComponent);
    }
    public static FragmentPointsGetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPointsGetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check applies.
        return bind(inflater.inflate(com.galnenix.CDClass.R.layout.fragment_points_get, null, false), bindingComponent);
    }
    public static FragmentPointsGetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPointsGetBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails the equals test and gets a
        // RuntimeException instead of a binding with wrong casts.
        if (!"layout/fragment_points_get_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPointsGetBinding(bindingComponent, view);
    }
}
