/*
 * Holds typed references to the four text views of a points-earning row and its private root
 * layout, without binding any data. mapBindings fills five slots from the inflated root, and the
 * constructor copies them into fields, clears the root tag and queues a rebind. Because
 * setVariable keeps nothing and no field is observed, executeBindings only clears the pending
 * flag, and callers write the texts through the public fields. Instances come from the inflate
 * overloads, or from bind on an existing root view that carries this layout's tag.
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
 * View references of item_earn_points: one way to earn points.
 */
public class ItemEarnPointsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.earn_type, 1);
        sViewsWithIds.put(R.id.earn_introduce, 2);
        sViewsWithIds.put(R.id.points_num, 3);
        sViewsWithIds.put(R.id.earn_state, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView earnIntroduce;
    @NonNull
    public final android.widget.TextView earnState;
    @NonNull
    public final android.widget.TextView earnType;
    @NonNull
    public final android.widget.TextView pointsNum;
    /**
     * Starts with all bits set, so the binding is pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemEarnPointsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots, with the root layout in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's marker tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        this.earnType = (android.widget.TextView) bindings[1];
        this.earnIntroduce = (android.widget.TextView) bindings[2];
        this.pointsNum = (android.widget.TextView) bindings[3];
        this.earnState = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since the only dirty state is a full invalidate.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id returns true and the value is not stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, and the views keep whatever callers set.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemEarnPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEarnPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil by layout id, so the parent and attach flag apply.
        return DataBindingUtil.<ItemEarnPointsBinding>inflate(inflater, R.layout.item_earn_points, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemEarnPointsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEarnPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the view unattached and verifies its tag through bind.
        return bind(inflater.inflate(R.layout.item_earn_points, null, false), bindingComponent);
    }
    @NonNull
    public static ItemEarnPointsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEarnPointsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this root tag is refused with a RuntimeException that shows the tag it
        // had.
        if (!"layout/item_earn_points_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEarnPointsBinding(bindingComponent, view);
    }
}
