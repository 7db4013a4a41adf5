/*
 * Shows one article's detail page. It reads the article id from the launching intent and, when the
 * id is positive, fetches the article. It then fills the title, HTML body, author, time, read
 * count and cover image. The request is registered through the base class's addSubscription, and
 * its result is applied on the main thread.
 */
package com.galnenix.CDClass.ui.study.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.galnenix.CDClass.LBean.ArticleBean;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.databinding.ActivityMyArticleBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.ui.study.MyImageGetter;
import com.galnenix.CDClass.utils.TimeUtil;
import com.galnenix.CDClass.view.statusbar.StatusBarUtil;
import com.example.http.rx.BaseObserverHttp;

import me.wcy.htmltext.HtmlText;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyArticleActivity extends BaseActivity<ActivityMyArticleBinding> {

    private Activity activity;
    /**
     * Article id from the "id" extra; 0 means none was passed.
     */
    public int id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_article);
        setTitle("文章详情");
        activity = this;
        showLoading();

        id = getIntent().getIntExtra("id", 0);
        // Ids of 0 or below skip the request entirely, leaving the detail views as the layout
        // defines them.
        if (id > 0){
            loadData(id);
        }

        showContentView();

        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        StatusBarUtil.setBarStatusBlack(this);
    }

    private void loadData(int id) {
        addSubscription(HttpClient.Builder.getMBAServer().getArticle(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<ArticleBean>(getApplicationContext(), true) {
                    @Override
                    public void onSuccess(ArticleBean response) {
                        if (response == null) return;

                        bindingView.tvTitle.setText(response.getTitle()); // 题目
                        // The HTML body is rendered into tvContent, with MyImageGetter given that
                        // same view for loading embedded images.
                        HtmlText.from(response.getContent(), activity)
                                .setImageLoader(new MyImageGetter(activity, bindingView.tvContent))
                                .into(bindingView.tvContent);

                        bindingView.tvAuth.setText("作者："+response.getAuthor());
                        // Any exception from converting the update time is caught and printed. The
                        // time label is then left unset, while the read count and cover below are
                        // still filled.
                        try {
                            bindingView.tvTime.setText("时间："+TimeUtil.dateToStamp(response.getUpdateTime()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        bindingView.tvReadCount.setText("阅读量："+response.getPageView());

                        // Glide loads the cover into imgArticle and falls back to the default
                        // course image if loading fails.
                        Glide.with(activity)
                                .load(response.getCoverImg())
                                .error(R.mipmap.img_curriculum_normal) // 设置错误图片
                                .into(bindingView.imgArticle);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                    }
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
