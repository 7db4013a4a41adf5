/*
 * Wraps the inflated header_index_banner view tree, giving typed access to its root LinearLayout
 * and to the Banner found under the showbanner id. Every factory method ends in the constructor,
 * which finds the views once through mapBindings and keeps them in final fields. The layout binds
 * no variables, so invalidateAll, hasPendingBindings and executeBindings only set and clear a flag
 * and never write to a view.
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
import com.youth.banner.Banner;

public class HeaderIndexBannerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so
     * showbanner takes slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, though the constructor's call to invalidateAll narrows it to 1 at
     * once; 0 means nothing is left to bind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final Banner showbanner;

    static {
        sViewsWithIds = new SparseIntArray();
        (sViewsWithIds)
                .put(R.id.showbanner, 1);
    }

    public HeaderIndexBannerBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // The count 2 must equal the highest slot in sViewsWithIds plus one, here the root plus
        // showbanner.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, HeaderIndexBannerBinding.sIncludes,
                HeaderIndexBannerBinding.sViewsWithIds);
        this.rootLayout = (LinearLayout) mapBindings[0];
        // Removes the layout marker tag that bind checked, now that the views are mapped.
        this.rootLayout.setTag(null);
        this.showbanner = (Banner) mapBindings[1];
        this.setRootTag(root);
        // Marks the binding dirty and schedules a pass, whose executeBindings only clears the
        // flag.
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
        // Nothing observable is bound, so no field change ever triggers a rebind.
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
            // Clearing under the lock makes hasPendingBindings report false once this runs; no
            // view needs updating.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static HeaderIndexBannerBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderIndexBannerBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.<HeaderIndexBannerBinding>inflate(layoutInflater, R.layout.header_index_banner, viewGroup, b, dataBindingComponent);
    }

    @NonNull
    public static HeaderIndexBannerBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderIndexBannerBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and no attachment, then relies on bind to check the root tag.
        return bind(layoutInflater.inflate(R.layout.header_index_banner, (ViewGroup) null, false), dataBindingComponent);
    }

    @NonNull
    public static HeaderIndexBannerBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderIndexBannerBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // The tag equals this string only on this layout's root; a view from another layout, or
        // one with a null tag, fails and reaches the exception.
        if ("layout/header_index_banner_0".equals(view.getTag())) {
            return new HeaderIndexBannerBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
