/*
 * Shows the user's live-course list. onCreate prepares the XRecyclerView and its adapter, then
 * GetData requests the list in the background. On the main thread, GetData copies each returned
 * entry into the row type the adapter takes. The rows collect in mLists and go to the adapter
 * through setAdapter, which replaces the adapter's whole content. The adapter is created in
 * onCreate before the request is issued, so the response callback finds it in place.
 */
package com.galnenix.CDClass.ui.person.mylive;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.MyLiveAdapter;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.bean.living.CatalogueLivingMyPersonBean;
import com.galnenix.CDClass.bean.living.LivingMainCourseDataBean;
import com.galnenix.CDClass.databinding.ActivityMyLiveBinding;
import com.galnenix.CDClass.databinding.FooterItemStudyEnglishBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.view.statusbar.StatusBarUtil;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;
import com.example.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyLiveActivity extends BaseActivity<ActivityMyLiveBinding> {

    private View mFooterView;
    private FooterItemStudyEnglishBinding mFooterBinding;
    private MyLiveAdapter adapter;
    /**
     * Holds the rows built from the server response. Only GetData fills this list and nothing
     * clears it, so a second GetData call would append its rows after the first set.
     */
    private List<LivingMainCourseDataBean.ListBean> mLists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_live);
        setTitle("我的直播");
        showLoading();
        // Must run before GetData, because it creates the adapter that the response callback
        // fills.
        initRecyclerView();
        showContentView();
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        GetData();
        StatusBarUtil.setBarStatusBlack(this);
    }


    public void GetData(){
        // The request runs on the IO scheduler and its result arrives on the main thread, so
        // onSuccess can touch the adapter and views directly.
        Observable<HttpResponse<CatalogueLivingMyPersonBean>> sbean = HttpClient.Builder.getMBAServer().getPersonLivingData(4,1);
        sbean.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<CatalogueLivingMyPersonBean>(MyLiveActivity.this, false) {
                    @Override
                    public void onSuccess(CatalogueLivingMyPersonBean respose) {
                        // Each server entry is copied field by field into a ListBean, the type
                        // MyLiveAdapter accepts; any ListBean field not set below is left
                        // untouched.
                        List<CatalogueLivingMyPersonBean.DataBean> bean = respose.getData();
                        for (int i=0;i<bean.size();i++){
                            CatalogueLivingMyPersonBean.DataBean dataBean=bean.get(i);
                            LivingMainCourseDataBean.ListBean listBean=new LivingMainCourseDataBean.ListBean();
                            listBean.setId(dataBean.getId());
                            // The token and classroom id are cast to String, and a value that is
                            // not a String would throw ClassCastException inside onSuccess.
                            listBean.setAssistantToken((String)dataBean.getAssistantToken());
                            listBean.setClassroomId((String)dataBean.getClassroomId());
                            listBean.setSoliveName(dataBean.getSoliveName());
                            listBean.setSolivePrice(dataBean.getSolivePrice());
                            listBean.setSolivePicUrl(dataBean.getSolivePicUrl());
                            listBean.setStartTime(dataBean.getStartTime());
                            listBean.setPalyerNumber(dataBean.getPalyerNumber());
                            listBean.setBuyStatus(dataBean.getBuyStatus());
                            listBean.setSoliveStatus(dataBean.getSoliveStatus());
                            mLists.add(listBean);
                        }

                        // The whole accumulated list is handed over once after the loop, so the
                        // adapter refreshes a single time rather than once per row; an empty
                        // response leaves the list empty.
                        setAdapter(mLists);
                    }
                });
    }

    //列表展示
    private void initRecyclerView() {
        //底部View
        if (mFooterView == null) {
            mFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.footer_item_study_english, null, false);
            mFooterView = mFooterBinding.getRoot();
        }

        addXRecyleViewAddMore();
        // If this runs again, the existing adapter is emptied and reused instead of a new one
        // being built.
        if (adapter == null) {
            adapter = new MyLiveAdapter(this);
        } else {
            adapter.clear();
        }
        bindingView.xrvMyLive.setLayoutManager(new LinearLayoutManager(this));
        bindingView.xrvMyLive.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        bindingView.xrvMyLive.refreshComplete();
        bindingView.xrvMyLive.setNestedScrollingEnabled(false);
        bindingView.xrvMyLive.setHasFixedSize(false);
        bindingView.xrvMyLive.setItemAnimator(new DefaultItemAnimator());
    }

    private void addXRecyleViewAddMore() {
        // Both pull gestures only log and dismiss the indicator; neither reloads anything, so the
        // list changes only through GetData.
        bindingView.xrvMyLive.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                Log.e("刷新开始onRefresh", "onRefresh");
                bindingView.xrvMyLive.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                Log.e("上拉加载", "上拉加载");
                bindingView.xrvMyLive.refreshComplete();
            }
        });
    }

    private void setAdapter(List<LivingMainCourseDataBean.ListBean> lists) {
        // Clearing first makes each call a full replacement, so passing the same mLists again
        // shows each row once rather than twice.
        adapter.clear();
        adapter.addAll(lists);
        adapter.notifyDataSetChanged();
    }
}
