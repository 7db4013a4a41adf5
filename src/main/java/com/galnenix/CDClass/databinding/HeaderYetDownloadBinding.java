/*
 * Binds the header_yet_download layout, whose only bound view is its root, so no child references
 * are kept. The constructor maps that root, clears its layout tag, stores the binding on it and
 * requests a rebind. Because the layout has no variables, each binding pass just drops the dirty
 * flag from 1 to 0 without touching any view. Instances come from the inflate overloads or from
 * bind on an already inflated root.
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
 * Views of header_yet_download: a static title, no ids.
 */
public class HeaderYetDownloadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // No views are looked up by id.
        sViewsWithIds = null;
    }

    public HeaderYetDownloadBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // All ones until invalidateAll below narrows it to 1, so the binding never reports
        // "nothing pending" while it is still being built.
        this.mDirtyFlags = -1L;
        // The count 1 holds only the root, in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        this.setRootTag(root);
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // No variables exist, so every id is accepted and ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the same lock that invalidateAll and hasPendingBindings use.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static HeaderYetDownloadBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderYetDownloadBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // A null parent with attachToRoot false returns the layout's own root for bind to check.
        return bind(layoutInflater.inflate(R.layout.header_yet_download, null, false), dataBindingComponent);
    }

    @NonNull
    public static HeaderYetDownloadBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderYetDownloadBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates against viewGroup and, when attachToParent is true, adds the view to it.
        return (HeaderYetDownloadBinding) DataBindingUtil.inflate(layoutInflater, R.layout.header_yet_download, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static HeaderYetDownloadBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderYetDownloadBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only an unbound header_yet_download root passes; any other view throws with its tag in
        // the message.
        if (!"layout/header_yet_download_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderYetDownloadBinding(dataBindingComponent, view);
    }
}
