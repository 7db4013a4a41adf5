/*
 * Shows exercise-record entries from item_false_topic_note. An entry is handed to the layout's
 * data binding only when it has a non-empty page and a stage record, while the last-score line is
 * written whenever a stage record exists.
 */
package com.galnenix.CDClass.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.bean.doexeriserecord.DoExeriseRecordBean;
import com.galnenix.CDClass.databinding.ItemFalseTopicNoteBinding;

public class DoExerciseHistoryAdapter extends BaseRecyclerViewAdapter<DoExeriseRecordBean> {
    private Context context;
    /**
     * With this constructor context stays null.
     */
    public DoExerciseHistoryAdapter() {
    }

    public DoExerciseHistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(parent,R.layout.item_false_topic_note);
    }
    private class MyHolder extends BaseRecyclerViewHolder<DoExeriseRecordBean, ItemFalseTopicNoteBinding>{

        MyHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(DoExeriseRecordBean bean, int position) {
            if (bean!=null){
                // Example: a page of "" with a stage record skips the binding but still gets the
                // score text below; a non-empty page without a stage record gets neither.
                if (bean.getPage()!=null&&!bean.getPage().equals("")&&bean.getStageRecord()!=null){
                    binding.setDoExeriseRecordBean(bean);
                }

                // This runs whether or not the bean was bound above, so getStageRecord() is
                // checked for null here.
                if (bean.getStageRecord()!=null){
                    // Writes the stage record's score into the total-count view as the previous
                    // result.
                    binding.topicAllNum.setText("上次完成"+bean.getStageRecord().getScore()+"分");
                }
            }
        }
    }
}
