/*
 * Binds student comment items to rows. Glide loads the commenter's profile image into the type
 * image with a one-second cross-fade, then the bean is passed to the binding layout to fill the
 * remaining fields.
 */
package com.galnenix.CDClass.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.bean.Academy.AcademyStudentCommentBean;
import com.galnenix.CDClass.databinding.ItemAcademyConsultBinding;

public class AcademyConsultAdapter extends BaseRecyclerViewAdapter<AcademyStudentCommentBean.ListBean> {
    private Context context;

    public AcademyConsultAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_academy_consult);
    }

    private class MyHolder extends BaseRecyclerViewHolder<AcademyStudentCommentBean.ListBean, ItemAcademyConsultBinding> {

        MyHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(AcademyStudentCommentBean.ListBean listBean, int position) {
            // Null items are skipped, so a reused row keeps whatever it showed before.
            if (listBean != null) {
                // If the profile image fails to load, a default image is shown instead of an empty
                // view.
                Glide.with(context).load(listBean.getUserProfile())
                        .error(R.mipmap.img_two_bi_one)
                        .crossFade(1000)
                        .into(binding.typeImg);
                binding.setAcademyComment(listBean);
            }
        }
    }
}
