/*
 * Gives a binding object for the header_interview_myresume_get_certificate layout, whose only
 * mapped view is its root LinearLayout, held privately. The inflate overloads build the view tree
 * and the bind overloads wrap an existing one; both paths end in the constructor. With no
 * variables and no id-mapped children, the dirty flag is the only state, set by invalidateAll and
 * cleared by executeBindings.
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

public class HeaderInterviewMyresumeGetCertificateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view has an id the binding keeps, so mapBindings fills only the root
     * slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public HeaderInterviewMyresumeGetCertificateBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Asks for an array of one element, slot 0, which the next line casts to LinearLayout; a
        // root of another type would fail that cast.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, HeaderInterviewMyresumeGetCertificateBinding.sIncludes,
                HeaderInterviewMyresumeGetCertificateBinding.sViewsWithIds);
        this.rootLayout = (LinearLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes the flag under the same lock executeBindings uses to read and clear it.
            this.mDirtyFlags = 1L;
        }
        // Outside the lock, asks the library to run executeBindings later.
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
            // Nonzero from construction or invalidateAll until executeBindings has run.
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
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static HeaderInterviewMyresumeGetCertificateBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Passes the default component, which is null unless one was set on DataBindingUtil.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderInterviewMyresumeGetCertificateBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil inflates into the parent, attaching only when the boolean is true, and
        // builds the binding from the result.
        return DataBindingUtil.<HeaderInterviewMyresumeGetCertificateBinding>inflate(layoutInflater, R.layout.header_interview_myresume_get_certificate, viewGroup, b, dataBindingComponent);
    }

    @NonNull
    public static HeaderInterviewMyresumeGetCertificateBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderInterviewMyresumeGetCertificateBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // A null parent with no attachment means parent layout params are not applied before bind
        // checks the tag.
        return bind(layoutInflater.inflate(R.layout.header_interview_myresume_get_certificate, (ViewGroup) null, false), dataBindingComponent);
    }

    @NonNull
    public static HeaderInterviewMyresumeGetCertificateBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderInterviewMyresumeGetCertificateBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only this layout's root has this tag; any other view, including one with no tag, ends in
        // the exception below.
        if ("layout/header_interview_myresume_get_certificate_0".equals(view.getTag())) {
            return new HeaderInterviewMyresumeGetCertificateBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
