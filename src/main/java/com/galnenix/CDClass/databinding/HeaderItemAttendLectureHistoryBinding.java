/*
 * Binds the header_item_attend_lecture_history layout, whose root is a RelativeLayout and the only
 * view kept. Factories either inflate that layout or check an existing view's tag, then construct
 * the binding, which maps the root, attaches to it and schedules a first pass. No variables exist,
 * so each pass merely resets the dirty flag.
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
import android.widget.RelativeLayout;

import com.galnenix.CDClass.R;

public class HeaderItemAttendLectureHistoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, since no child view of this layout is mapped by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits set until the constructor sets it to 1 via invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public HeaderItemAttendLectureHistoryBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Count 1 covers only slot 0, the root, cast next to RelativeLayout; a root of another
        // type in the layout would fail that cast.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, HeaderItemAttendLectureHistoryBinding.sIncludes,
                HeaderItemAttendLectureHistoryBinding.sViewsWithIds);
        this.rootLayout = (RelativeLayout) mapBindings[0];
        // Removes the layout marker from the root's plain tag once it has served its purpose in
        // bind.
        this.rootLayout.setTag(null);
        // Records this binding on its root view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Held under the lock shared with hasPendingBindings and executeBindings.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable objects are registered, so no change can mark the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true until executeBindings has zeroed the flag.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static HeaderItemAttendLectureHistoryBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderItemAttendLectureHistoryBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.<HeaderItemAttendLectureHistoryBinding>inflate(layoutInflater, R.layout.header_item_attend_lecture_history, viewGroup, b, dataBindingComponent);
    }

    @NonNull
    public static HeaderItemAttendLectureHistoryBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderItemAttendLectureHistoryBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflated without a parent, so attributes that need one are ignored, then checked and
        // wrapped by bind.
        return bind(layoutInflater.inflate(R.layout.header_item_attend_lecture_history, (ViewGroup) null, false), dataBindingComponent);
    }

    @NonNull
    public static HeaderItemAttendLectureHistoryBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderItemAttendLectureHistoryBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only the root of this layout carries this tag; a null or different tag fails.
        if ("layout/header_item_attend_lecture_history_0".equals(view.getTag())) {
            return new HeaderItemAttendLectureHistoryBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
