/*
 * Binds the header_item_math layout: a root LinearLayout, a FrameLayout that hosts the included
 * study-English top card, and two id-mapped LinearLayouts. The card's binding, mboundView11, is
 * private. It is not observed, because the constructor declares no local fields and onFieldChange
 * declines every report. A single dirty bit is set by invalidateAll and cleared by
 * executeBindings. Invalidation, lifecycle owner and binding execution all pass on to the card.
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

public class HeaderItemMathBinding extends ViewDataBinding {
    /**
     * Five slots, with the included card's binding placed in slot 2 under the frame in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * lineOne goes to slot 3 and linePart2 to slot 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The included card's binding; nothing outside this class can reach it.
     */
    @Nullable
    private final LayoutStudyEnglishTopCardBinding mboundView11;
    @NonNull
    public final LinearLayout lineOne;
    @NonNull
    public final LinearLayout linePart2;
    /**
     * Only bit 0 is used, set by invalidateAll; zero means this binding has nothing pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"layout_study_english_top_card"}, new int[]{2}, new int[]{R.layout.layout_study_english_top_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_one, 3);
        sViewsWithIds.put(R.id.line_part2, 4);
    }

    public HeaderItemMathBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Zero observed local fields: the card is contained but not watched.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Slots: 0 the root, 1 the frame, 2 the card binding, 3 lineOne, 4 linePart2.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, HeaderItemMathBinding.sIncludes, HeaderItemMathBinding.sViewsWithIds);
        this.lineOne = (LinearLayout) bindings[3];
        this.linePart2 = (LinearLayout) bindings[4];
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag(null);
        (this.mboundView1 = (FrameLayout) bindings[1]).setTag(null);
        this.mboundView11 = (LayoutStudyEnglishTopCardBinding) bindings[2];
        // Makes this binding the card's container, so the card's refreshes are tied to this one.
        this.setContainedBinding(this.mboundView11);
        // Once the root and frame tags have been cleared above, the root is associated with this
        // binding.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets bit 0, has the card invalidate itself, then requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        this.mboundView11.invalidateAll();
        this.requestRebind();
    }

    /**
     * Checks this binding's flag first, then the card; either one pending returns true.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Keeps the card on the same lifecycle owner as this binding.
     */
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No field is observed, so any change report returns false.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Resets the flag under the lock, then runs the card's bindings; there is nothing else to
     * evaluate.
     */
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.mboundView11);
    }

    @NonNull
    public static HeaderItemMathBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderItemMathBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates header_item_math and returns its binding, attaching to root
        // only when attachToRoot is true.
        return (HeaderItemMathBinding) DataBindingUtil.inflate(inflater, R.layout.header_item_math, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeaderItemMathBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderItemMathBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // No parent is given, so the view stays detached before bind checks it.
        return bind(inflater.inflate(R.layout.header_item_math, null, false), bindingComponent);
    }

    @NonNull
    public static HeaderItemMathBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderItemMathBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only the tag layout/header_item_math_0 passes; otherwise the exception reports the tag
        // found, e.g. null for an untagged view.
        if ("layout/header_item_math_0".equals(view.getTag())) {
            return new HeaderItemMathBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Holds no variables; returns true for every id and ignores the value.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}
