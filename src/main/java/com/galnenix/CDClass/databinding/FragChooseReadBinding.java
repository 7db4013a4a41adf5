/*
 * Exposes the title text, option list and explanation text of a question layout as fields. An
 * instance comes from DataBindingUtil.inflate or from bind, which checks the root's tag before the
 * constructor resolves the three views and the root in one tree walk, links this binding to the
 * root and schedules a first pass. The layout binds no expressions, so executeBindings only clears
 * the dirty flag, and whoever holds the binding sets the views' content.
 */
package com.galnenix.CDClass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnenix.CDClass.R;

/**
 * Views of frag_choose_read: question title, options and explanation.
 */
public class FragChooseReadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 follow the root's slot 0, giving the 4 entries the constructor requests
        // from mapBindings.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.ydli_b_text_view, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView ydliBTextView;
    /**
     * Dirty bits, all set initially; guarded by this object's lock.
     */
    private long mDirtyFlags = -1L;

    public FragChooseReadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removing the root's layout tag means bind rejects this view if it is passed in again.
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        // Typed as RecyclerView, so the layout's view with this id must be one; otherwise this
        // cast throws.
        this.recyclerView = (RecyclerView) bindings[2];
        this.ydliBTextView = (TextView) bindings[3];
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
            // Pending from construction until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable is accepted and ignored; nothing in this binding reads one.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags in one locked step; nothing is bound from the copy
            // because no view uses an expression.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragChooseReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragChooseReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragChooseReadBinding>inflate(inflater, R.layout.frag_choose_read, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragChooseReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragChooseReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's tag check in bind runs here.
        return bind(inflater.inflate(R.layout.frag_choose_read, null, false), bindingComponent);
    }
    @NonNull
    public static FragChooseReadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragChooseReadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The exact root tag of this layout; any other tag, or none, throws.
        if (!"layout/frag_choose_read_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragChooseReadBinding(bindingComponent, view);
    }
}
