/*
 * Provides typed access to the header_interview_myresume_work_experience layout, of which only the
 * root LinearLayout is mapped. Callers either inflate the layout here or hand an inflated view to
 * bind, and the tag check in bind guards both routes into the constructor. No variables are bound,
 * so the only state after construction is a dirty flag that invalidateAll sets and executeBindings
 * clears.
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

public class HeaderInterviewMyresumeWorkExperienceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No child ids are mapped, so this stays null and only the root lands in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Initial all-ones value, overwritten with 1 by the constructor's invalidateAll before any
     * read.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public HeaderInterviewMyresumeWorkExperienceBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree and returns one slot, the root, cast below to
        // LinearLayout.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, HeaderInterviewMyresumeWorkExperienceBinding.sIncludes,
                HeaderInterviewMyresumeWorkExperienceBinding.sViewsWithIds);
        this.rootLayout = (LinearLayout) mapBindings[0];
        // Clears the plain view tag, which held the layout marker, after mapping is done.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Ensures a first binding pass is pending right after construction.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Locked so this write and the read-and-clear in executeBindings never overlap.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a pass is pending; only executeBindings resets it.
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
            // Reset under the lock; with nothing bound, this is all a binding pass does.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static HeaderInterviewMyresumeWorkExperienceBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderInterviewMyresumeWorkExperienceBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflation and binding happen in DataBindingUtil; the boolean controls attachment to the
        // parent.
        return DataBindingUtil.<HeaderInterviewMyresumeWorkExperienceBinding>inflate(layoutInflater, R.layout.header_interview_myresume_work_experience, viewGroup, b, dataBindingComponent);
    }

    @NonNull
    public static HeaderInterviewMyresumeWorkExperienceBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderInterviewMyresumeWorkExperienceBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates detached, then routes through bind so the same tag check applies to both
        // inflate paths.
        return bind(layoutInflater.inflate(R.layout.header_interview_myresume_work_experience, (ViewGroup) null, false), dataBindingComponent);
    }

    @NonNull
    public static HeaderInterviewMyresumeWorkExperienceBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderInterviewMyresumeWorkExperienceBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Any view not inflated from this layout, or one whose tag is null, fails here.
        if ("layout/header_interview_myresume_work_experience_0".equals(view.getTag())) {
            return new HeaderInterviewMyresumeWorkExperienceBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
