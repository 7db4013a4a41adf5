/*
 * Sets up the screen for the user's questions and answers around the xrvMyConsult recycler.
 * onCreate sets the layout and title, prepares the footer binding and pull listener, and then
 * passes the whole binding to ImpMyAnswerModel and calls its GetData. The activity keeps no list
 * data of its own. Its refresh and load-more gestures only log and close the spinner.
 */
package com.galnenix.CDClass.ui.person.myconsult;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.databinding.ActivityMyConsultBinding;
import com.galnenix.CDClass.databinding.FooterItemStudyEnglishBinding;
import com.galnenix.CDClass.model.myanswer.ImpModel.ImpMyAnswerModel;
import com.galnenix.CDClass.view.statusbar.StatusBarUtil;
import com.example.xrecyclerview.XRecyclerView;

public class MyConsultActivity extends BaseActivity<ActivityMyConsultBinding> {

    private View mFooterView;
    private FooterItemStudyEnglishBinding mFooterBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_consult);
        setTitle("我的问答");
        showLoading();

        initRecyclerView();

        showContentView();
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The model gets the application context and the full binding. It is created after
        // initRecyclerView, so the recycler's loading listener and item animator are already in
        // place when GetData runs.
        new ImpMyAnswerModel(getApplicationContext(), bindingView).GetData();
        StatusBarUtil.setBarStatusBlack(this);
    }

    private void initRecyclerView() {
        // The null check means the footer is inflated only once, even if this method runs again.
        if (mFooterView == null) {
            mFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                    R.layout.footer_item_study_english, null, false);
            mFooterView = mFooterBinding.getRoot();
        }

        addXRecyleViewAddMore();
        bindingView.xrvMyConsult.setNestedScrollingEnabled(false);
        bindingView.xrvMyConsult.setHasFixedSize(false);
        bindingView.xrvMyConsult.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Both callbacks only log and call refreshComplete, so pull-to-refresh and pull-up loading end
     * at once without fetching anything.
     */
    private void addXRecyleViewAddMore() {
        bindingView.xrvMyConsult.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                Log.e("刷新开始onRefresh", "onRefresh");
                bindingView.xrvMyConsult.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                Log.e("上拉加载", "上拉加载");
                bindingView.xrvMyConsult.refreshComplete();
            }
        });
    }
}
