/*
 * Gives typed access to the views of a recommendation row: a title text, a plain view and an
 * XRecyclerView list, inside a private root layout. The constructor maps four slots from the
 * inflated root into fields, clears the root tag and queues a rebind. No data is bound, so
 * executeBindings only clears the pending flag, and callers fill the title and list themselves
 * through the public fields. The inflate overloads build the tree, and bind wraps an existing root
 * after checking its tag.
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
 * View references of item_everyday_recommend: a recommended question and its options.
 */
public class ItemEverydayRecommendBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.xrv_subject_answer, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Declared as a plain View, so callers get no narrower type for it.
     */
    @NonNull
    public final android.view.View view;
    @NonNull
    public final com.example.xrecyclerview.XRecyclerView xrvSubjectAnswer;
    /**
     * All bits are set at the start, so the row is pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemEverydayRecommendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root and the three mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.view = (android.view.View) bindings[2];
        // The cast expects the layout's element in slot 3 to be an XRecyclerView, and any other
        // view type fails here with a ClassCastException.
        this.xrvSubjectAnswer = (com.example.xrecyclerview.XRecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the single pending bit and schedules a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means executeBindings has not run since the last invalidate.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, and the list and title are left as callers set them.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemEverydayRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEverydayRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate by layout id into the given parent.
        return DataBindingUtil.<ItemEverydayRecommendBinding>inflate(inflater, R.layout.item_everyday_recommend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemEverydayRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEverydayRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, and bind checks the resulting root's tag.
        return bind(inflater.inflate(R.layout.item_everyday_recommend, null, false), bindingComponent);
    }
    @NonNull
    public static ItemEverydayRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEverydayRecommendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws, showing the tag found, when the view is not this layout's root.
        if (!"layout/item_everyday_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEverydayRecommendBinding(bindingComponent, view);
    }
}
