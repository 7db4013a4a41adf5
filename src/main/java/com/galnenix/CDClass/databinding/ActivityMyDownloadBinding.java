/*
 * Binds the activity_my_download layout, a root LinearLayout holding a tab strip and a pager, and
 * exposes both as public fields. The constructor walks the view tree once into a three-slot array,
 * casts slots 1 and 2, then marks the binding dirty. Linking the tabs to the pager is left to the
 * caller, since this class sets up nothing between them. bind accepts only a root carrying this
 * layout's tag.
 */
package com.galnenix.CDClass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galnenix.CDClass.R;

public class ActivityMyDownloadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Tab strip at slot 1 and pager at slot 2; these must match the casts in the constructor.
        sViewsWithIds.put(R.id.my_download_tablayout, 1);
        sViewsWithIds.put(R.id.my_download_viewpager, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TabLayout myDownloadTablayout;
    @NonNull
    public final ViewPager myDownloadViewpager;
    /**
     * Begins with every bit set so a new binding counts as pending; the constructor's
     * invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyDownloadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns three slots: the root at 0 and the two mapped views; any id missing from the
        // layout leaves a null slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removing the root's marker tag makes a later bind on this view throw.
        this.mboundView0.setTag(null);
        this.myDownloadTablayout = (TabLayout) bindings[1];
        this.myDownloadViewpager = (ViewPager) bindings[2];
        // Records this binding on the root for later lookup through DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings later, which only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, such as 0x1 after invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Holds no variables; every id is accepted and the value ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock keeps a concurrent invalidateAll from being lost
            // between the two steps.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyDownloadBinding)DataBindingUtil.<ActivityMyDownloadBinding>inflate(inflater, R.layout.activity_my_download, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached, with no parent and attachToRoot false, then checked by bind.
        return bind(inflater.inflate(R.layout.activity_my_download, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyDownloadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        // Only the root of activity_my_download carries this tag; anything else, including a view
        // already bound, throws.
        if (!"layout/activity_my_download_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityMyDownloadBinding(bindingComponent, view);
    }
}
