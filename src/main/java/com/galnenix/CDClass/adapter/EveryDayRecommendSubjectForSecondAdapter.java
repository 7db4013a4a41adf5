/*
 * Shows answer options and marks one chosen position. Each option's name and description are
 * rendered from HTML. gettype stores the chosen index in mType, and each bind compares its own
 * position with it to choose the selected or normal badge.
 */
package com.galnenix.CDClass.adapter;

import android.text.Html;
import android.text.Spanned;
import android.view.ViewGroup;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.bean.QuestionOptionBean;
import com.galnenix.CDClass.databinding.ItemEverydayRecommendSecondBinding;
import com.galnenix.CDClass.utils.CommonUtils;

public class EveryDayRecommendSubjectForSecondAdapter extends BaseRecyclerViewAdapter<QuestionOptionBean> {

    private static final int TYPE_ONE = 1;
    /**
     * Index of the chosen option; -1 matches no row because positions start at 0.
     */
    private int mType = -1;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            default:
                return new OneHolder(parent, R.layout.item_everyday_recommend_second);
        }
    }



    /**
     * Only stores the index; rows already on screen change only when they are bound again.
     */
    public void gettype(int type) {
        this.mType = type;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ONE;
    }

    private class OneHolder extends BaseRecyclerViewHolder<QuestionOptionBean, ItemEverydayRecommendSecondBinding> {

        OneHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        public void onBindViewHolder(QuestionOptionBean item, int position) {
            binding.ctvName.setText(item.getOption_name());
            // The plain text set just above is replaced by the HTML-parsed form, so markup in the
            // name is rendered rather than shown raw.
            Spanned spanned = Html.fromHtml(item.getOption_name());
            binding.ctvName.setText(spanned);
            binding.answer.setText(item.getOption_description());
            Spanned  description = Html.fromHtml(item.getOption_description());

            binding.answer.setText(description);
            // With mType 2, the third row gets icon_option_select and every other row gets
            // icon_option_normal.
            if (mType == position) {
                binding.ctvName.setBackground(CommonUtils.getDrawable(R.mipmap.icon_option_select));

            } else {
                binding.ctvName.setBackground(CommonUtils.getDrawable(R.mipmap.icon_option_normal));

            }

        }
    }
}
