/*
 * Gives typed access to the activity_my_consult layout, whose one view with an id is the scrolling
 * list exposed as xrvMyConsult. bind checks the root's tag. The constructor then fills a two-slot
 * array from a single walk of the view tree and casts both slots. The dirty flag only records that
 * a rebind is pending, since no data is bound to any view.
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

import com.galnenix.CDClass.R;
import com.example.xrecyclerview.XRecyclerView;

public class ActivityMyConsultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The list's id takes slot 1; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.xrv_my_consult, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final XRecyclerView xrvMyConsult;
    /**
     * -1L reports pending work until the first executeBindings; invalidateAll in the constructor
     * sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyConsultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 2 covers the root plus the list; a missing id leaves its slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag means a repeat bind on this view finds null and throws.
        this.mboundView0.setTag(null);
        this.xrvMyConsult = (XRecyclerView) bindings[1];
        // Lets DataBindingUtil.getBinding find this object from the root view.
        setRootTag(root);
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
        // Any id is accepted and ignored, since no variables are stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock; nothing else happens because no view
            // takes a bound value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMyConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyConsultBinding)DataBindingUtil.<ActivityMyConsultBinding>inflate(inflater, R.layout.activity_my_consult, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyConsultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false the view stays detached, then goes to bind's
        // tag check.
        return bind(inflater.inflate(R.layout.activity_my_consult, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyConsultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyConsultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        // Rejects views from other layouts, untagged views and roots already bound by an earlier
        // call.
        if (!"layout/activity_my_consult_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityMyConsultBinding(bindingComponent, view);
    }
}
