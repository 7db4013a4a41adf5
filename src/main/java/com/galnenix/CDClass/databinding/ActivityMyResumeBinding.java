/*
 * Binds the résumé screen's layout to typed fields: twelve TextViews and three RecyclerViews
 * inside a ScrollView root. The static inflate and bind helpers all reach the constructor. The
 * constructor gets a sixteen-slot array from the base class in one pass over the view tree and
 * copies each slot into a final field by number. With no layout variables, the binding keeps only
 * a dirty flag. invalidateAll sets the flag, and executeBindings clears it without writing to any
 * view, so callers must fill the text views and set adapters on the lists themselves.
 */
package com.galnenix.CDClass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnenix.CDClass.R;

@SuppressWarnings("unchecked")
public class ActivityMyResumeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at first, so hasPendingBindings is true from the moment the object exists.
     * invalidateAll then replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.TextView schoolName;
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.TextView tvBankingManager;
    @NonNull
    public final android.widget.TextView tvBaseInfo;
    @NonNull
    public final android.widget.TextView tvGetCertificate;
    @NonNull
    public final android.widget.TextView tvGraduatetime;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvSex;
    @NonNull
    public final android.widget.TextView tvTargetSalary;
    @NonNull
    public final android.widget.TextView tvTargetSchool;
    @NonNull
    public final android.widget.TextView tvTrainExperience;
    @NonNull
    public final android.widget.TextView tvWorkExperience;
    @NonNull
    public final android.support.v7.widget.RecyclerView xrvGetCertificate;
    @NonNull
    public final android.support.v7.widget.RecyclerView xrvTrainExperience;
    @NonNull
    public final android.support.v7.widget.RecyclerView xrvWorkExperience;
    /**
     * The ScrollView root stays private. Callers get it from getRoot instead.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    static {
        sIncludes = null;
        // Slots are numbered from 1 in the order listed, and slot 0 belongs to the root. For
        // example, each RecyclerView id comes right after the TextView id listed before it:
        // tv_work_experience takes 10 and xrv_work_experience takes 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_base_info, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_sex, 3);
        sViewsWithIds.put(R.id.tv_age, 4);
        sViewsWithIds.put(R.id.schoolName, 5);
        sViewsWithIds.put(R.id.tv_bankingManager, 6);
        sViewsWithIds.put(R.id.tv_graduatetime, 7);
        sViewsWithIds.put(R.id.tv_target_salary, 8);
        sViewsWithIds.put(R.id.tv_target_school, 9);
        sViewsWithIds.put(R.id.tv_work_experience, 10);
        sViewsWithIds.put(R.id.xrv_work_experience, 11);
        sViewsWithIds.put(R.id.tv_get_certificate, 12);
        sViewsWithIds.put(R.id.xrv_get_certificate, 13);
        sViewsWithIds.put(R.id.tv_train_experience, 14);
        sViewsWithIds.put(R.id.xrv_train_experience, 15);
    }

    public ActivityMyResumeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 16 is the root plus fifteen mapped views, and it must cover the highest slot
        // number used above, which is 15. A view whose id is not found leaves null in its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        // The fields below are assigned in name order, not slot order. That is safe only because
        // each one reads its own fixed index. For example, tvBaseInfo reads bindings[1] and
        // xrvWorkExperience reads bindings[11].
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // With the layout tag removed from the root, a repeated call to bind on this same view
        // throws at the tag check.
        this.mboundView0.setTag(null);
        this.schoolName = (android.widget.TextView) bindings[5];
        this.tvAge = (android.widget.TextView) bindings[4];
        this.tvBankingManager = (android.widget.TextView) bindings[6];
        this.tvBaseInfo = (android.widget.TextView) bindings[1];
        this.tvGetCertificate = (android.widget.TextView) bindings[12];
        this.tvGraduatetime = (android.widget.TextView) bindings[7];
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvSex = (android.widget.TextView) bindings[3];
        this.tvTargetSalary = (android.widget.TextView) bindings[8];
        this.tvTargetSchool = (android.widget.TextView) bindings[9];
        this.tvTrainExperience = (android.widget.TextView) bindings[14];
        this.tvWorkExperience = (android.widget.TextView) bindings[10];
        this.xrvGetCertificate = (android.support.v7.widget.RecyclerView) bindings[13];
        this.xrvTrainExperience = (android.support.v7.widget.RecyclerView) bindings[15];
        this.xrvWorkExperience = (android.support.v7.widget.RecyclerView) bindings[11];
        setRootTag(root);
        // This marks the binding dirty and schedules a rebind as the last step, after every field
        // has been filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind defers the work, so executeBindings runs later rather than inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check is made under the same monitor that invalidateAll and executeBindings use
            // to write the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is declared for this layout, so every id is reported as handled and the
        // value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no id can match, and the method reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a copy and zeroing under the lock is the whole effect. Afterwards no rebind
            // is pending, and no TextView or RecyclerView has been changed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityMyResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent and attachToRoot are passed through. With attachToRoot false, the parent only
        // shapes the layout params of the inflated root.
        return (ActivityMyResumeBinding)DataBindingUtil.<ActivityMyResumeBinding>inflate(inflater, R.layout.activity_my_resume, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyResumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates detached from any parent, then routes the view through bind, so the root
        // tag is checked here as well.
        return bind(inflater.inflate(R.layout.activity_my_resume, null, false), bindingComponent);
    }
    public static ActivityMyResumeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyResumeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from this résumé layout, or one whose tag was already cleared by a
        // previous bind, causes a RuntimeException. The message includes the tag that was found.
        if (!"layout/activity_my_resume_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyResumeBinding(bindingComponent, view);
    }
}
