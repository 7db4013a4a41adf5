/*
 * Holds typed references to five id-bearing TextViews of activity_stage_dis_pass and to the root
 * LinearLayout, all found in a single pass when the binding is built. Callers reach a binding
 * through the inflate overloads, which inflate the layout, or through bind, which checks the
 * root's layout tag before running the constructor. With no variables in the layout,
 * executeBindings only clears the flag that invalidateAll set.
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
import android.widget.TextView;

import com.galnenix.CDClass.R;

/**
 * Views of activity_stage_dis_pass (stage failed).
 */
public class ActivityStageDisPassBinding extends ViewDataBinding {
    /**
     * Null because no included layouts are bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot per id; R.id.look_next_stage maps to 5, so that TextView is read from bindings[5] into
     * lookNextStage.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv, 1);
        sViewsWithIds.put(R.id.tv_intro, 2);
        sViewsWithIds.put(R.id.look_explain_iv, 3);
        sViewsWithIds.put(R.id.look_explain_reload, 4);
        sViewsWithIds.put(R.id.look_next_stage, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvIntro;
    @NonNull
    public final TextView lookExplainIv;
    @NonNull
    public final TextView lookExplainReload;
    @NonNull
    public final TextView lookNextStage;
    /**
     * Every bit set at first so hasPendingBindings is true before invalidateAll has run.
     */
    private long mDirtyFlags = -1L;

    public ActivityStageDisPassBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 6 is the root in slot 0 plus the five listed slots; adding an id needs a new slot
        // and a larger size together.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag is removed once mapBindings has used it, and setRootTag below stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.tv = (TextView) bindings[1];
        this.tvIntro = (TextView) bindings[2];
        this.lookExplainIv = (TextView) bindings[3];
        this.lookExplainReload = (TextView) bindings[4];
        this.lookNextStage = (TextView) bindings[5];
        setRootTag(root);
        // Schedules a first pass, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the check and the reset on other threads.
        synchronized (this) {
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock; no view is written afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityStageDisPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStageDisPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityStageDisPassBinding>inflate(inflater, R.layout.activity_stage_dis_pass, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStageDisPassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStageDisPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and bound through bind.
        return bind(inflater.inflate(R.layout.activity_stage_dis_pass, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityStageDisPassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStageDisPassBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws with the found tag when the root has no tag or another layout's tag.
        if (!"layout/activity_stage_dis_pass_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStageDisPassBinding(bindingComponent, view);
    }
}
