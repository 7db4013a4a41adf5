/*
 * Shows a list of articles fetched once from the MBA server. onCreate builds the adapter and
 * attaches it to the list view before loadData starts the request, so the response handler always
 * has an adapter to fill. The request runs on the IO scheduler, and its result is applied on the
 * main thread, replacing the adapter's contents.
 */
package com.galnenix.CDClass.ui.study.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.galnenix.CDClass.LAdapter.ArticleListAdapter;
import com.galnenix.CDClass.LBean.ArticleListBean;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.databinding.ActivityArticleListBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.view.statusbar.StatusBarUtil;
import com.example.http.rx.BaseObserverHttp;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description: 文章列表
 */
public class ArticleListActivity extends BaseActivity<ActivityArticleListBinding> {

    /**
     * Holds this activity itself, so the adapter and layout manager receive an Activity context.
     */
    private Activity activity;
    private ArticleListAdapter articleListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_list);
        setTitle("文章列表");
        activity = this;
        showLoading();
        initAdapter();
        loadData();
        showContentView();

        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        StatusBarUtil.setBarStatusBlack(this);
    }

    /**
     * 初始化适配器
     */
    public void initAdapter() {
        // Creates the adapter on the first call; on a later call the same instance is emptied and
        // reattached rather than replaced.
        if (articleListAdapter == null){
            articleListAdapter = new ArticleListAdapter(activity);
        }else {
            articleListAdapter.clear();
        }
        setAdapter();
    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
       bindingView.ryArticle.setLayoutManager(new LinearLayoutManager(activity));
       bindingView.ryArticle.setAdapter(articleListAdapter);
       // Pull-to-refresh is disabled and refreshComplete clears any refresh state, since the list
       // is filled only by the single loadData call.
       bindingView.ryArticle.setPullRefreshEnabled(false);
       bindingView.ryArticle.refreshComplete();
    }

    /**
     * 获取列表
     */
    private void loadData() {
        // Requests with the fixed arguments 1 and 100; nothing in this screen asks for further
        // results.
        HttpClient.Builder.getMBAServer().getArticleList(1,100)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<List<ArticleListBean>>(getApplicationContext(), true) {
                    @Override
                    public void onSuccess(List<ArticleListBean> response) {
                        // A null response leaves the current list untouched. Otherwise, clear
                        // followed by addAll replaces the contents rather than appending: a second
                        // response of 5 items shows 5, not the earlier items plus 5.
                        if (response == null){
                            return;
                        }
                        articleListAdapter.clear();
                        articleListAdapter.addAll(response);
                        articleListAdapter.notifyDataSetChanged();
                        bindingView.ryArticle.refreshComplete();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failure handling is left entirely to BaseObserverHttp; the list stays as
                        // it was.
                        super.onFailure(code, msg);
                    }
                });
    }
}
