/*
 * Holds typed references to the views of a title row, and nothing more: no variable or expression
 * reaches these views. bind checks the root tag and then calls the constructor, which fills the
 * fields from the mapBindings array and marks the binding dirty. executeBindings only clears that
 * mark. Any text on the two TextViews is left to code that uses the public fields.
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
 * View references of item_study_english_title, a section title row of the study lists.
 */
public class ItemStudyEnglishTitleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title_type, 1);
        sViewsWithIds.put(R.id.ll_title, 2);
    }
    @NonNull
    public final android.widget.TextView llTitle;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvTitleType;
    private long mDirtyFlags = -1L;

    public ItemStudyEnglishTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that this binding watches no observable fields, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0);
        // The count 3 covers slots 0 to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llTitle = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root carried a lookup tag, so only the root's tag is cleared.
        this.mboundView0.setTag(null);
        this.tvTitleType = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is a single thing to refresh. It keeps
            // hasPendingBindings true until the next pass.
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
        // The id and the value are ignored, and true is returned for each.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemStudyEnglishTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStudyEnglishTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemStudyEnglishTitleBinding>inflate(inflater, R.layout.item_study_english_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStudyEnglishTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStudyEnglishTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Takes the same inflate-then-bind path as the other overload, but with no parent view.
        return bind(inflater.inflate(R.layout.item_study_english_title, null, false), bindingComponent);
    }
    @NonNull
    public static ItemStudyEnglishTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStudyEnglishTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout and names the tag it found.
        if (!"layout/item_study_english_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStudyEnglishTitleBinding(bindingComponent, view);
    }
}
