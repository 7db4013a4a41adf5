/*
 * Exposes two text views and four lists inside a nested scrolling root as fields, so the owning
 * code fills them directly. An instance comes from DataBindingUtil.inflate or from bind, which
 * checks the root's tag before the constructor walks the tree once, casts each slot to its view
 * type, links this binding to the root and schedules a pass. That pass only reads and clears the
 * dirty flag, because the layout has no expressions.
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
 * View references of fragment_academy_project_situation: area, founding time and four lists.
 */
public class FragmentAcademyProjectSituationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids get slots 1 to 6 in the order put here; with the root at slot 0 the constructor
        // needs 7, and each cast below must match its slot.
        sViewsWithIds.put(R.id.tv_area, 1);
        sViewsWithIds.put(R.id.tv_creat_time, 2);
        sViewsWithIds.put(R.id.identification_rv, 3);
        sViewsWithIds.put(R.id.study_cost_rv, 4);
        sViewsWithIds.put(R.id.recru_student_num_rv, 5);
        sViewsWithIds.put(R.id.score_line_rv, 6);
    }

    /**
     * The root is a scrolling container, so the cast at slot 0 expects NestedScrollView.
     */
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.TextView tvArea;
    @NonNull
    public final android.widget.TextView tvCreatTime;
    @NonNull
    public final android.support.v7.widget.RecyclerView identificationRv;
    @NonNull
    public final android.support.v7.widget.RecyclerView studyCostRv;
    @NonNull
    public final android.support.v7.widget.RecyclerView recruStudentNumRv;
    @NonNull
    public final android.support.v7.widget.RecyclerView scoreLineRv;
    /**
     * Nonzero while a rebind is pending; all bits stay set until invalidateAll stores 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentAcademyProjectSituationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Clearing the layout tag after mapping stops a second bind on this root, which would
        // throw in the tag check.
        this.mboundView0.setTag(null);
        this.tvArea = (android.widget.TextView) bindings[1];
        this.tvCreatTime = (android.widget.TextView) bindings[2];
        // The four lists come from slots 3 to 6; reordering the put calls above without updating
        // these indexes casts the wrong view.
        this.identificationRv = (android.support.v7.widget.RecyclerView) bindings[3];
        this.studyCostRv = (android.support.v7.widget.RecyclerView) bindings[4];
        this.recruStudentNumRv = (android.support.v7.widget.RecyclerView) bindings[5];
        this.scoreLineRv = (android.support.v7.widget.RecyclerView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Defers the work to executeBindings on a later pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so a concurrent invalidation is seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted; none is stored or used.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed object, so never a reason to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen together under the lock; no view is updated from the
            // snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    @NonNull
    public static FragmentAcademyProjectSituationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAcademyProjectSituationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAcademyProjectSituationBinding>inflate(inflater, R.layout.fragment_academy_project_situation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAcademyProjectSituationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAcademyProjectSituationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent here; the tag check in bind guards against the wrong layout.
        return bind(inflater.inflate(R.layout.fragment_academy_project_situation, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAcademyProjectSituationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAcademyProjectSituationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view lacking this tag, including an already bound root, makes bind throw.
        if (!"layout/fragment_academy_project_situation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAcademyProjectSituationBinding(bindingComponent, view);
    }
}
