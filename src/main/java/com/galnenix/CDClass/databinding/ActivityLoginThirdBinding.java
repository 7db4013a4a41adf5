/*
 * Gives typed access to the views of the activity_login_third layout and connects them to the data
 * binding runtime. Each inflate or bind path ends in the constructor. There, mapBindings fills a
 * six-slot array: the root LinearLayout goes in slot 0 and the five ids from sViewsWithIds go in
 * slots 1 to 5. The constructor then invalidates the binding, and executeBindings, when the
 * runtime runs it, only clears the dirty bits.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnenix.CDClass.R;

/**
 * Views of activity_login_third: phone input, the face photo (tap to take it), the login button and the two agreement names.
 */
public class ActivityLoginThirdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps id to slot for mapBindings; each value here must equal the array index cast in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btLogin;
    @NonNull
    public final ImageView cirleImage;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText phoneNumberEt;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv3;
    /**
     * Holds the pending-rebind bits. It is guarded by the instance lock in invalidateAll,
     * hasPendingBindings and executeBindings.
     */
    private long mDirtyFlags;

    static {
        // Null because the layout has no included sub-layouts to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_number_et, 1);
        sViewsWithIds.put(R.id.cirle_image, 2);
        sViewsWithIds.put(R.id.bt_login, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.tv3, 5);
    }

    public ActivityLoginThirdBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Starts as all ones, meaning everything is dirty, until invalidateAll sets it to 1.
        this.mDirtyFlags = -1L;
        // The count 6 is the root plus five mapped ids; for example R.id.cirle_image sits in slot
        // 2 and becomes the ImageView field.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 6, ActivityLoginThirdBinding.sIncludes, ActivityLoginThirdBinding.sViewsWithIds);
        this.btLogin = (Button)mapBindings[3];
        this.cirleImage = (ImageView)mapBindings[2];
        this.mboundView0 = (LinearLayout)mapBindings[0];
        // Removes the root's string tag that bind validated; the binding is then attached to the
        // root through setRootTag instead.
        this.mboundView0.setTag(null);
        this.phoneNumberEt = (EditText)mapBindings[1];
        this.tv1 = (TextView)mapBindings[4];
        this.tv3 = (TextView)mapBindings[5];
        // Stores this binding on the root so the runtime can look it up from the view.
        this.setRootTag(root);
        // Queues the initial binding pass, so the binding reports pending work right after
        // construction.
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
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityLoginThirdBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginThirdBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.activity_login_third, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityLoginThirdBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginThirdBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent dataBindingComponent) {
        return (ActivityLoginThirdBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_login_third, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static ActivityLoginThirdBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginThirdBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        if (!"layout/activity_login_third_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginThirdBinding(dataBindingComponent, view);
    }
}
