/*
 * Binds the header_my_do_exercise layout, which exposes only its root LinearLayout, with no
 * included layouts, no id-mapped views and no variables. A single dirty bit is set by
 * invalidateAll and cleared by executeBindings, and there is nothing else to refresh. A rebind
 * therefore only resets the flag. Instances come from the inflate overloads or from bind, which
 * refuses a root not tagged for this layout.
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

public class HeaderMyDoExerciseBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no child view has an id to map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 only: set by invalidateAll and cleared by executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HeaderMyDoExerciseBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // No observed local fields.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // With null tables and a count of one, the array holds just the root, in slot 0.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, HeaderMyDoExerciseBinding.sIncludes, HeaderMyDoExerciseBinding.sViewsWithIds);
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag(null);
        // The root's mapping tag was cleared above; the root is now associated with this binding.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets the only bit and requests a rebind; there is no child to pass the call to.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    /**
     * True only while bit 0 is set; after executeBindings it stays false until the next
     * invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * No fields are observed, so every change report is declined.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Only resets the flag; no view has an expression to update.
     */
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static HeaderMyDoExerciseBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderMyDoExerciseBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds its binding, attaching to root only when
        // attachToRoot is true.
        return (HeaderMyDoExerciseBinding) DataBindingUtil.inflate(inflater, R.layout.header_my_do_exercise, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeaderMyDoExerciseBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderMyDoExerciseBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // No parent, so nothing is attached; bind then checks the tag.
        return bind(inflater.inflate(R.layout.header_my_do_exercise, null, false), bindingComponent);
    }

    @NonNull
    public static HeaderMyDoExerciseBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderMyDoExerciseBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only layout/header_my_do_exercise_0 passes; any other tag throws with the found tag in
        // the message, e.g. null for an untagged view.
        if ("layout/header_my_do_exercise_0".equals(view.getTag())) {
            return new HeaderMyDoExerciseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Nothing to store; true for any id.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}
