/*
 * Binds LivingNewBean items to rows whose layout defaults to item_my_living but can be swapped
 * through the constructor. Each row shows the time span, the play name and the teacher line. A row
 * without a teacher gets empty white text, and the saved original colors bring a reused row back.
 */
package com.galnenix.CDClass.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.ViewGroup;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.bean.living.LivingNewBean;
import com.galnenix.CDClass.databinding.ItemMyLivingBinding;

public class MyLivingAdapter extends BaseRecyclerViewAdapter<LivingNewBean> {
    /**
     * Row layout id. It stays item_my_living unless the two-argument constructor is used.
     */
    private int resId = R.layout.item_my_living;

    /**
     * Only read to get the white color for rows without a teacher.
     */
    private Context context;

    public MyLivingAdapter(Context context) {
        this.context = context;
    }

    public MyLivingAdapter(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(parent, resId);
    }

    private class MyHolder extends BaseRecyclerViewHolder<LivingNewBean, ItemMyLivingBinding> {
        /**
         * The name's original colors, saved on the holder's first bind before any recoloring, so
         * that reused rows can switch back from white.
         */
        private ColorStateList nameColors;

        MyHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        public void onBindViewHolder(LivingNewBean livingNewBean, int position) {
            if (livingNewBean != null) {
                // A start of 9:00 and an end of 10:00 give "时间9:00-10:00". A missing value prints
                // as "null".
                binding.consultTime.setText("时间" + livingNewBean.getStart_time() + "-" + livingNewBean.getEnd_time());
                binding.tvLiving.setText("" + livingNewBean.getPlay_name());
                if (nameColors == null) {
                    nameColors = binding.tvName.getTextColors();
                }
                if (livingNewBean.getTeacher_info() != null) {
                    binding.tvName.setTextColor(nameColors);
                    binding.tvName.setText("直播老师:" + livingNewBean.getTeacher_info());
                } else {
                    // Clearing the text matters for reused rows, which would otherwise keep a
                    // previous row's teacher.
                    binding.tvName.setText("");
                    binding.tvName.setTextColor(context.getResources().getColor(R.color.white));
                }
            }
        }

    }

}
