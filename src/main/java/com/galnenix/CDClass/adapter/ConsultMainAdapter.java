/*
 * Shows consultation entries, one per row from item_consult_main: the row's fields come from data
 * binding on the entry, and only the avatar image is loaded here with Glide.
 */
package com.galnenix.CDClass.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.bean.consult.ConsultMainBean;
import com.galnenix.CDClass.databinding.ItemConsultMainBinding;

public class ConsultMainAdapter extends BaseRecyclerViewAdapter<ConsultMainBean.ListBean> {
    private Context context;
    public ConsultMainAdapter(Context context) {
        this.context=context;
    }
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_consult_main);
    }
    private class MyHolder extends BaseRecyclerViewHolder<ConsultMainBean.ListBean, ItemConsultMainBinding> {

        MyHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(ConsultMainBean.ListBean listBean, int position) {
            if (listBean!=null){
                // Hands the whole entry to the layout's binding variable, so the texts shown are
                // set by expressions in the layout rather than in this method.
                binding.setConsultMain(listBean);
                // The avatar address from getHeadCustomer() is used as given, with no base address
                // added; a failed load shows the teacher icon instead.
                Glide.with(context).load(listBean.getHeadCustomer()).error(R.mipmap.icon_logic_teacher).into(binding.typeImg);
            }
        }
    }
}
