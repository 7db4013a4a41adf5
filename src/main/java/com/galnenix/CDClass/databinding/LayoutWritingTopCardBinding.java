/*
 * Gives typed access to a card made of two ProgressBars, three TextViews and an inner
 * LinearLayout. The constructor reads all six id-mapped views from the mapBindings array into
 * public fields and marks the binding dirty. Since no variable or observable feeds these views,
 * executeBindings only clears the flag. Values on the bars and texts are set by code that uses
 * these fields, and bind validates the root tag before the constructor runs.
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
 * View references of layout_writing_top_card: the writing record rates and the writing-correction entry.
 */
public class LayoutWritingTopCardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_done, 1);
        sViewsWithIds.put(R.id.progress_person_rate, 2);
        sViewsWithIds.put(R.id.tv_best_done, 3);
        sViewsWithIds.put(R.id.progress_person_best, 4);
        sViewsWithIds.put(R.id.ll_writting, 5);
        // Slots 1 to 6 follow the order of these puts, and the casts in the constructor rely on
        // the same numbers.
        sViewsWithIds.put(R.id.tv_writtingnumber, 6);
    }
    @NonNull
    public final android.widget.LinearLayout llWritting;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar progressPersonBest;
    @NonNull
    public final android.widget.ProgressBar progressPersonRate;
    @NonNull
    public final android.widget.TextView tvBestDone;
    @NonNull
    public final android.widget.TextView tvDone;
    @NonNull
    public final android.widget.TextView tvWrittingnumber;
    /**
     * Replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutWritingTopCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 7 covers the root at slot 0 and slots 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llWritting = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root had a lookup tag, and mapBindings has already consumed it.
        this.mboundView0.setTag(null);
        // The fields are filled by slot, not in put order. Each cast must match the view type at
        // its slot, or a ClassCastException results.
        this.progressPersonBest = (android.widget.ProgressBar) bindings[4];
        this.progressPersonRate = (android.widget.ProgressBar) bindings[2];
        this.tvBestDone = (android.widget.TextView) bindings[3];
        this.tvDone = (android.widget.TextView) bindings[1];
        this.tvWrittingnumber = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Leaves a pass queued and hasPendingBindings true.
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
            // A nonzero value means a pass is still owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is discarded and true returned, whatever the id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; only the pending state clears.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutWritingTopCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutWritingTopCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root when asked, and returns the
        // binding.
        return DataBindingUtil.<LayoutWritingTopCardBinding>inflate(inflater, R.layout.layout_writing_top_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutWritingTopCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutWritingTopCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // There is no parent, so container layout params are not applied; bind then checks the
        // tag.
        return bind(inflater.inflate(R.layout.layout_writing_top_card, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutWritingTopCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutWritingTopCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's root tag causes a RuntimeException that
        // quotes that tag.
        if (!"layout/layout_writing_top_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutWritingTopCardBinding(bindingComponent, view);
    }
}
