/*
 * Exposes the title bar, page container and loading and error views of one inflated layout as
 * typed fields. bind checks the root's tag, and the constructor reads each view from the array
 * that mapBindings fills, by the slot registered for its id. A dirty-flag word guarded by this
 * object's lock tracks a pending pass: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnenix.CDClass.R;

/**
 * Holds typed references to the views of the activity_base layout: the title bar, the container
 * that BaseActivity puts the page into, and the loading and error views. No variables.
 */
public class ActivityBaseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Eleven ids take slots 1 to 11; slot 0 is the root, so mapBindings gets size 12.
        sViewsWithIds.put(R.id.base_title, 1);
        sViewsWithIds.put(R.id.left_back_arrow, 2);
        sViewsWithIds.put(R.id.title_name, 3);
        sViewsWithIds.put(R.id.right_ll, 4);
        sViewsWithIds.put(R.id.right_img, 5);
        sViewsWithIds.put(R.id.right_text, 6);
        sViewsWithIds.put(R.id.tv_other, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.ll_progress_bar, 9);
        sViewsWithIds.put(R.id.img_progress, 10);
        sViewsWithIds.put(R.id.ll_error_refresh, 11);
    }

    @NonNull
    public final RelativeLayout baseTitle;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView imgProgress;
    @NonNull
    public final ImageView leftBackArrow;
    @NonNull
    public final LinearLayout llErrorRefresh;
    @NonNull
    public final LinearLayout llProgressBar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView rightImg;
    @NonNull
    public final LinearLayout rightLl;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final TextView titleName;
    @NonNull
    public final TextView tvOther;
    /**
     * Every bit starts set, so a pass is pending before invalidateAll narrows the flags to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityBaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Fields are assigned in name order, not slot order. Each reads its own fixed slot, so a
        // wrong slot number would bind the wrong view or fail its cast.
        this.baseTitle = (RelativeLayout) bindings[1];
        this.container = (RelativeLayout) bindings[8];
        this.imgProgress = (ImageView) bindings[10];
        this.leftBackArrow = (ImageView) bindings[2];
        this.llErrorRefresh = (LinearLayout) bindings[11];
        this.llProgressBar = (LinearLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that bind checked, so this root no longer passes that check.
        this.mboundView0.setTag(null);
        this.rightImg = (ImageView) bindings[5];
        this.rightLl = (LinearLayout) bindings[4];
        this.rightText = (TextView) bindings[6];
        this.titleName = (TextView) bindings[3];
        this.tvOther = (TextView) bindings[7];
        setRootTag(root);
        // Requests one pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under this object's lock, which hasPendingBindings and executeBindings also
            // take.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any flag bit is set; false only after executeBindings has reset them to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and its value dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because 0 fields were passed to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and resets the flags under the lock; the reset alone ends the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return (ActivityBaseBinding)DataBindingUtil.<ActivityBaseBinding>inflate(inflater, R.layout.activity_base, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout_ attributes are not applied as params;
        // the view then goes through the tag check.
        return bind(inflater.inflate(R.layout.activity_base, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is read once and used in both the check and the error text, so a view from
        // another layout throws with its own tag in the message.
        final Object tag = view.getTag();
        if (!"layout/activity_base_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityBaseBinding(bindingComponent, view);
    }
}
