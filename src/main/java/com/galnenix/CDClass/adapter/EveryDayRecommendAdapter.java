/*
 * Builds the daily recommendation list, where each row shows a subject title and, unless the title
 * is 英语, a nested list of answer options. getItemViewType returns TYPE_ONE for every position, so
 * OneHolder binds every row and TwoHolder is never created. For other titles the holder builds a
 * fresh EveryDayRecommendSubjectForSecondAdapter with four option entries on each bind. It lays
 * that list out with the activity's static context and adds item spacing once per holder.
 */
package com.galnenix.CDClass.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.bean.EveryDayRecommendBean;
import com.galnenix.CDClass.bean.QuestionOptionBean;
import com.galnenix.CDClass.databinding.ItemEverydayRecommendBinding;
import com.galnenix.CDClass.databinding.ItemEverydayRecommendSecondBinding;
import com.galnenix.CDClass.ui.study.english.everyday.EvertDayRecommendActivity;
import com.galnenix.CDClass.ui.study.english.everyday.RecyclerViewItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class EveryDayRecommendAdapter extends BaseRecyclerViewAdapter<EveryDayRecommendBean> {

    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Maps view type to holder and layout: 1 gives OneHolder with the main row layout, and 2
        // gives TwoHolder with the second layout.
        switch (viewType) {
            case TYPE_ONE:
                return new OneHolder(parent, R.layout.item_everyday_recommend);
            case TYPE_TWO:
                return new TwoHolder(parent, R.layout.item_everyday_recommend_second);
            default:
                return new TwoHolder(parent, R.layout.item_everyday_recommend);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same type, so only OneHolder instances are ever created.
        return TYPE_ONE;
    }

    private class OneHolder extends BaseRecyclerViewHolder<EveryDayRecommendBean, ItemEverydayRecommendBinding> {

        /**
         * Set after the first decoration is added, so rebinding the same holder does not add
         * another.
         */
        private boolean decorationAdded;

        OneHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        public void onBindViewHolder(EveryDayRecommendBean item, int position) {
            String title = item.getTitle();
            binding.title.setText(title);

            // The 英语 title hides both the nested option list and the view next to it.
            if ("英语".equals(title)){
                binding.xrvSubjectAnswer.setVisibility(View.GONE);
                binding.view.setVisibility(View.GONE);

            }else{
                // A new option adapter on each bind, so options never carry over from the row this
                // view showed before.
                EveryDayRecommendSubjectForSecondAdapter everyDayRecommendSubjectForSecondAdapter = new EveryDayRecommendSubjectForSecondAdapter();
                List<QuestionOptionBean> questionOptionLsit = new ArrayList<>();
                // Four entries, each named "A" with description "666".
                for (int i = 0; i < 4; i++){
                    QuestionOptionBean optionBean = new QuestionOptionBean();
                    optionBean.setOption_name( "A" );
                    optionBean.setOption_description( "666");
                    questionOptionLsit.add(optionBean);
                }
                everyDayRecommendSubjectForSecondAdapter.addAll(questionOptionLsit);
                // The layout manager takes its context from EvertDayRecommendActivity.con, which
                // must already be set when rows bind.
                LinearLayoutManager everyDayRecommendLinearLayoutManager = new LinearLayoutManager( EvertDayRecommendActivity.con);
                binding.xrvSubjectAnswer.setLayoutManager(everyDayRecommendLinearLayoutManager);
                binding.xrvSubjectAnswer.setAdapter( everyDayRecommendSubjectForSecondAdapter);
                // addItemDecoration stacks, so without this guard each rebind would add one more
                // decoration built with 45 to the same list.
                if (!decorationAdded) {
                    binding.xrvSubjectAnswer.addItemDecoration(new RecyclerViewItemDecoration( 45));
                    decorationAdded = true;
                }
                everyDayRecommendSubjectForSecondAdapter.notifyDataSetChanged();


            }





        }
    }

    private class TwoHolder extends BaseRecyclerViewHolder<EveryDayRecommendBean, ItemEverydayRecommendSecondBinding> {

        TwoHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        public void onBindViewHolder(EveryDayRecommendBean item, int position) {


        }
    }
}
