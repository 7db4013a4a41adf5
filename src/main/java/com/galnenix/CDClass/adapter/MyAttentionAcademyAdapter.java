/*
 * Shows the schools the user follows as rows that hold only each school's badge image, loaded by
 * Glide.
 */
package com.galnenix.CDClass.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.bean.Academy.AcademyAttentionBean;
import com.galnenix.CDClass.databinding.ItemMyAttentionAcademyBinding;

/**
 * 关注院校的 Adapter
 */

public class MyAttentionAcademyAdapter extends BaseRecyclerViewAdapter<AcademyAttentionBean> {
    private Activity activity;
    /**
     * The activity is the context handed to Glide, so image loads follow the activity's lifecycle.
     */
    public MyAttentionAcademyAdapter(Activity activity){
        this.activity = activity;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_my_attention_academy);
    }

    private class MyHolder extends BaseRecyclerViewHolder<AcademyAttentionBean, ItemMyAttentionAcademyBinding> {

        MyHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        public void onBindViewHolder(AcademyAttentionBean item, int position) {
            // A null item skips the load, leaving the recycled image in place.
            if (item == null){
                return;
            }else{
                String url = item.getBadgePicUrl();
                // When the badge URL fails to load, img_two_bi_one is shown instead.
                Glide.with(activity).load(url).error(R.mipmap.img_two_bi_one).into(binding.attentionAcademyImg);
            }
        }
    }
}
