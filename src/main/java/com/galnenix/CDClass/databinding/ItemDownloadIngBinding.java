/*
 * Exposes the seven-slot view tree of a download row: an image view, a progress bar and four text
 * views, all public so callers can fill them directly. The constructor sets the flags to all bits,
 * maps the views, clears the root's tag without keeping a field for it, and queues a rebind. With
 * no variables and no observed fields, executeBindings only resets the flag, so a rebind never
 * changes what callers wrote into the views. The static inflate and bind methods create instances,
 * and bind fails on views not tagged as this layout's root.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.galnenix.CDClass.R;

/**
 * Views of item_download_ing: one download row.
 */
public class ItemDownloadIngBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigned in the static block below, which runs when the class loads and so before any
     * constructor can call mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivBt;
    @NonNull
    public final TextView lectureName;
    @NonNull
    public final TextView networkSpeed;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView taskSerialNum;
    @NonNull
    public final TextView yetDownloadFileSize;
    /**
     * Not initialised at its declaration. The constructor sets it to -1 before mapBindings runs,
     * so the binding reads as pending from the start.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 to 6 in the order the fields below read them, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.iv_bt, 1);
        sViewsWithIds.put(R.id.task_serial_num, 2);
        sViewsWithIds.put(R.id.lecture_name, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.network_speed, 5);
        sViewsWithIds.put(R.id.yet_download_file_size, 6);
    }

    public ItemDownloadIngBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Seven slots: the root plus the six ids above. The root is only cast to clear its tag and
        // is reached afterwards through getRoot.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        this.ivBt = (ImageView) bindings[1];
        this.taskSerialNum = (TextView) bindings[2];
        this.lectureName = (TextView) bindings[3];
        this.progressBar = (ProgressBar) bindings[4];
        this.networkSpeed = (TextView) bindings[5];
        this.yetDownloadFileSize = (TextView) bindings[6];
        // Tags the root with this binding now that its layout tag has been cleared.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to the single pending bit and schedules executeBindings.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has run once after the latest invalidate.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Every id is accepted and the value dropped, since this layout declares no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only work in a rebind, done under the same lock that
            // invalidateAll and hasPendingBindings take.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemDownloadIngBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDownloadIngBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // No parent is given, so the row is not attached, and bind still checks its tag.
        return bind(layoutInflater.inflate(R.layout.item_download_ing, null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemDownloadIngBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDownloadIngBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil inflates by layout id and attaches to viewGroup when attachToParent is
        // true, returning the binding created for this layout.
        return (ItemDownloadIngBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_download_ing, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static ItemDownloadIngBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDownloadIngBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Any tag other than this layout's root marker, including null, throws a RuntimeException
        // naming the tag found.
        if (!"layout/item_download_ing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDownloadIngBinding(dataBindingComponent, view);
    }
}
