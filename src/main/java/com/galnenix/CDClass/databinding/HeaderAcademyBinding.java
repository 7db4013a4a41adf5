/*
 * Holds typed references to the header_academy views: a Banner, a RelativeLayout and a horizontal
 * RecyclerView under a LinearLayout root. The constructor resolves them in one mapBindings pass,
 * keyed by the id table in the static block, then clears the root's layout tag and requests a
 * rebind. No variables or observed fields exist, so the binding pass only clears the dirty flag,
 * and callers fill the views through the public fields. Instances come from the inflate overloads
 * or from bind on an already inflated root.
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
 * View references of header_academy: banner, academy database entry and the followed academies row.
 */
public class HeaderAcademyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 must match the casts in the constructor; adding a view means a new slot
        // here, a larger count in the mapBindings call and a new cast.
        sViewsWithIds.put(R.id.academy_banner, 1);
        sViewsWithIds.put(R.id.academy_database_rl, 2);
        sViewsWithIds.put(R.id.my_attention_horizontal_rv, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.youth.banner.Banner academyBanner;
    @NonNull
    public final android.widget.RelativeLayout academyDatabaseRl;
    @NonNull
    public final android.support.v7.widget.RecyclerView myAttentionHorizontalRv;
    /**
     * Set to all ones, then narrowed to 0x1 by invalidateAll in the constructor; executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public HeaderAcademyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 4 is the root plus the three views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag makes any later bind on this same view throw.
        this.mboundView0.setTag(null);
        this.academyBanner = (com.youth.banner.Banner) bindings[1];
        this.academyDatabaseRl = (android.widget.RelativeLayout) bindings[2];
        this.myAttentionHorizontalRv = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    /**
     * No variables exist, so every id is accepted without effect.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are cleared under the same lock that invalidateAll takes, so
        // hasPendingBindings sees a consistent value across threads.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    @NonNull
    public static HeaderAcademyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderAcademyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates against root and, when attachToRoot is true, adds the view to it before
        // binding.
        return DataBindingUtil.<HeaderAcademyBinding>inflate(inflater, R.layout.header_academy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeaderAcademyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderAcademyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the layout's own root, which bind then
        // checks.
        return bind(inflater.inflate(R.layout.header_academy, null, false), bindingComponent);
    }
    @NonNull
    public static HeaderAcademyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderAcademyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound header_academy root carries this tag; any other view, or a root already
        // bound, throws.
        if (!"layout/header_academy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderAcademyBinding(bindingComponent, view);
    }
}
