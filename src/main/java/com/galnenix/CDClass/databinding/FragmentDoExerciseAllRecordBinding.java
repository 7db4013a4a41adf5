/*
 * Binds the fragment_do_exercise_all_record layout to Java references for its LinearLayout root
 * and its one XRecyclerView. Every inflate overload and both bind overloads end in the
 * constructor. There, mapBindings walks the inflated tree and fills an array whose slots follow
 * the indexes in sViewsWithIds. The only mutable state is a dirty-flag word guarded by the
 * instance lock: invalidateAll sets it and requests a rebind, and executeBindings clears it. No
 * data is ever written into the views, so the class only hands out view references.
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
import com.example.xrecyclerview.XRecyclerView;

import com.galnenix.CDClass.R;

/**
 * Views of fragment_do_exercise_all_record.
 */
public class FragmentDoExerciseAllRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.xrvallrecocd, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final XRecyclerView xrvallrecocd;
    /**
     * Starts at -1L, with every bit set, so the binding reports pending work from construction
     * until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentDoExerciseAllRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns a two-element array: index 0 is the root LinearLayout and index 1 is the view
        // whose id sViewsWithIds maps to 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag that marked the root for mapBindings, once that tag has been read.
        this.mboundView0.setTag(null);
        this.xrvallrecocd = (XRecyclerView) bindings[1];
        setRootTag(root);
        // Runs last, after every view field is assigned, so the rebind it schedules sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces whatever bits were set with the single bit 1, so hasPendingBindings turns
            // true before requestRebind schedules the pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and answers true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock makes hasPendingBindings report false
            // afterwards; no view is touched here.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentDoExerciseAllRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDoExerciseAllRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentDoExerciseAllRecordBinding>inflate(inflater, R.layout.fragment_do_exercise_all_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDoExerciseAllRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDoExerciseAllRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then passes the view through bind, so
        // the tag check applies to this path too.
        return bind(inflater.inflate(R.layout.fragment_do_exercise_all_record, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDoExerciseAllRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDoExerciseAllRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is null or belongs to another layout fails equals, and the method
        // throws instead of building a binding.
        if (!"layout/fragment_do_exercise_all_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDoExerciseAllRecordBinding(bindingComponent, view);
    }
}
