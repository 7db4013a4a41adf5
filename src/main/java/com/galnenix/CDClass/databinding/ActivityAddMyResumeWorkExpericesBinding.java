/*
 * Gives typed access to the views of the activity_add_my_resume_work_experices layout: a form of
 * labelled rows with EditText and TextView inputs, held inside a ScrollView root. A static table
 * assigns all 23 id views a slot, and the constructor resolves them in one mapBindings walk and
 * casts each into a final field. The static inflate and bind helpers build it only for a root
 * tagged with this layout. No data is bound, so the dirty flags only record whether a rebind pass
 * is queued.
 */
package com.galnenix.CDClass.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galnenix.CDClass.R;

public class ActivityAddMyResumeWorkExpericesBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 23 are assigned here, not in field order; slot 0 is the root, so mapBindings
        // below needs 24 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_ll, 1);
        sViewsWithIds.put(R.id.ps_name, 2);
        sViewsWithIds.put(R.id.tv_work_time, 3);
        sViewsWithIds.put(R.id.et_time_end, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.et_time_start, 6);
        sViewsWithIds.put(R.id.rel_company_name, 7);
        sViewsWithIds.put(R.id.tv_company_name, 8);
        sViewsWithIds.put(R.id.et_company_name, 9);
        sViewsWithIds.put(R.id.ps_job, 10);
        sViewsWithIds.put(R.id.tv_job, 11);
        sViewsWithIds.put(R.id.et_job, 12);
        sViewsWithIds.put(R.id.rel_company_introduce, 13);
        sViewsWithIds.put(R.id.rel_school_introduce_edit, 14);
        sViewsWithIds.put(R.id.et_school_introduce, 15);
        sViewsWithIds.put(R.id.rel_job_major, 16);
        sViewsWithIds.put(R.id.tv_job_major, 17);
        sViewsWithIds.put(R.id.rel_job_major_et, 18);
        sViewsWithIds.put(R.id.et_job_major, 19);
        sViewsWithIds.put(R.id.rl_cur_work_achieve, 20);
        sViewsWithIds.put(R.id.tv_cur_work_achieve, 21);
        sViewsWithIds.put(R.id.rl_cur_work_achieve_et, 22);
        sViewsWithIds.put(R.id.et_work_achieve, 23);
    }

    /**
     * All bits stay set until the constructor's invalidateAll sets just bit 0; any non-zero value
     * counts as a pending rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final EditText etCompanyName;
    @NonNull
    public final EditText etJob;
    @NonNull
    public final EditText etJobMajor;
    @NonNull
    public final EditText etSchoolIntroduce;
    @NonNull
    public final TextView etTimeEnd;
    @NonNull
    public final TextView etTimeStart;
    @NonNull
    public final EditText etWorkAchieve;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final RelativeLayout psJob;
    @NonNull
    public final RelativeLayout psName;
    @NonNull
    public final RelativeLayout relCompanyIntroduce;
    @NonNull
    public final RelativeLayout relCompanyName;
    @NonNull
    public final RelativeLayout relJobMajor;
    @NonNull
    public final RelativeLayout relJobMajorEt;
    @NonNull
    public final RelativeLayout relSchoolIntroduceEdit;
    @NonNull
    public final RelativeLayout rlCurWorkAchieve;
    @NonNull
    public final RelativeLayout rlCurWorkAchieveEt;
    @NonNull
    public final LinearLayout rootLl;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvCurWorkAchieve;
    @NonNull
    public final TextView tvJob;
    @NonNull
    public final TextView tvJobMajor;
    @NonNull
    public final TextView tvWorkTime;
    @NonNull
    public final View viewLine;

    public ActivityAddMyResumeWorkExpericesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once; for example et_company_name was given slot 9 above, so
        // bindings[9] is cast to EditText for etCompanyName. A slot whose view has another class
        // throws ClassCastException at construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.etCompanyName = (EditText) bindings[9];
        this.etJob = (EditText) bindings[12];
        this.etJobMajor = (EditText) bindings[19];
        this.etSchoolIntroduce = (EditText) bindings[15];
        // The two time fields are typed TextView, not EditText like the other et fields, so
        // callers only get TextView methods on them.
        this.etTimeEnd = (TextView) bindings[4];
        this.etTimeStart = (TextView) bindings[6];
        this.etWorkAchieve = (EditText) bindings[23];
        // The root is a ScrollView; its tag was checked by bind and is cleared here, before
        // setRootTag links this binding to it.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.psJob = (RelativeLayout) bindings[10];
        this.psName = (RelativeLayout) bindings[2];
        this.relCompanyIntroduce = (RelativeLayout) bindings[13];
        this.relCompanyName = (RelativeLayout) bindings[7];
        this.relJobMajor = (RelativeLayout) bindings[16];
        this.relJobMajorEt = (RelativeLayout) bindings[18];
        this.relSchoolIntroduceEdit = (RelativeLayout) bindings[14];
        this.rlCurWorkAchieve = (RelativeLayout) bindings[20];
        this.rlCurWorkAchieveEt = (RelativeLayout) bindings[22];
        this.rootLl = (LinearLayout) bindings[1];
        this.tvCompanyName = (TextView) bindings[8];
        this.tvCurWorkAchieve = (TextView) bindings[21];
        this.tvJob = (TextView) bindings[11];
        this.tvJobMajor = (TextView) bindings[17];
        this.tvWorkTime = (TextView) bindings[3];
        // Typed as a plain View, so only View methods such as visibility are available on it.
        this.viewLine = (View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this binding defines; setting it marks a full rebind as due.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock shared with invalidateAll and executeBindings, so the check sees
            // their latest write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are accepted without being kept, and true is returned each time.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to super, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock ends the pending state; with no bound data there are no view
            // updates to make.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ActivityAddMyResumeWorkExpericesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddMyResumeWorkExpericesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAddMyResumeWorkExpericesBinding>inflate(inflater, com.galnenix.CDClass.R.layout.activity_add_my_resume_work_experices, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddMyResumeWorkExpericesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddMyResumeWorkExpericesBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false, and leaves the tag check to
        // bind.
        return bind(inflater.inflate(com.galnenix.CDClass.R.layout.activity_add_my_resume_work_experices, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddMyResumeWorkExpericesBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddMyResumeWorkExpericesBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root not tagged with this layout name, null included, by throwing
        // RuntimeException before the constructor casts any slot.
        if (!"layout/activity_add_my_resume_work_experices_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddMyResumeWorkExpericesBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
