/*
 * Binds LivingNewBean items to item_live_center rows in a RecyclerView list built on the base
 * adapter. The adapter only creates holders. Each holder fills in the time span, the play name and
 * the teacher line. It also keeps the layout's own name colors so that a row can restore them
 * after an earlier row without a teacher turned the text white.
 */
package com.galnenix.CDClass.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.ViewGroup;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.bean.living.LivingNewBean;
import com.galnenix.CDClass.databinding.ItemLiveCenterBinding;

public class MyCourseBagAdapter extends BaseRecyclerViewAdapter<LivingNewBean> {
    /**
     * Only read to look up the white color resource while binding.
     */
    private Context context;

    public MyCourseBagAdapter(Context context) {
        this.context = context;
    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_live_center);
    }

    private class MyHolder extends BaseRecyclerViewHolder<LivingNewBean, ItemLiveCenterBinding> {
        /**
         * These are tvName's colors as inflated, captured on the holder's first bind before any
         * setTextColor call. Holders are reused, so this lets a row with a teacher undo the white
         * set for an earlier row without one.
         */
        private ColorStateList nameColors;
        MyHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        public void onBindViewHolder(LivingNewBean livingNewBean, int position) {
            if (livingNewBean != null) {
                // A start of 9:00 and an end of 10:00 give "时间9:00-10:00". A null value prints as
                // "null" through string concatenation.
                binding.consultTime.setText("时间" + livingNewBean.getStart_time() + "-" + livingNewBean.getEnd_time());
                binding.tvLiving.setText("" + livingNewBean.getPlay_name());
                if (nameColors == null) {
                    nameColors = binding.tvName.getTextColors();
                }
                if (livingNewBean.getTeacher_info() != null) {
                    binding.tvName.setText("直播老师:" + livingNewBean.getTeacher_info());
                    binding.tvName.setTextColor(nameColors);
                } else {
                    binding.tvName.setTextColor(context.getResources().getColor(R.color.white));
                }
            }
        }
    }

}
