/*
 * Gives typed access to the WebView of activity_protection and keeps the root LinearLayout found
 * alongside it. The inflate overloads inflate the layout; bind checks the root's layout tag, and
 * the constructor then collects both views from one mapBindings walk. No variables exist, so the
 * dirty flag is only set by invalidateAll and cleared by executeBindings.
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
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.galnenix.CDClass.R;

/**
 * Views of activity_protection: the WebView that shows the agreement page.
 */
public class ActivityProtectionBinding extends ViewDataBinding {
    /**
     * Assigned null in the static block; no included layouts are bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled in the static block with the WebView's slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final WebView webView;
    /**
     * Set to -1 in the constructor, so all bits stay set until invalidateAll writes 1.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.web_view takes slot 1, which is where the constructor reads webView from.
        sViewsWithIds.put(R.id.web_view, 1);
    }

    public ActivityProtectionBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Size 2 holds the root in slot 0 and the WebView in slot 1.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 2, ActivityProtectionBinding.sIncludes, ActivityProtectionBinding.sViewsWithIds);
        this.mboundView0 = (LinearLayout)mapBindings[0];
        // Clears the root's layout tag after mapBindings has used it; setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.webView = (WebView)mapBindings[1];
        this.setRootTag(root);
        // Marks the binding dirty and requests a pass that only clears the flag.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the reads and reset in the other two methods.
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
    public static ActivityProtectionBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProtectionBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved, then checks
        // the tag via bind.
        return bind(layoutInflater.inflate(R.layout.activity_protection, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityProtectionBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProtectionBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent dataBindingComponent) {
        // With attachToParent true the inflated layout is added to viewGroup.
        return (ActivityProtectionBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_protection, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static ActivityProtectionBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProtectionBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // A null tag or one from another layout throws here, reporting the tag found.
        if (!"layout/activity_protection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProtectionBinding(dataBindingComponent, view);
    }
}
