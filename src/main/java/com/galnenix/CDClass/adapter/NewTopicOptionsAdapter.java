/*
 * Cell count is the smaller of num and the data size, and since num starts at zero nothing shows
 * until setDataNum is called. To move the highlight, a caller updates curPosition through
 * notifyCurPosition and redraws the old cell with notifyPrePosition; each of these calls refreshes
 * a single cell rather than the whole grid.
 */
package com.galnenix.CDClass.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.bean.Topic.NewTopicBean;
import com.galnenix.CDClass.databinding.ItemTopicBinding;
import com.galnenix.CDClass.utils.CommonUtils;

/**
 * Numbered grid of the pages of a test (one per NewTopicBean); a tap reports the page through the
 * item click listener. setDataNum caps the number of cells; the current page is highlighted.
 */
public class NewTopicOptionsAdapter extends BaseRecyclerViewAdapter<NewTopicBean> {
    /**
     * Starts at 0, so the first cell is highlighted before notifyCurPosition is ever called.
     */
    private int curPosition;
    private int num;

    public NewTopicOptionsAdapter(Context context) {
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_topic);
    }

    public void notifyCurPosition(int curPosition) {
        this.curPosition = curPosition;
        notifyItemChanged(curPosition);
    }

    /**
     * Changes no state: the cell only loses its highlight if curPosition no longer equals
     * prePosition when it rebinds.
     */
    public void notifyPrePosition(int prePosition) {
        notifyItemChanged(prePosition);
    }

    public void setDataNum(int num) {
        this.num = num;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, num 5 with 8 items gives 5 cells, and num 10 with 3 items gives 3.
        return Math.min(num, data.size());
    }

    private class MyHolder extends BaseRecyclerViewHolder<NewTopicBean, ItemTopicBinding> {
        MyHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(NewTopicBean bean, int position) {
            // Labels are one-based, so position 0 shows 1.
            binding.tvId.setText((position + 1) + "");
            boolean cur = position == curPosition;
            binding.tvId.setTextColor(cur ? CommonUtils.getColor(R.color.white) : CommonUtils.getColor(R.color.colorContent));
            binding.tvId.setBackgroundResource(cur ? R.drawable.shape_topic_option_bg_yes : R.drawable.shape_topic_option_bg_no);
        }
    }
}
