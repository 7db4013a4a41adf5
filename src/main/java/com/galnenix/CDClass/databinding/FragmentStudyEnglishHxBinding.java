/*
 * Gives fragment code direct access to the XRecyclerView in fragment_study_english_hx, whose
 * LinearLayout root stays private. Views are found once: the constructor runs mapBindings over the
 * tree, casts the slots into fields and requests a first pass. The binding has no variables and no
 * observed fields. Its executeBindings only clears mDirtyFlags, and invalidateAll and
 * hasPendingBindings read or set that flag under the same lock.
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
 * View references of fragment_study_english_hx (a subject page of the study tab).
 */
public class FragmentStudyEnglishHxBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 for the list; slot 0 is the root view.
        sViewsWithIds.put(R.id.xrv_study_english_hx, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.example.xrecyclerview.XRecyclerView xrvStudyEnglishHx;
    /**
     * Starts at -1, so a pass is pending from construction until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentStudyEnglishHxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 2 is the root plus the single id; keep it in step with the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that bind matched against; setRootTag below records this binding
        // on the root.
        this.mboundView0.setTag(null);
        // Throws ClassCastException if the view with that id is not an XRecyclerView.
        this.xrvStudyEnglishHx = (com.example.xrecyclerview.XRecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only flag; requestRebind is called once the lock is released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Locked read so it agrees with the latest write from either of the other two methods.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so the value is discarded and true comes back for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the super call registered 0 fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No bound expressions, so a pass just marks the binding clean; invalidateAll can set
            // it dirty again.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentStudyEnglishHxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStudyEnglishHxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent supplies layout params, and the view is added to it only when attachToRoot is
        // true.
        return DataBindingUtil.<FragmentStudyEnglishHxBinding>inflate(inflater, R.layout.fragment_study_english_hx, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStudyEnglishHxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStudyEnglishHxBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then validated by bind.
        return bind(inflater.inflate(R.layout.fragment_study_english_hx, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentStudyEnglishHxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStudyEnglishHxBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws with the found tag if the view came from another layout or has no tag.
        if (!"layout/fragment_study_english_hx_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStudyEnglishHxBinding(bindingComponent, view);
    }
}
