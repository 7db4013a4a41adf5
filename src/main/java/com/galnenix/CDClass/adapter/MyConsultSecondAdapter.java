/*
 * Binds the user's answers into rows. The text fields come from the layout's data-binding comment
 * variable, and the poster's head image is loaded by Glide.
 */
package com.galnenix.CDClass.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.bean.myanswer.MyAnswerBean;
import com.galnenix.CDClass.databinding.ItemMyConsultBinding;

public class MyConsultSecondAdapter extends BaseRecyclerViewAdapter<MyAnswerBean.ListBean> {
    private Context context;
    public MyConsultSecondAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyHolder(parent, R.layout.item_my_consult);
    }

    private class MyHolder extends BaseRecyclerViewHolder<MyAnswerBean.ListBean, ItemMyConsultBinding> {
        MyHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        public void onBindViewHolder(MyAnswerBean.ListBean item, int position) {
            if (item == null) {
                return;
            }
            // Sets the layout's comment variable, so the layout's own binding expressions fill in
            // the text.
            binding.setComment(item);

            // When the head image fails to load, icon_logic_teacher is shown.
            Glide.with( context).
                    load(item.getHeadCustomer()).
                    error(R.mipmap.icon_logic_teacher)
                    .into(binding.typeImg);

        }
    }
}
