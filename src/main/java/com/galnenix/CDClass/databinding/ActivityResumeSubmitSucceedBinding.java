/*
 * Gives typed access to the btn_finish TextView of activity_resume_submit_succeed and keeps the
 * root LinearLayout as well. Either an inflate overload inflates the layout, or bind takes an
 * inflated root; the tag check in bind comes first and the constructor then finds both views with
 * one mapBindings call. Nothing is data-bound, so the dirty flag is only set and cleared.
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
 * Views of activity_resume_submit_succeed: the done button.
 */
public class ActivityResumeSubmitSucceedBinding extends ViewDataBinding {
    /**
     * Assigned null in the static block because no included layouts take part.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Built in the static block with the single id slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView btnFinish;
    /**
     * Set to -1 in the constructor, leaving every bit set until invalidateAll writes 1.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is where the constructor reads btnFinish from.
        sViewsWithIds.put(R.id.btn_finish, 1);
    }

    public ActivityResumeSubmitSucceedBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Size 2 is the root in slot 0 plus the one listed id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, ActivityResumeSubmitSucceedBinding.sIncludes, ActivityResumeSubmitSucceedBinding.sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag is removed once mapBindings has found the root; setRootTag then ties this
        // binding to it.
        this.mboundView0.setTag(null);
        this.btnFinish = (android.widget.TextView) bindings[1];
        this.setRootTag(root);
        // Requests a first pass, which only clears the flag.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so this write agrees with hasPendingBindings and executeBindings on other
        // threads.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has run after the last invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityResumeSubmitSucceedBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResumeSubmitSucceedBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityResumeSubmitSucceedBinding>inflate(inflater, R.layout.activity_resume_submit_succeed, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityResumeSubmitSucceedBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResumeSubmitSucceedBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflated without a parent and then checked by bind.
        return bind(inflater.inflate(R.layout.activity_resume_submit_succeed, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityResumeSubmitSucceedBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResumeSubmitSucceedBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // An untagged root or one from another layout throws, with the found tag in the message.
        if (!"layout/activity_resume_submit_succeed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityResumeSubmitSucceedBinding(bindingComponent, view);
    }
}
