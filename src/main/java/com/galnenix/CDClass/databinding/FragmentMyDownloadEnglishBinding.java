/*
 * Gives typed access to two views of fragment_my_download_english: the rlDownloading row and the
 * xrvDownloadEnglish list. Unlike the single-list bindings, the constructor maps three slots and
 * keeps no field for the root. It clears the root's tag through the array entry directly.
 * Inflation, the tag check in bind, and the flag cycle from invalidateAll to executeBindings
 * follow the same path as the other bindings. mDirtyFlags is the only state, and nothing is bound
 * to data.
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
import android.widget.RelativeLayout;
import com.example.xrecyclerview.XRecyclerView;
import com.galnenix.CDClass.R;

/**
 * Views of fragment_my_download_english: the "downloading" entry row and the downloaded list.
 */
public class FragmentMyDownloadEnglishBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block below, which gives slot 1 to the downloading row and slot 2 to
     * the list.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout rlDownloading;
    @NonNull
    public final XRecyclerView xrvDownloadEnglish;
    /**
     * Holds the Java default of 0 while the super constructor runs, until the constructor body
     * assigns -1L.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_downloading, 1);
        sViewsWithIds.put(R.id.xrv_download_english, 2);
    }

    public FragmentMyDownloadEnglishBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Set before mapBindings and invalidateAll, so the binding is marked pending for the rest
        // of construction.
        this.mDirtyFlags = -1L;
        // Three slots: the root at 0, rl_downloading at 1 and xrv_download_english at 2. The
        // root's tag is cleared straight after, and no field keeps the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        this.rlDownloading = (RelativeLayout) bindings[1];
        this.xrvDownloadEnglish = (XRecyclerView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1L start value with a single bit, which executeBindings later clears.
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
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write into rlDownloading or the list, so clearing the flag is
            // the whole rebind.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentMyDownloadEnglishBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyDownloadEnglishBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates without a parent, so the root is not attached anywhere, and bind does the tag
        // check.
        return bind(layoutInflater.inflate(R.layout.fragment_my_download_english, null, false), dataBindingComponent);
    }

    @NonNull
    public static FragmentMyDownloadEnglishBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyDownloadEnglishBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent dataBindingComponent) {
        // The cast narrows the library's generic return to this binding type.
        return (FragmentMyDownloadEnglishBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_my_download_english, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static FragmentMyDownloadEnglishBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyDownloadEnglishBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // A root that was already bound here has a null tag, so it is rejected with "view tag
        // isn't correct on view:null".
        if (!"layout/fragment_my_download_english_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyDownloadEnglishBinding(dataBindingComponent, view);
    }
}
