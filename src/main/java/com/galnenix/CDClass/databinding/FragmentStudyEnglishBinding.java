/*
 * Gives typed access to the views of the fragment_study_english layout and owns the binding of one
 * included layout, layout_study_english_top_card. The include table tells mapBindings that slot 1,
 * a FrameLayout, holds the include and that its binding goes into slot 2. The constructor
 * registers that binding as a child. From then on, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass their work on to the child as well as handling
 * this binding's own dirty flags. The three XRecyclerViews are plain view references, and the
 * static inflate and bind methods build instances.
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

public class FragmentStudyEnglishBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 6 to match the slot count passed to mapBindings, so include data exists for every
        // slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 1 is the parent that holds the include; the included layout's binding takes slot 2,
        // and the id tables leave slots 3 to 5 for the recyclers.
        sIncludes.setIncludes(1, 
            new String[] {"layout_study_english_top_card"},
            new int[] {2},
            new int[] {R.layout.layout_study_english_top_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.basics_consolidate_xrv, 3);
        sViewsWithIds.put(R.id.test_center_precise_exercise_xrv, 4);
        sViewsWithIds.put(R.id.past_exam_paper_analysis_xrv, 5);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    public final com.example.xrecyclerview.XRecyclerView basicsConsolidateXrv;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * The included layout's binding, built by mapBindings from the include data rather than looked
     * up as a view.
     */
    @Nullable
    private final com.galnenix.CDClass.databinding.LayoutStudyEnglishTopCardBinding mboundView11;
    @NonNull
    public final com.example.xrecyclerview.XRecyclerView pastExamPaperAnalysisXrv;
    @NonNull
    public final com.example.xrecyclerview.XRecyclerView testCenterPreciseExerciseXrv;

    public FragmentStudyEnglishBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.basicsConsolidateXrv = (com.example.xrecyclerview.XRecyclerView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.galnenix.CDClass.databinding.LayoutStudyEnglishTopCardBinding) bindings[2];
        // Registers the include as a child so this binding owns it for rebinding purposes.
        setContainedBinding(this.mboundView11);
        this.pastExamPaperAnalysisXrv = (com.example.xrecyclerview.XRecyclerView) bindings[5];
        this.testCenterPreciseExerciseXrv = (com.example.xrecyclerview.XRecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Clears the child as well, so one call here leaves both this binding and the include
        // pending a rebind.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the include is dirty, even if this binding's own flags
        // are zero.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the include so both bindings follow the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This binding has nothing to update itself, so its rebind just runs the include's pending
        // bindings after clearing its own flags.
        executeBindingsOn(mboundView11);
    }
    public static FragmentStudyEnglishBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentStudyEnglishBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Builds the binding through DataBindingUtil for this layout, attaching to the parent only
        // when attachToRoot is true.
        return (FragmentStudyEnglishBinding)DataBindingUtil.<FragmentStudyEnglishBinding>inflate(inflater, com.galnenix.CDClass.R.layout.fragment_study_english, root, attachToRoot, bindingComponent);
    }
    public static FragmentStudyEnglishBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentStudyEnglishBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the result must pass the tag check in bind.
        return bind(inflater.inflate(com.galnenix.CDClass.R.layout.fragment_study_english, null, false), bindingComponent);
    }
    public static FragmentStudyEnglishBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentStudyEnglishBinding bind(View view, DataBindingComponent bindingComponent) {
        // A wrong or missing root tag throws before any slot is cast, including the include's
        // binding in slot 2.
        if (!"layout/fragment_study_english_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStudyEnglishBinding(bindingComponent, view);
    }
}
