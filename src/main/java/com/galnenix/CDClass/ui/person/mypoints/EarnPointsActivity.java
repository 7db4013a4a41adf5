/*
 * Fetches the user's point-earning counters and turns them into a fixed three-row list. onCreate
 * sets the XRecyclerView options, and loadUrlData starts the request. Its main-thread callback
 * passes the response to loadAdapterData, which builds the rows and hands them to setAdapter. The
 * adapter and layout manager are attached only inside setAdapter, so the list has neither until
 * the first successful response arrives. Rows collect in mLists, which loadAdapterData appends to
 * without clearing.
 */
package com.galnenix.CDClass.ui.person.mypoints;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.EarnPointsAdapter;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.bean.EarnPointsBean;
import com.galnenix.CDClass.bean.EarnPointsMainBean;
import com.galnenix.CDClass.databinding.ActivityEarnPointsBinding;
import com.galnenix.CDClass.databinding.FooterItemStudyEnglishBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.view.statusbar.StatusBarUtil;
import com.example.http.rx.BaseObserverHttp;
import com.example.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Screen listing three fixed ways to earn points. The forwarding row shows the server's counts,
 * the sign-in and target-school rows the server's status.
 */
public class EarnPointsActivity extends BaseActivity<ActivityEarnPointsBinding> {
    private View mFooterView;
    private FooterItemStudyEnglishBinding mFooterBinding;
    private EarnPointsAdapter adapter;
    private List<EarnPointsMainBean> mLists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earn_points);
        setTitle("赚取积分");
        showLoading();
        initRecyclerView();
        // Runs after initRecyclerView so the listener and list options already exist; the response
        // arrives asynchronously, after onCreate has returned.
        loadUrlData();
        showContentView();
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        StatusBarUtil.setBarStatusBlack(this);
    }

    //Http请求返回数据
    public void loadUrlData() {
        Observable<com.example.http.rx.HttpResponse<EarnPointsBean>> sbean = HttpClient.Builder.getMBAServer().getMyEarnScoreData();
        sbean.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<EarnPointsBean>(this, true) {
                    @Override
                    public void onSuccess(EarnPointsBean bean) {
                        // A null body is ignored, which leaves the list with no adapter attached.
                        if (bean != null) {
                            loadAdapterData(bean);
                        }
                    }
                });
    }

    public void loadAdapterData(EarnPointsBean entity) {
        // The index picks the row: 0 is daily sign-in, 1 is forwarding courses, and any other
        // value is the target-school row. The loop therefore always yields exactly three rows in
        // that order.
        for (int i = 0; i < 3; i++) {
            EarnPointsMainBean bean = null;
            if (i == 0) {
                bean = new EarnPointsMainBean();
                bean.setTitle("每日签到");
                bean.setContent("学习英语、数学、逻辑每日推荐并签到");
                // The server value becomes text through string concatenation, so a value of 1
                // becomes "1".
                bean.setStatus(entity.getHasRegistrated() + "");
                bean.setScore("+1积分");
            } else if (i == 1) {
                bean = new EarnPointsMainBean();
                // With 2 forwarded out of a maximum of 6, the title reads 转发课程（2/6).
                bean.setTitle("转发课程（" + entity.getTranspondedNums() + "/" + entity.getMaxTranspondNums() + ")");
                bean.setContent("转发课程到各大平台，最多获得30积分");
                // This row's status is fixed at "0" rather than taken from the response.
                bean.setStatus("0");
                bean.setScore("+5积分");
            } else {
                bean = new EarnPointsMainBean();
                bean.setTitle("填写目标院校");
                bean.setContent("填写您的目标院校");
                bean.setStatus(entity.getHasTargetAcademy() + "");
                bean.setScore("+20积分");
            }
            mLists.add(bean);
        }
        setAdapter(mLists);
    }

    private void initRecyclerView() {
        if (mFooterView == null) {
            mFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.footer_item_study_english, null, false);
            mFooterView = mFooterBinding.getRoot();
        }

        addXRecyleViewAddMore();
        bindingView.xrvEarnPoints.setNestedScrollingEnabled(false);
        bindingView.xrvEarnPoints.setHasFixedSize(false);
        bindingView.xrvEarnPoints.setItemAnimator(new DefaultItemAnimator());

    }

    private void addXRecyleViewAddMore() {
        // Both pull gestures only log and dismiss the indicator; no new request is made, so the
        // rows come only from loadUrlData.
        bindingView.xrvEarnPoints.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                Log.e("刷新开始onRefresh", "onRefresh");
                bindingView.xrvEarnPoints.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                Log.e("上拉加载", "上拉加载");
                bindingView.xrvEarnPoints.refreshComplete();
            }
        });
    }

    private void setAdapter(List<EarnPointsMainBean> mLists) {
        // The adapter is created lazily on the first data; later calls empty and refill the same
        // instance.
        if (adapter == null) {
            adapter = new EarnPointsAdapter(this);
        } else {
            adapter.clear();
        }

        adapter.addAll(mLists);
        // The layout manager and adapter are set again on every call, and refreshComplete then
        // dismisses any pull indicator still showing.
        bindingView.xrvEarnPoints.setLayoutManager(new LinearLayoutManager(this));
        bindingView.xrvEarnPoints.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        bindingView.xrvEarnPoints.refreshComplete();
    }
}
