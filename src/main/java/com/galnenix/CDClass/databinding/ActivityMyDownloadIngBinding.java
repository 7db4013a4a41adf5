/*
 * Holds typed references to the views of the activity_my_download_ing layout and tracks whether a
 * rebind is pending. Each static inflate and bind overload ends in the constructor. The
 * constructor asks mapBindings for the root plus the five id-mapped views and casts each array
 * slot to its field. A single dirty-flag long, locked on the instance, is set by invalidateAll,
 * read by hasPendingBindings and cleared by executeBindings. No variables or observable fields
 * feed into it.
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

public class ActivityMyDownloadIngBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.xrv_download_ing, 1);
        sViewsWithIds.put(R.id.rl_startall, 2);
        sViewsWithIds.put(R.id.tv_startall, 3);
        sViewsWithIds.put(R.id.rl_pauseall, 4);
        sViewsWithIds.put(R.id.tv_pauseall, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlPauseall;
    @NonNull
    public final android.widget.RelativeLayout rlStartall;
    @NonNull
    public final android.widget.TextView tvPauseall;
    @NonNull
    public final android.widget.TextView tvStartall;
    @NonNull
    public final com.example.xrecyclerview.XRecyclerView xrvDownloadIng;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMyDownloadIngBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 6 must be larger than the highest slot number, 5. For example, R.id.tv_pauseall
        // maps to 5, so bindings[5] becomes tvPauseall; changing a slot above without changing the
        // matching cast below would put the wrong view in a field.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag string that bind checked, before setRootTag ties this binding to
        // the root.
        this.mboundView0.setTag(null);
        this.rlPauseall = (android.widget.RelativeLayout) bindings[4];
        this.rlStartall = (android.widget.RelativeLayout) bindings[2];
        this.tvPauseall = (android.widget.TextView) bindings[5];
        this.tvStartall = (android.widget.TextView) bindings[3];
        this.xrvDownloadIng = (com.example.xrecyclerview.XRecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same instance lock that hasPendingBindings and executeBindings take, so
        // each of them sees one consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. After this, hasPendingBindings returns
        // false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMyDownloadIngBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyDownloadIngBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyDownloadIngBinding>inflate(inflater, R.layout.activity_my_download_ing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyDownloadIngBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyDownloadIngBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind, which checks
        // its tag.
        return bind(inflater.inflate(R.layout.activity_my_download_ing, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyDownloadIngBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyDownloadIngBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails this equals check. It throws here
        // instead of being cast into the wrong fields.
        if (!"layout/activity_my_download_ing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyDownloadIngBinding(bindingComponent, view);
    }
}
