/*
 * Exposes the single text view of the activity_privacy layout, which sits inside a ScrollView
 * root, as a typed field. Construction maps the root and the text view from the id table, keeps
 * the root in a private field and marks the binding dirty. The layout binds no variables, so
 * executeBindings only clears that mark. The static inflate and bind helpers are the entry points,
 * and they reach the constructor directly or through DataBindingUtil.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.galnenix.CDClass.R;

public class ActivityPrivacyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds only tv_content, at slot 1; the root takes slot 0, which is why mapBindings is asked
     * for 2 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final TextView tvContent;
    /**
     * Non-zero while a rebind is pending; it is touched only under the lock on this.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
    }

    public ActivityPrivacyBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // All bits are set at first, then invalidateAll at the end of the constructor replaces
        // them with 1.
        this.mDirtyFlags = -1L;
        final Object[] mapBindings = mapBindings(bindingComponent, root, 2, ActivityPrivacyBinding.sIncludes, ActivityPrivacyBinding.sViewsWithIds);
        this.mboundView0 = (ScrollView)mapBindings[0];
        // Removes the layout tag that bind tested, so binding this same view again finds null and
        // throws.
        this.mboundView0.setTag(null);
        this.tvContent = (TextView)mapBindings[1];
        // Stores this binding on the root view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Defers executeBindings to the base class rather than calling it directly.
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
        // The base constructor was told there are 0 observed fields, so this is never asked to
        // report a change.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Accepts every variable id and keeps nothing, so calls to it leave the views unchanged.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing bound, the only work is to mark the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Passes a null parent and false, so the root stays detached, and then validates it
        // through bind.
        return bind(layoutInflater.inflate(R.layout.activity_privacy, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent dataBindingComponent) {
        // Lets DataBindingUtil create the binding for this layout id and optionally attach it to
        // viewGroup.
        return (ActivityPrivacyBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_privacy, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static ActivityPrivacyBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrivacyBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // A view from any other layout, or one with no tag, fails this check and throws with its
        // tag in the message.
        if (!"layout/activity_privacy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPrivacyBinding(dataBindingComponent, view);
    }
}
