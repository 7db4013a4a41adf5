/*
 * Shows one TrainingExperiencesBean in the item_train_experience layout. Its start time goes into
 * workTime and its experience content into workFirm. Setting the bean through setVariable or
 * setTrainExperience stores it, sets bit 0x1 and schedules a rebind, while invalidateAll sets bit
 * 0x2. executeBindings then takes the bits under the lock and, if either bit is set, reads the
 * bean and writes both TextViews. All three views are found by their binding tags rather than by
 * ids.
 */
package com.galnenix.CDClass.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.bean.ResumeBean;

public class ItemTrainExperienceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id. The root and both TextViews are located through
     * their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The bound bean. It may be null, in which case both TextViews receive null text.
     */
    @Nullable
    private ResumeBean.TrainingExperiencesBean mTrainExperience;

    /**
     * Bit 0x1 means trainExperience changed and bit 0x2 means invalidateAll was called. The
     * starting -1 is overwritten with 0x2 by the constructor.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView workFirm;
    @NonNull
    public final TextView workTime;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemTrainExperienceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 3 holds the root at 0, workTime at 1 and workFirm at 2, the slots read back
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag is cleared once its view is resolved. For the root this also makes a second
        // bind on the same view throw.
        this.mboundView0.setTag(null);
        this.workFirm = (TextView) bindings[2];
        this.workFirm.setTag(null);
        this.workTime = (TextView) bindings[1];
        this.workTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 rather than OR-ing it in, so any pending 0x1 is dropped. Bit 0x2 alone
            // still passes the 0x3 mask in executeBindings, so the views are refreshed either way.
            mDirtyFlags = 0x2L;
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

    /**
     * Only id 35, the same id that setTrainExperience announces, is accepted. The cast throws
     * ClassCastException for any other object type, and any other id returns false without storing
     * anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 35 :
                setTrainExperience((ResumeBean.TrainingExperiencesBean) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the bean before setting bit 0x1, so the scheduled rebind reads the new value. It then
     * notifies listeners of id 35 and requests the rebind.
     */
    public void setTrainExperience(@Nullable ResumeBean.TrainingExperiencesBean TrainExperience) {
        this.mTrainExperience = TrainExperience;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public ResumeBean.TrainingExperiencesBean getTrainExperience() {
        return mTrainExperience;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after construction the flags are 0x2, and setTrainExperience makes them 0x3. This
     * pass sees 0x3 & 0x3 != 0, copies startTime and experienceContent from the bean, and sets
     * them on workTime and workFirm.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so both getters use the same bean even if a setter
        // runs meanwhile.
        ResumeBean.TrainingExperiencesBean trainExperience = mTrainExperience;
        java.lang.String workFirmGetExperienceContent = null;
        java.lang.String trainExperienceGetStartTime = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the getters are skipped and both strings stay null, which then
                // clears the texts.
                if (trainExperience != null) {
                    // read trainExperience.startTime
                    trainExperienceGetStartTime = trainExperience.getStartTime();
                    // read trainExperience.experienceContent
                    workFirmGetExperienceContent = trainExperience.getExperienceContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.workFirm, workFirmGetExperienceContent);
            TextViewBindingAdapter.setText(this.workTime, trainExperienceGetStartTime);
        }
    }

    @NonNull
    public static ItemTrainExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTrainExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_train_experience and returns this binding, attaching to
        // root only when attachToRoot is true.
        return DataBindingUtil.<ItemTrainExperienceBinding>inflate(inflater, com.galnenix.CDClass.R.layout.item_train_experience, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTrainExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTrainExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then builds the binding through bind so the tag check
        // applies.
        return bind(inflater.inflate(com.galnenix.CDClass.R.layout.item_train_experience, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTrainExperienceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTrainExperienceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws with the actual tag unless the view is an unbound item_train_experience root.
        if (!"layout/item_train_experience_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTrainExperienceBinding(bindingComponent, view);
    }

}
