/*
 * Keeps direct references to the three text views of item_my_comment and connects them to the
 * data-binding runtime, with no variables to bind. Every factory path ends in bind, which checks
 * the root tag before the constructor runs. The constructor maps the views by index, links the
 * root back to this binding and marks everything dirty. When the runtime later calls
 * executeBindings, it only clears that flag, so the texts are whatever callers set on the public
 * fields.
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
import android.widget.TextView;
import com.galnenix.CDClass.R;

/**
 * Views of item_my_comment: one comment (user, time, text).
 */
public class ItemMyCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * these ids take slots 1 to 3, which match the casts in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView consultContent;
    @NonNull
    public final TextView consultTime;
    @NonNull
    public final TextView typeName;
    /**
     * A nonzero value means a rebind is pending. This class only sets 1, and executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type_name, 1);
        sViewsWithIds.put(R.id.consult_time, 2);
        sViewsWithIds.put(R.id.consult_content, 3);
    }

    public ItemMyCommentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Everything is marked dirty before the views exist. invalidateAll at the end narrows the
        // value to 1.
        this.mDirtyFlags = -1L;
        // Walks the view tree once and fills 4 slots: the root at 0 and the three id-mapped views
        // at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        this.typeName = (TextView) bindings[1];
        this.consultTime = (TextView) bindings[2];
        this.consultContent = (TextView) bindings[3];
        // Links the root back to this binding so DataBindingUtil.getBinding can find it from the
        // view.
        this.setRootTag(root);
        // Runs last, so a rebind is only queued once every field has been assigned.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flag that hasPendingBindings and executeBindings also read and
        // write.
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
        // No observable objects are bound in this layout, so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // The layout declares no variables, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write into the views. Clearing the flag is what makes
            // hasPendingBindings return false afterwards.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemMyCommentBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyCommentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check also applies
        // on this path.
        return bind(layoutInflater.inflate(R.layout.item_my_comment, null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemMyCommentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyCommentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent dataBindingComponent) {
        return (ItemMyCommentBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_my_comment, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static ItemMyCommentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyCommentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // The layout marks its root with this tag. Any other view fails here before the
        // constructor runs, including one whose tag is null, where the message shows "null".
        if (!"layout/item_my_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyCommentBinding(dataBindingComponent, view);
    }
}
