/*
 * Gives typed access to the views of a learning-history row: an image view and two text views
 * under a private root layout. The constructor maps four slots from the inflated root, copies them
 * into fields and queues a rebind. Since no variables exist, executeBindings has no view to update
 * and only clears the pending flag. The static inflate methods build the view tree, and bind wraps
 * an existing one after checking that its tag names this layout.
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
import android.widget.TextView;

import com.galnenix.CDClass.R;

/**
 * Views of item_attend_learn_history: cover, name and watched time.
 */
public class ItemAttendLearnHistoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lecture_iv, 1);
        sViewsWithIds.put(R.id.all_section_tv, 2);
        sViewsWithIds.put(R.id.yet_watch_section_tv, 3);
    }

    /**
     * The root of the row is private, and callers reach it through getRoot.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView lectureIv;
    @NonNull
    public final TextView allSectionTv;
    @NonNull
    public final TextView yetWatchSectionTv;
    /**
     * -1 sets every bit, so the binding counts as pending from construction. invalidateAll then
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemAttendLearnHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three ids mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root needs its marker tag cleared, because the children were matched by id.
        this.mboundView0.setTag(null);
        this.lectureIv = (ImageView) bindings[1];
        this.allSectionTv = (TextView) bindings[2];
        this.yetWatchSectionTv = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and discards the value, because there is no variable to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the lock. Nothing else happens in a rebind, because no view
        // depends on data.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemAttendLearnHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAttendLearnHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Routes through DataBindingUtil with the layout id, which can attach the row to the given
        // parent.
        return DataBindingUtil.<ItemAttendLearnHistoryBinding>inflate(inflater, R.layout.item_attend_learn_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAttendLearnHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAttendLearnHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Builds the tree with no parent, then bind verifies the tag.
        return bind(inflater.inflate(R.layout.item_attend_learn_history, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAttendLearnHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAttendLearnHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws, showing the tag found, if the view is not the root of this layout.
        if (!"layout/item_attend_learn_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAttendLearnHistoryBinding(bindingComponent, view);
    }
}
