/*
 * Binds the header_item_writing layout: a root LinearLayout, a FrameLayout that hosts an included
 * writing top card, and one id-mapped LinearLayout. The card is public as includeWrittingTop and
 * is observed as local field 0. When it reports field id 0, bit 0 of the flags is set.
 * invalidateAll sets bit 1 and invalidates the card. The class has no variables, so
 * executeBindings only clears the flags and runs the card's pending bindings.
 */
package com.galnenix.CDClass.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.galnenix.CDClass.R;

public class HeaderItemWritingBinding extends ViewDataBinding {
    /**
     * Four slots: view slot 1 hosts the included card, whose binding is placed in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only lineOne has an id to map, into slot 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final LayoutWritingTopCardBinding includeWrittingTop;
    @NonNull
    public final LinearLayout lineOne;
    /**
     * Bit 0 marks a change reported by the card and bit 1 a full invalidation; zero means nothing
     * is pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"layout_writing_top_card"}, new int[]{2}, new int[]{R.layout.layout_writing_top_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_one, 3);
    }

    public HeaderItemWritingBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // One observed local field, which onFieldChange receives as id 0 for the card.
        super(bindingComponent, root, 1);
        // Starts with every bit set; invalidateAll below leaves just bit 1.
        this.mDirtyFlags = -1L;
        // Array of four: 0 the root, 1 the frame, 2 the card binding, 3 lineOne.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, HeaderItemWritingBinding.sIncludes, HeaderItemWritingBinding.sViewsWithIds);
        this.includeWrittingTop = (LayoutWritingTopCardBinding) bindings[2];
        // Makes this binding the card's container, so the card's refreshes are tied to this one.
        this.setContainedBinding(this.includeWrittingTop);
        this.lineOne = (LinearLayout) bindings[3];
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag(null);
        (this.mboundView1 = (FrameLayout) bindings[1]).setTag(null);
        // The root and frame mapping tags are cleared just above; the root is now associated with
        // this binding.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets bit 1, invalidates the card, then requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.includeWrittingTop.invalidateAll();
        this.requestRebind();
    }

    /**
     * True while any flag bit is set or the card still has work; flags of 0 with a dirty card
     * still count as pending.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includeWrittingTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner so the card observes on the same lifecycle.
     */
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeWrittingTop.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the card; any other id is declined with false.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeIncludeWrittingTop((LayoutWritingTopCardBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeIncludeWrittingTop(final LayoutWritingTopCardBinding layoutWritingTopCardBinding, final int fieldId) {
        // Only field id 0 sets bit 0 and returns true; other ids leave the flags as they are.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags under the lock, then executes only the card's bindings, since this layout
     * has no expressions.
     */
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.includeWrittingTop);
    }

    @NonNull
    public static HeaderItemWritingBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderItemWritingBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates header_item_writing and builds its binding, attaching to root
        // only if requested.
        return (HeaderItemWritingBinding) DataBindingUtil.inflate(inflater, R.layout.header_item_writing, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeaderItemWritingBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderItemWritingBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root through bind.
        return bind(inflater.inflate(R.layout.header_item_writing, null, false), bindingComponent);
    }

    @NonNull
    public static HeaderItemWritingBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderItemWritingBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root tagged layout/header_item_writing_0 is accepted; any other tag, including
        // none, throws with the found tag in the message.
        if ("layout/header_item_writing_0".equals(view.getTag())) {
            return new HeaderItemWritingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * No variables: the value is ignored and true is returned for any id.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}
