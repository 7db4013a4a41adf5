/*
 * Shows academy news items in two row styles chosen by each item's newsType. Type 0 gets an
 * image-and-text row whose picture Glide loads with a one-second cross-fade, and type 1 gets a
 * text-only row. getItemViewType picks the type, onCreateViewHolder builds the matching holder,
 * and each holder passes the whole bean to its data binding layout.
 */
package com.galnenix.CDClass.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.bean.Academy.AcademyNewsBean;
import com.galnenix.CDClass.databinding.ItemAcademyImgAndTextBinding;
import com.galnenix.CDClass.databinding.ItemAcademyOnlyTextBinding;

public class AcademyAdapter extends BaseRecyclerViewAdapter<AcademyNewsBean.ListBean> {
    private Activity activity;
    /**
     * View type constants returned by getItemViewType and matched in onCreateViewHolder.
     */
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;

    public AcademyAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // Any newsType other than 0 or 1 falls through to the base class's view type.
        if (getData().get(position).getNewsType() == 0) {
            return TYPE_ONE;
        }
        if (getData().get(position).getNewsType() == 1) {
            return TYPE_TWO;
        }
        return super.getItemViewType(position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ONE:
                return new OneHolder(parent, R.layout.item_academy_img_and_text);
            case TYPE_TWO:
                return new TwoHolder(parent, R.layout.item_academy_only_text);
        }
        // Any type other than 1 or 2, including one from the base class, falls back to the
        // image-and-text row, so every item gets a holder.
        return new OneHolder(parent, R.layout.item_academy_img_and_text);
    }

    private class OneHolder extends BaseRecyclerViewHolder<AcademyNewsBean.ListBean, ItemAcademyImgAndTextBinding> {

        OneHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(AcademyNewsBean.ListBean listBean, int position) {
            if (listBean != null) {
                // The bean is set as a layout variable, so the binding layout's expressions fill
                // the text fields.
                binding.setImgNews(listBean);
                Glide.with(activity).load(listBean.getAdvertisingPicUrl())
                        .error(R.mipmap.img_two_bi_one)
                        .crossFade(1000)
                        .into(binding.academyNewsImg);
            }
        }
    }

    private class TwoHolder extends BaseRecyclerViewHolder<AcademyNewsBean.ListBean, ItemAcademyOnlyTextBinding> {

        TwoHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(AcademyNewsBean.ListBean listBean, int position) {
            if (listBean != null) {
                binding.setTextNews(listBean);
            }
        }


    }
}
