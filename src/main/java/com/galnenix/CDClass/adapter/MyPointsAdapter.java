/*
 * Lists points records in item_points_detail rows, handing each non-null RecordsBean to the
 * layout's data binding as scorebean.
 */
package com.galnenix.CDClass.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.bean.myscore.MyScoreBean;
import com.galnenix.CDClass.databinding.ItemPointsDetailBinding;

public class MyPointsAdapter extends BaseRecyclerViewAdapter<MyScoreBean.DataBean.RecordsBean> {
    private Activity activity;

    public MyPointsAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every viewType.
        return new MyHolder(parent, R.layout.item_points_detail);
    }

    /**
     * The ItemPointsDetailBinding type lets onBindViewHolder reach the layout's scorebean variable
     * through binding.
     */
    private class MyHolder extends BaseRecyclerViewHolder<MyScoreBean.DataBean.RecordsBean, ItemPointsDetailBinding> {

        MyHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        public void onBindViewHolder(MyScoreBean.DataBean.RecordsBean bean, int position) {
            if (bean != null) {
                // Null records skip the binding, so the row keeps whatever its recycled holder
                // last showed.
                binding.setScorebean(bean);
            }
        }
    }

}
