/*
 * Lists individual practice records with section name, time and done-versus-total counts, plus a
 * redo button that opens SelfTestingActivity for that record. The screen is started with the
 * context given to the constructor; the no-argument constructor leaves it null.
 */
package com.galnenix.CDClass.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.bean.doexeriserecord.DoExeriseRecordBean;
import com.galnenix.CDClass.databinding.ItemFalseTopicNoteSecondBinding;
import com.galnenix.CDClass.ui.study.english.stagetest.SelfTestingActivity;
import com.galnenix.CDClass.utils.BarUtils;

public class DoExerciseHistorySecondAdapter extends BaseRecyclerViewAdapter<DoExeriseRecordBean.PageBean.RecordsBean> {
    private Context context;
    private int type;
    public DoExerciseHistorySecondAdapter() {
    }

    public DoExerciseHistorySecondAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(parent,R.layout.item_false_topic_note_second);
    }
    private class MyHolder extends BaseRecyclerViewHolder<DoExeriseRecordBean.PageBean.RecordsBean, ItemFalseTopicNoteSecondBinding>{

         MyHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(DoExeriseRecordBean.PageBean.RecordsBean positionData, int position) {
            if (positionData!=null){
                binding.typeName.setText(positionData.getSectionName());
                binding.recordTime.setText(positionData.getTime());
                // Example: 20 questions with 15 done gives "一共20题,  已经完成15题"; both counts are
                // shown as received, with no check that done is at most total.
                binding.topicAllNum.setText("一共"+positionData.getQuestionCount()+"题,  已经完成"+positionData.getQuestionDoneCount()+"题");
                binding.tvRedo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent();
                        // The record id goes under "id", and "type" is the literal 2 for every row
                        // of this list.
                        intent.putExtra("id",positionData.getId());
                        intent.putExtra("type",2);
                        // A new listener is set on every bind, so the id sent is always that of
                        // the record currently bound to this row.
                        BarUtils.startActivityByIntentData(context, SelfTestingActivity.class,intent);
                    }
                });
            }
        }
    }

}
