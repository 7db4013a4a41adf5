/*
 * Binds the fragment_live layout and exposes a Banner, a TabLayout and a ViewPager under a
 * LinearLayout root. Each inflate and bind overload reaches the constructor, which calls
 * mapBindings for a four-slot array indexed by sViewsWithIds and casts each slot to its field. The
 * only mutable state is mDirtyFlags, guarded by the instance lock. invalidateAll sets it and
 * requests a rebind, and executeBindings clears it. No data is bound to these views, so setting up
 * the tabs, pager and banner is left to the holder of the binding.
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
 * View references of fragment_live, the live tab: banner, tab strip and pager.
 */
public class FragmentLiveBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.showbanner, 1);
        sViewsWithIds.put(R.id.live_tablayout, 2);
        sViewsWithIds.put(R.id.live_viewpager, 3);
    }
    @NonNull
    public final android.support.design.widget.TabLayout liveTablayout;
    @NonNull
    public final android.support.v4.view.ViewPager liveViewpager;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.youth.banner.Banner showbanner;
    /**
     * Starts at -1L, every bit set, so the new binding is pending until it first executes.
     */
    private long mDirtyFlags = -1L;

    public FragmentLiveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 4 is the highest slot, 3, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Fields are filled by slot number rather than by declaration order. Each cast needs the
        // layout view at that slot to have the stated class.
        this.liveTablayout = (android.support.design.widget.TabLayout) bindings[2];
        this.liveViewpager = (android.support.v4.view.ViewPager) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag on the root after mapBindings has used it.
        this.mboundView0.setTag(null);
        this.showbanner = (com.youth.banner.Banner) bindings[1];
        setRootTag(root);
        // Called after every field is set, so the rebind it requests sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to the single bit 1 regardless of their earlier value, then requests
            // the rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returning inside the synchronized block still releases the lock; any nonzero value
            // means work is pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and value without keeping them and answers true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing the flags is all this pass does, and hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentLiveBinding>inflate(inflater, R.layout.fragment_live, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is detached, and then validates it through bind.
        return bind(inflater.inflate(R.layout.fragment_live, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing tag or one naming another layout fails the check, and the RuntimeException
        // reports the tag found.
        if (!"layout/fragment_live_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLiveBinding(bindingComponent, view);
    }
}
