/*
 * Binds the header_item_interview layout: a root LinearLayout, a FrameLayout that hosts an
 * included top-card layout, two id-mapped LinearLayouts and a Banner, with the included card held
 * as a child binding. The class has no variables of its own. Its refresh cycle only tracks dirty
 * bits and passes invalidation, lifecycle owner and binding execution on to the card. Instances
 * come from the inflate overloads or from bind, which accepts only a root tagged for this layout.
 * A change the card reports through local field 0 sets bit 0, and invalidateAll sets bit 1.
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
import com.youth.banner.Banner;

public class HeaderItemInterviewBinding extends ViewDataBinding {
    /**
     * Describes six binding slots; view slot 1 hosts the included top-card layout, whose binding
     * is placed in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3, 4 and 5, so mapBindings places lineOne, linePart2 and showbanner
     * there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final LayoutInterviewTopCardBinding interviewTopCard;
    @NonNull
    public final LinearLayout lineOne;
    @NonNull
    public final LinearLayout linePart2;
    @NonNull
    public final Banner showbanner;
    /**
     * Bit 0 is set when the card reports a change and bit 1 by invalidateAll; zero means nothing
     * is pending. It is read and written only while holding this object's monitor.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"layout_interview_top_card"}, new int[]{2}, new int[]{R.layout.layout_interview_top_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_one, 3);
        sViewsWithIds.put(R.id.line_part2, 4);
        sViewsWithIds.put(R.id.showbanner, 5);
    }

    public HeaderItemInterviewBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The last argument declares one observed local field, which onFieldChange later sees as
        // id 0 for the card.
        super(bindingComponent, root, 1);
        // Starts with every bit set; invalidateAll below narrows it to bit 1 before the first
        // rebind.
        this.mDirtyFlags = -1L;
        // Returns a six-element array indexed by slot: 0 the root, 1 the frame, 2 the included
        // binding, 3 to 5 the id-mapped views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, HeaderItemInterviewBinding.sIncludes, HeaderItemInterviewBinding.sViewsWithIds);
        this.interviewTopCard = (LayoutInterviewTopCardBinding) bindings[2];
        // Makes this binding the card's container, so the card's refreshes are tied to this one.
        this.setContainedBinding(this.interviewTopCard);
        this.lineOne = (LinearLayout) bindings[3];
        this.linePart2 = (LinearLayout) bindings[4];
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag(null);
        (this.mboundView1 = (FrameLayout) bindings[1]).setTag(null);
        this.showbanner = (Banner) bindings[5];
        // The tags on the root and frame are cleared in the two assignments above, after mapping;
        // the root is now associated with this binding.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Marks bit 1, invalidates the card as well, then asks for a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.interviewTopCard.invalidateAll();
        this.requestRebind();
    }

    /**
     * True if any flag bit is set or the card still has work; for example, flags of 0 with a dirty
     * card still return true.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.interviewTopCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on, so the card's observers follow the same lifecycle as this binding.
     */
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.interviewTopCard.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the card, is observed; any other id returns false, so no rebind follows.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeInterviewTopCard((LayoutInterviewTopCardBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeInterviewTopCard(final LayoutInterviewTopCardBinding layoutInterviewTopCardBinding, final int fieldId) {
        // Field id 0 sets bit 0 and returns true; any other field id of the card leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags under the lock, then runs the card's pending bindings; this layout has no
     * expressions of its own.
     */
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.interviewTopCard);
    }

    @NonNull
    public static HeaderItemInterviewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderItemInterviewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds its binding, attaching it to root only
        // when attachToRoot is true.
        return (HeaderItemInterviewBinding) DataBindingUtil.inflate(inflater, R.layout.header_item_interview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeaderItemInterviewBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderItemInterviewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent, so nothing is attached, then checks the result through bind.
        return bind(inflater.inflate(R.layout.header_item_interview, null, false), bindingComponent);
    }

    @NonNull
    public static HeaderItemInterviewBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderItemInterviewBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root tagged layout/header_item_interview_0 passes; any other tag, or none,
        // throws, and the message shows the tag found, e.g. null.
        if ("layout/header_item_interview_0".equals(view.getTag())) {
            return new HeaderItemInterviewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * There are no variables, so the value is ignored and every id gets true.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}
