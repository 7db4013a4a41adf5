/*
 * Gives callers direct access to the XRecyclerView that fills the academy home layout. An instance
 * comes from DataBindingUtil.inflate or from bind, which checks the root's tag before the
 * constructor finds the list by id, clears the root's layout tag, links this binding to the root
 * and invalidates it. No data is bound, so the dirty flag is set by invalidateAll and cleared by
 * executeBindings with nothing written in between.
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

import com.galnenix.CDClass.R;

/**
 * View references of fragment_academy: the academy home list.
 */
public class FragmentAcademyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // One mapped id plus the root in slot 0 makes the array length 2 used in the constructor.
        sViewsWithIds.put(R.id.xrv_academy, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.example.xrecyclerview.XRecyclerView xrvAcademy;
    /**
     * Rebind-pending bits, initially all set, changed only while holding this object's lock.
     */
    private long mDirtyFlags = -1L;

    public FragmentAcademyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Cast to the list type; a view of another class with this id would throw here.
        this.xrvAcademy = (com.example.xrecyclerview.XRecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues a pass of executeBindings, which only resets the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing it, as no view depends on a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    @NonNull
    public static FragmentAcademyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAcademyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAcademyBinding>inflate(inflater, R.layout.fragment_academy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAcademyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAcademyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root arrives without parent-resolved layout parameters before
        // bind checks its tag.
        return bind(inflater.inflate(R.layout.fragment_academy, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAcademyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAcademyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the untouched root of this layout has this tag; a root that has been bound has
        // none.
        if (!"layout/fragment_academy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAcademyBinding(bindingComponent, view);
    }
}
