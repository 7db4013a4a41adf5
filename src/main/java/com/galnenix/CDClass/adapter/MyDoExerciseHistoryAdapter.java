/*
 * Lists past exercise records, one item_false_topic_note_second row per RecordsBean, showing the
 * section name, question counts and time. Each row's redo button opens SelfTestingActivity with
 * the record id and a type of 4. The activity is started through BarUtils using the Context given
 * to the constructor.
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

public class MyDoExerciseHistoryAdapter extends BaseRecyclerViewAdapter<DoExeriseRecordBean.PageBean.RecordsBean> {
    /**
     * Only set by the one-argument constructor. The redo listener hands it to BarUtils to start
     * the activity.
     */
    private Context context;

    public MyDoExerciseHistoryAdapter() {
    }

    public MyDoExerciseHistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, whatever the viewType.
        return new MyHolder(parent, R.layout.item_false_topic_note_second);
    }

    private class MyHolder extends BaseRecyclerViewHolder<DoExeriseRecordBean.PageBean.RecordsBean, ItemFalseTopicNoteSecondBinding> {

        MyHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        public void onBindViewHolder(DoExeriseRecordBean.PageBean.RecordsBean positionData, int position) {
            if (positionData != null) {
                binding.typeName.setText(positionData.getSectionName());
                // The total comes from getQuestionCount() and the done count from
                // getQuestionDoneCount(). For 5 of 20 done this row shows "共20题" and "已做5题".
                binding.recordTime.setText("共" + positionData.getQuestionCount() + "题");
                binding.topicAllNum.setText("已做" + positionData.getQuestionDoneCount() + "题");
                binding.tvTime.setText(positionData.getTime());
                // A new listener replaces the old one on every bind, so a reused row always acts
                // on its current record.
                binding.tvRedo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        // SelfTestingActivity receives the record id under "id" and the fixed
                        // value 4 under "type".
                        intent.putExtra("id", positionData.getId());
                        intent.putExtra("type", 4);
                        BarUtils.startActivityByIntentData(context, SelfTestingActivity.class, intent);
                    }
                });

            }

        }

    }
}
