/*
 * Exposes the three text views of item_my_living and keeps its LinearLayout root private; no data
 * is bound. Both inflate routes and bind lead to the constructor, which bind only reaches after
 * the root tag check passes. The constructor fills the fields from the mapBindings array and
 * queues a rebind. That rebind only resets the dirty flag, so all text is set from outside through
 * the public fields.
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
 * View references of item_my_living, item_my_living, a live room of a course bag.
 */
public class ItemMyLivingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers per view id for mapBindings. Slot 0 stays free for the root, and the
     * constructor's casts depend on these exact numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_living, 1);
        sViewsWithIds.put(R.id.consult_time, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
    }
    @NonNull
    public final android.widget.TextView consultTime;
    /**
     * Slot 0 of the mapped array. It is kept only so its marker tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvLiving;
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * Starts as all bits set. The constructor's call to invalidateAll replaces this with 1, and
     * executeBindings brings it to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemMyLivingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Requests 4 slots: the root plus the three ids registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.consultTime = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag once it has been used to identify the layout.
        this.mboundView0.setTag(null);
        this.tvLiving = (android.widget.TextView) bindings[1];
        this.tvName = (android.widget.TextView) bindings[3];
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Called after all fields are set, so the queued rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; this class only ever uses 1.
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
        // No layout variables exist. Every id returns true without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so changes are never reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate. Resetting the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemMyLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil selects the binding class from the layout id, so the result is an
        // ItemMyLivingBinding for this layout.
        return DataBindingUtil.<ItemMyLivingBinding>inflate(inflater, R.layout.item_my_living, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyLivingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs bind, so the tag check guards this path as well.
        return bind(inflater.inflate(R.layout.item_my_living, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMyLivingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyLivingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Other views, or a null tag, throw before
        // any binding is built.
        if (!"layout/item_my_living_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyLivingBinding(bindingComponent, view);
    }
}
