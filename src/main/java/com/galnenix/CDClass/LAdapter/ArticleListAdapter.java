/*
 * Fills article list rows from ArticleListBean items: the title, the summary after a "摘要:" label,
 * the update time after a "时间:" label, and a cover image loaded with Glide. Tapping either the
 * cover image or the content area opens MyArticleActivity through BarUtils and passes the article
 * id as an intent extra. Image loading and these launches both use the Activity given to the
 * constructor.
 */
package com.galnenix.CDClass.LAdapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galnenix.CDClass.LBean.ArticleListBean;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.databinding.ItemArticleListBinding;
import com.galnenix.CDClass.ui.study.home.MyArticleActivity;
import com.galnenix.CDClass.utils.BarUtils;

public class ArticleListAdapter extends BaseRecyclerViewAdapter<ArticleListBean> {
    /**
     * Serves as Glide's lifecycle owner and as the context that starts the detail screen.
     */
    private Activity activity;

    public ArticleListAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder's second argument is named viewType but receives the row layout resource.
        return new MyHolder(parent, R.layout.item_article_list);
    }

    private class MyHolder extends BaseRecyclerViewHolder<ArticleListBean, ItemArticleListBinding> {

        MyHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(final ArticleListBean positionData, int position) {
            // A null item sets nothing, so a recycled row keeps its earlier text, image and
            // listeners.
            if (positionData != null) {
                binding.tvOneTvTitle.setText(positionData.getTitle());
                binding.llLeftTv1.setText("摘要:" + positionData.getSummary());
                binding.llLeftTv2.setText("时间:" + positionData.getUpdateTime());
                // If the cover URL fails to load, the default curriculum image is shown instead.
                Glide.with(activity).load(positionData.getCoverImg())
                        .error(R.mipmap.img_curriculum_normal)
                        .into(binding.ivOneImageV);
                // Both click targets build the same intent. Each listener captures the bean bound
                // in this call, and a later bind replaces it.
                binding.ivOneImageV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("id", positionData.getId());
                        BarUtils.startActivityByIntentData(activity, MyArticleActivity.class, intent);
                    }
                });
                binding.content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("id", positionData.getId());
                        BarUtils.startActivityByIntentData(activity, MyArticleActivity.class, intent);
                    }
                });
            }
        }
    }
}
