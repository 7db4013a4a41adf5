/*
 * Draws the numbered answer-sheet buttons for a set of topics and reports which one the user taps.
 * The row count comes only from setDataNum, not from the bound list. curPosition, which is 0 until
 * changed, decides which button is highlighted. To move the highlight, a caller sets the new index
 * with notifyCurPosition and passes the old one to notifyPrePosition, so both rows are redrawn.
 * Taps reach the listener set through setOnTopicClickListener with the row's TopicBean and
 * position.
 */
package com.galnenix.CDClass.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.bean.Topic.TopicBean;
import com.galnenix.CDClass.databinding.ItemTopicBinding;
import com.galnenix.CDClass.utils.CommonUtils;
import com.galnenix.CDClass.utils.PerfectClickListener;

public class TopicOptionsAdapter extends BaseRecyclerViewAdapter<TopicBean> {

    private Activity activity;
    private Context context;
    private int curPosition;
    private int prePosition;
    private int num;

    public TopicOptionsAdapter(Activity activity){
        this.activity = activity;
    }
    public TopicOptionsAdapter(Context context){
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_topic);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (listener != null) {
                    listener.onClick(data.get(position), position);
                }
            }
        });
    }

    public void notifyCurPosition(int curPosition){
        this.curPosition = curPosition;
        notifyItemChanged(curPosition);
    }

    /**
     * Binding compares rows only with curPosition, so this call just redraws the old row in the
     * unselected style.
     */
    public void notifyPrePosition(int prePosition){
        this.prePosition = prePosition;
        notifyItemChanged(prePosition);
    }

    public class MyHolder extends BaseRecyclerViewHolder<TopicBean, ItemTopicBinding> {

        MyHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(TopicBean topicBean, int position) {
            // Labels are 1-based, so position 0 shows "1". The row at curPosition is bound in the
            // selected style, every other row in the unselected one.
            binding.tvId.setText((position+1)+"");
            binding.tvId.setTextColor(CommonUtils.getColor(position == curPosition ? R.color.white : R.color.colorContent));
            binding.tvId.setBackgroundResource(position == curPosition ? R.drawable.shape_topic_option_bg_yes : R.drawable.shape_topic_option_bg_no);
        }
    }


    /**
     * 题目选项修改
     */
    public void setOnTopicClickListener(OnTopicClickListener listener){
        this.listener = listener;
    }

    private OnTopicClickListener listener;

    public interface OnTopicClickListener{
        void onClick(TopicBean bean, int position);
    }

    public void setDataNum(int num){
        this.num = num;
        notifyDataSetChanged();
    }

    /**
     * For example, setDataNum(20) shows 20 buttons labelled 1 to 20, whatever the size of the
     * bound data.
     */
    @Override
    public int getItemCount() {
        return num;
    }
}
