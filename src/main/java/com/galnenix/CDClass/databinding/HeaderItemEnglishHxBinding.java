/*
 * Binds the header_item_english_hx layout, exposing a banner container, the Banner itself and five
 * LinearLayout entries as public final fields. The static block gives each view id a slot from 1
 * to 7, the constructor's mapBindings call fills an eight-element array by those ids, and each
 * field is cast from its slot. The layout binds no variables, so the dirty flag set by
 * invalidateAll and cleared by executeBindings is the only state the binding changes after
 * construction.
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

public class HeaderItemEnglishHxBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings; slot 0 is kept for the root, so the seven children
     * take 1 through 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit set at first; the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout lineBanner;
    @NonNull
    public final LinearLayout llAuthenticVerification;
    @NonNull
    public final LinearLayout llBrushProblem;
    @NonNull
    public final LinearLayout llConsult;
    @NonNull
    public final LinearLayout llLivingPlay;
    @NonNull
    public final LinearLayout llVideoOnDemand;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final Banner showbanner;

    static {
        sViewsWithIds = new SparseIntArray();
        (sViewsWithIds)
                .put(R.id.line_banner, 1);
        // Slot numbers only need to be unique and to match the casts in the constructor; for
        // example ll_consult is slot 6 here and is read from mapBindings[6] there.
        sViewsWithIds.put(R.id.showbanner, 2);
        sViewsWithIds.put(R.id.ll_video_on_demand, 3);
        sViewsWithIds.put(R.id.ll_living_play, 4);
        sViewsWithIds.put(R.id.ll_brush_problem, 5);
        sViewsWithIds.put(R.id.ll_consult, 6);
        sViewsWithIds.put(R.id.ll_authentic_verification, 7);
    }

    public HeaderItemEnglishHxBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Eight is the root plus seven mapped children, one more than the highest slot in
        // sViewsWithIds.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, HeaderItemEnglishHxBinding.sIncludes,
                HeaderItemEnglishHxBinding.sViewsWithIds);
        // Each cast must match the view class declared in the layout for that id, or construction
        // throws ClassCastException.
        this.lineBanner = (LinearLayout) mapBindings[1];
        this.llAuthenticVerification = (LinearLayout) mapBindings[7];
        this.llBrushProblem = (LinearLayout) mapBindings[5];
        this.llConsult = (LinearLayout) mapBindings[6];
        this.llLivingPlay = (LinearLayout) mapBindings[4];
        this.llVideoOnDemand = (LinearLayout) mapBindings[3];
        this.rootLayout = (LinearLayout) mapBindings[0];
        // Only the root's marker tag is cleared here, after all slots have been read.
        this.rootLayout.setTag(null);
        this.showbanner = (Banner) mapBindings[2];
        this.setRootTag(root);
        // Schedules the first pass, which only clears the flag since nothing is bound.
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
        // Nothing observable is bound, so no field change requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                // True until executeBindings zeroes the flag after construction or invalidateAll.
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The read-and-clear happens under the lock; no view is updated from it.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static HeaderItemEnglishHxBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Passes the default component, which is null unless one was set on DataBindingUtil.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderItemEnglishHxBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // Attaches to the parent only when the boolean is true; DataBindingUtil builds the binding
        // from the inflated root.
        return DataBindingUtil.<HeaderItemEnglishHxBinding>inflate(layoutInflater, R.layout.header_item_english_hx, viewGroup, b, dataBindingComponent);
    }

    @NonNull
    public static HeaderItemEnglishHxBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderItemEnglishHxBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflated detached, then handed to bind, which checks the root tag before constructing.
        return bind(layoutInflater.inflate(R.layout.header_item_english_hx, (ViewGroup) null, false), dataBindingComponent);
    }

    @NonNull
    public static HeaderItemEnglishHxBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderItemEnglishHxBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // A view from another layout, or with a null tag, fails this check; the message below
        // shows the tag found.
        if ("layout/header_item_english_hx_0".equals(view.getTag())) {
            return new HeaderItemEnglishHxBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
