/*
 * Each bound day shows its day number, a circled background, white text and a signed label when
 * signed, and plain text with an unsigned label otherwise; only isSignIn equal to 1 counts as
 * signed.
 */
package com.galnenix.CDClass.adapter;

import android.view.ViewGroup;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.bean.EveryDayTitleBean;
import com.galnenix.CDClass.databinding.ItemSignInBinding;
import com.galnenix.CDClass.utils.CommonUtils;

/**
 * 签到条: 每天一格, 已签到的日期标蓝
 */
public class SignInAdapter extends BaseRecyclerViewAdapter<EveryDayTitleBean.SignInIdBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DayHolder(parent, R.layout.item_sign_in);
    }

    private class DayHolder extends BaseRecyclerViewHolder<EveryDayTitleBean.SignInIdBean, ItemSignInBinding> {

        DayHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        public void onBindViewHolder(EveryDayTitleBean.SignInIdBean day, int position) {
            // Any value other than 1, including 0 or an unexpected code, is shown as unsigned.
            boolean signed = day.getIsSignIn() == 1;
            binding.tvSignDay.setText(String.valueOf(day.getDay()));
            // Resource 0 clears the background, so a recycled holder that last showed a signed day
            // drops its circle.
            binding.tvSignDay.setBackgroundResource(signed ? R.drawable.study_entry_circle : 0);
            binding.tvSignDay.setTextColor(CommonUtils.getColor(signed ? R.color.white : R.color.colorContent));
            binding.tvSignState.setText(signed ? "已签" : "未签");
        }
    }
}
