/*
 * Binds the activity_interview_my_resume_baseinfo layout, a ScrollView root with fifteen captured
 * children, to the Android data binding runtime without variables or expressions. A caller reaches
 * the constructor through an inflate overload or through bind, which checks the root's layout tag.
 * The constructor maps a sixteen-slot array and copies each slot into a typed field in slot order.
 * The dirty flag under the instance lock is the only mutable state: raised by invalidateAll, read
 * by hasPendingBindings and cleared by executeBindings.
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
 * Views of activity_interview_my_resume_baseinfo: the base-info fields of the resume, their picker rows and the next button.
 */
public class ActivityInterviewMyResumeBaseinfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 1 through 15 in the order listed. R.id.next_btn maps to 15, the highest
     * slot, which fixes the array size at 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 is the ScrollView root; it is kept private and only has its tag cleared.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 1, an inner LinearLayout distinct from the ScrollView root.
     */
    @NonNull
    public final android.widget.LinearLayout rootLl;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.LinearLayout psSex;
    @NonNull
    public final android.widget.TextView tvSex;
    @NonNull
    public final android.widget.LinearLayout psBirthday;
    @NonNull
    public final android.widget.TextView tvBirth;
    @NonNull
    public final android.widget.LinearLayout psSchoolDocuments;
    @NonNull
    public final android.widget.TextView tvEducational;
    @NonNull
    public final android.widget.EditText etGraduate;
    @NonNull
    public final android.widget.EditText etMajor;
    @NonNull
    public final android.widget.LinearLayout psGraduateTime;
    @NonNull
    public final android.widget.TextView tvGraduateTime;
    @NonNull
    public final android.widget.EditText etSalary;
    @NonNull
    public final android.widget.EditText etTargetSchool;
    /**
     * Typed as TextView, so the cast at construction accepts any TextView subclass the layout
     * places under R.id.next_btn.
     */
    @NonNull
    public final android.widget.TextView nextBtn;
    /**
     * Assigned -1 in the constructor, so every bit is set until the first pass clears it.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_ll, 1);
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.ps_sex, 3);
        sViewsWithIds.put(R.id.tv_sex, 4);
        sViewsWithIds.put(R.id.ps_birthday, 5);
        sViewsWithIds.put(R.id.tv_birth, 6);
        sViewsWithIds.put(R.id.ps_school_documents, 7);
        sViewsWithIds.put(R.id.tv_educational, 8);
        sViewsWithIds.put(R.id.et_graduate, 9);
        sViewsWithIds.put(R.id.et_major, 10);
        sViewsWithIds.put(R.id.ps_graduate_time, 11);
        sViewsWithIds.put(R.id.tv_graduate_time, 12);
        sViewsWithIds.put(R.id.et_salary, 13);
        sViewsWithIds.put(R.id.et_target_school, 14);
        sViewsWithIds.put(R.id.next_btn, 15);
    }

    public ActivityInterviewMyResumeBaseinfoBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 16 is one more than the highest slot, 15, so every mapped view has a place in the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, ActivityInterviewMyResumeBaseinfoBinding.sIncludes, ActivityInterviewMyResumeBaseinfoBinding.sViewsWithIds);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's layout tag has served its purpose once mapping is done, so it is cleared.
        this.mboundView0.setTag(null);
        this.rootLl = (android.widget.LinearLayout) bindings[1];
        this.etName = (android.widget.EditText) bindings[2];
        this.psSex = (android.widget.LinearLayout) bindings[3];
        this.tvSex = (android.widget.TextView) bindings[4];
        this.psBirthday = (android.widget.LinearLayout) bindings[5];
        this.tvBirth = (android.widget.TextView) bindings[6];
        this.psSchoolDocuments = (android.widget.LinearLayout) bindings[7];
        this.tvEducational = (android.widget.TextView) bindings[8];
        this.etGraduate = (android.widget.EditText) bindings[9];
        this.etMajor = (android.widget.EditText) bindings[10];
        this.psGraduateTime = (android.widget.LinearLayout) bindings[11];
        this.tvGraduateTime = (android.widget.TextView) bindings[12];
        this.etSalary = (android.widget.EditText) bindings[13];
        this.etTargetSchool = (android.widget.EditText) bindings[14];
        this.nextBtn = (android.widget.TextView) bindings[15];
        // Attaches this binding to the root view so it can be found from that view afterwards.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Requested after the flag is raised, so hasPendingBindings is true by the time the pass
        // is scheduled.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observed fields were registered (0 in the super call), so this returns false for
        // every change.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Any variable id is accepted and its value dropped; the layout defines none to set.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass has nothing to compute, so it only resets the flag, ending the pending state.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityInterviewMyResumeBaseinfoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInterviewMyResumeBaseinfoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityInterviewMyResumeBaseinfoBinding>inflate(inflater, R.layout.activity_interview_my_resume_baseinfo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInterviewMyResumeBaseinfoBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInterviewMyResumeBaseinfoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then hands the root to bind for the tag check and
        // construction.
        return bind(inflater.inflate(R.layout.activity_interview_my_resume_baseinfo, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityInterviewMyResumeBaseinfoBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInterviewMyResumeBaseinfoBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's, for example a view inflated from another
        // layout, with a RuntimeException naming the tag found.
        if (!"layout/activity_interview_my_resume_baseinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInterviewMyResumeBaseinfoBinding(bindingComponent, view);
    }
}
