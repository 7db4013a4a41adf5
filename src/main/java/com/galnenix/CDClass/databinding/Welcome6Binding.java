/*
 * Wraps an inflated welcome6 layout so callers get typed access to its root RelativeLayout and its
 * tv_learn TextView without looking views up by id. The constructor hands the root to mapBindings,
 * which fills a two-slot array guided by sViewsWithIds, then keeps slot 0 as the root and slot 1
 * as tvLearn. The layout declares no variables, so the dirty flags only record whether a binding
 * pass is still pending. Instances come from the static inflate and bind methods, and every path
 * ends in the constructor, either directly or through DataBindingUtil.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnenix.CDClass.R;

public class Welcome6Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so hasPendingBindings reports true until the first executeBindings clears it;
     * every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L; // 标志位


    @NonNull
    public final TextView tvLearn; // xml 中控件


    static {
        // Puts tv_learn in slot 1 of the array mapBindings returns; slot 0 is the root, which is
        // why the constructor asks for 2 slots.
        sViewsWithIds.put(R.id.tv_learn, 1);
    }

    @NonNull
    private final RelativeLayout mboundView0; // xml 根节点


    public Welcome6Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root tag removes the "layout/welcome6_0" marker that bind checked, and
        // setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.tvLearn = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit of state is tracked, so marking it dirty is the whole invalidation;
            // requestRebind then schedules executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables to push into views, resetting the flags under the lock is the
            // entire binding pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
    @NonNull
    public static Welcome6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Welcome6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (Welcome6Binding)DataBindingUtil.<Welcome6Binding>inflate(inflater, R.layout.welcome6, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static Welcome6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Welcome6Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.welcome6, null, false), bindingComponent);
    }
    @NonNull
    public static Welcome6Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Welcome6Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for any view whose tag differs, such as a view from another
        // layout or one already bound, whose tag the constructor cleared.
        if (!"layout/welcome6_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Welcome6Binding(bindingComponent, view);
    }
}
