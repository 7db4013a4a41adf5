/*
 * Shows each training experience of a resume as one item_train_experience row, whose texts come
 * from the row's data binding.
 */
package com.galnenix.CDClass.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.bean.ResumeBean;
import com.galnenix.CDClass.databinding.ItemTrainExperienceBinding;

/**
 * Training experiences of the resume: start time above the training name.
 */
public class MyResumeTrainExperienceAdapter extends BaseRecyclerViewAdapter<ResumeBean.TrainingExperiencesBean> {

    public MyResumeTrainExperienceAdapter(Context context) {
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_train_experience);
    }

    private class MyHolder extends BaseRecyclerViewHolder<ResumeBean.TrainingExperiencesBean, ItemTrainExperienceBinding> {

        MyHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(ResumeBean.TrainingExperiencesBean bean, int position) {
            // The certificate and work adapters reuse this layout but set the texts by hand; this
            // row hands the whole bean to the binding's trainExperience variable.
            binding.setTrainExperience(bean);
            // Applies the binding now rather than on the next frame, so a recycled row never shows
            // the previous bean's texts.
            binding.executePendingBindings();
        }
    }
}
