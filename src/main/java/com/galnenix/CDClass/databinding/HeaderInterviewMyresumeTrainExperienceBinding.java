/*
 * Binds the header_interview_myresume_train_experience layout, holding only a reference to its
 * root LinearLayout. Inflate and bind factories converge on the constructor, which maps the root
 * from the view tree, clears its marker tag, attaches itself to the root and marks itself dirty.
 * No variables or child views are bound, so a binding pass only resets the dirty flag to 0.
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

public class HeaderInterviewMyresumeTrainExperienceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the layout has no id-bearing child kept by the binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits set at first; the constructor replaces it with 1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public HeaderInterviewMyresumeTrainExperienceBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // One slot suffices since only the root is mapped; adding an id-mapped view would need
        // this count and sViewsWithIds to change together.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, HeaderInterviewMyresumeTrainExperienceBinding.sIncludes,
                HeaderInterviewMyresumeTrainExperienceBinding.sViewsWithIds);
        this.rootLayout = (LinearLayout) mapBindings[0];
        // Drops the marker tag bind looked for, so the root no longer carries it once wrapped.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Schedules the first pass, so hasPendingBindings is true until it runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Returning false tells the base class that no observed field change needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // Zeroing the flags is the whole effect of a pass, since no view takes a bound value.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static HeaderInterviewMyresumeTrainExperienceBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Falls back to the default component held by DataBindingUtil, possibly null.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderInterviewMyresumeTrainExperienceBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.<HeaderInterviewMyresumeTrainExperienceBinding>inflate(layoutInflater, R.layout.header_interview_myresume_train_experience, viewGroup, b, dataBindingComponent);
    }

    @NonNull
    public static HeaderInterviewMyresumeTrainExperienceBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderInterviewMyresumeTrainExperienceBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // No parent is given, so layout attributes that need one are dropped; bind still checks
        // the tag.
        return bind(layoutInflater.inflate(R.layout.header_interview_myresume_train_experience, (ViewGroup) null, false), dataBindingComponent);
    }

    @NonNull
    public static HeaderInterviewMyresumeTrainExperienceBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderInterviewMyresumeTrainExperienceBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // The string is this layout's name with a _0 suffix, as found on its root; a null tag
        // fails equals and throws.
        if ("layout/header_interview_myresume_train_experience_0".equals(view.getTag())) {
            return new HeaderInterviewMyresumeTrainExperienceBinding(dataBindingComponent, view);
        }
        // The message shows the tag found, printing null when absent.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
