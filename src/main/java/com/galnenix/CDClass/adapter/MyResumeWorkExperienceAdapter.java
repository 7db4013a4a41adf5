package com.galnenix.CDClass.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.bean.ResumeBean;
import com.galnenix.CDClass.databinding.ItemTrainExperienceBinding;

/**
 * Work experiences of the resume, in the training row layout: start - end time above company and position.
 */
public class MyResumeWorkExperienceAdapter extends BaseRecyclerViewAdapter<ResumeBean.WorkExperiencesBean> {

    public MyResumeWorkExperienceAdapter(Context context) {
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_train_experience);
    }

    private class MyHolder extends BaseRecyclerViewHolder<ResumeBean.WorkExperiencesBean, ItemTrainExperienceBinding> {

        MyHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(ResumeBean.WorkExperiencesBean bean, int position) {
            // The row's own (empty) training binding runs first, so it can't overwrite the texts later.
            binding.executePendingBindings();
            binding.workTime.setText(bean.getStartTime() + " - " + bean.getEndTime());
            binding.workFirm.setText(bean.getUnitName() + "  " + bean.getPosition());
        }
    }
}
