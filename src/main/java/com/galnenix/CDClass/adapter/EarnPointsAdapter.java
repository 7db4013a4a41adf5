/*
 * Binds earn-points tasks into rows that show each task's description, title, score and whether it
 * is done.
 */
package com.galnenix.CDClass.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.bean.EarnPointsMainBean;
import com.galnenix.CDClass.databinding.ItemEarnPointsBinding;

/**
 * 赚取积分
 */

public class EarnPointsAdapter extends BaseRecyclerViewAdapter<EarnPointsMainBean> {
    private Activity activity;
    public EarnPointsAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_earn_points);
    }

    private class MyHolder extends BaseRecyclerViewHolder<EarnPointsMainBean, ItemEarnPointsBinding> {

        MyHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        public void onBindViewHolder(EarnPointsMainBean item, int position) {
            // A null item leaves the recycled row as it was.
            if (item == null){
                return;
            }
            binding.earnIntroduce.setText(item.getContent());
            binding.earnType.setText(item.getTitle());
            binding.pointsNum.setText(item.getScore());
            // Only status "1" shows 完成. Any other value shows 未完成, null included, since equals is
            // called on the literal.
            binding.earnState.setText("1".equals(item.getStatus()) ? "完成" : "未完成");

        }
    }
}
