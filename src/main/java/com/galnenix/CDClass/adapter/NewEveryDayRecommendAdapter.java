/*
 * Binds each question row by building its option list on the spot and showing it in a nested
 * XRecyclerView. On every bind the option texts are paired with letters and placed in a fresh
 * EveryDayRecommendSubjectForSecondAdapter, whose click handler redraws it after each tap.
 */
package com.galnenix.CDClass.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.base.baseadapter.OnItemClickListener;
import com.galnenix.CDClass.bean.EveryDayTitleBean;
import com.galnenix.CDClass.bean.QuestionOptionBean;
import com.galnenix.CDClass.databinding.ItemEverydayRecommendBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日推荐的题目: 题干和选项 A B C ..., 点选项标出所选
 */
public class NewEveryDayRecommendAdapter extends BaseRecyclerViewAdapter<EveryDayTitleBean.RegistrationBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopicHolder(parent, R.layout.item_everyday_recommend);
    }

    private class TopicHolder extends BaseRecyclerViewHolder<EveryDayTitleBean.RegistrationBean, ItemEverydayRecommendBinding> {

        TopicHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        public void onBindViewHolder(EveryDayTitleBean.RegistrationBean item, int position) {
            // Numbering starts at 1 (position 0 shows "1. "), and Html.fromHtml renders any markup
            // in the content.
            binding.title.setText(Html.fromHtml((position + 1) + ". " + item.getContent()));
            List<QuestionOptionBean> options = new ArrayList<>();
            // A null option list gives no options; letters count from 'A', so the third option, i
            // = 2, is "C".
            for (int i = 0; item.getOption() != null && i < item.getOption().size(); i++) {
                QuestionOptionBean optionBean = new QuestionOptionBean();
                optionBean.setOption_name(String.valueOf((char) ('A' + i)));
                optionBean.setOption_description(item.getOption().get(i));
                options.add(optionBean);
            }
            // binding.view is hidden for a question with no options.
            binding.view.setVisibility(options.isEmpty() ? View.GONE : View.VISIBLE);
            // A new option adapter is made on every bind, so a choice made in a row is not kept
            // once that row is bound again.
            final EveryDayRecommendSubjectForSecondAdapter optionAdapter = new EveryDayRecommendSubjectForSecondAdapter();
            optionAdapter.addAll(options);
            optionAdapter.setOnItemClickListener(new OnItemClickListener<QuestionOptionBean>() {
                @Override
                public void onClick(QuestionOptionBean data, int position) {
                    // Here position is the tapped option's index, not the question's;
                    // notifyDataSetChanged then redraws every option row.
                    optionAdapter.gettype(position);
                    optionAdapter.notifyDataSetChanged();
                }
            });
            binding.xrvSubjectAnswer.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
            // With pull refresh and load-more both off, the nested list has no refresh row and
            // never starts a load, leaving only its empty footer row after the options.
            binding.xrvSubjectAnswer.setPullRefreshEnabled(false);
            binding.xrvSubjectAnswer.setLoadingMoreEnabled(false);
            binding.xrvSubjectAnswer.setAdapter(optionAdapter);
        }
    }
}
