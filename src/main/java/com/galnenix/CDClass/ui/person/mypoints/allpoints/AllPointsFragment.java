/*
 * Shows the user's score records in a list loaded once from the server. The getAllPointFragment
 * factory stores a type in the arguments. onActivityCreated sets up the XRecyclerView, marks the
 * fragment as prepared and calls loadData. loadData only sends a request when both the prepared
 * flag and the inherited mIsVisible flag are set, and it clears both flags first. The onSuccess
 * callback hands the returned records to setAdapter, which refills the single reused adapter.
 * Pull-to-refresh and load-more only log and stop the list's indicator.
 */
package com.galnenix.CDClass.ui.person.mypoints.allpoints;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.MyPointsAdapter;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.bean.myscore.MyScoreBean;
import com.galnenix.CDClass.databinding.FooterItemStudyEnglishBinding;
import com.galnenix.CDClass.databinding.FragmentPointsAllBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.example.http.rx.BaseObserverHttp;
import com.example.xrecyclerview.XRecyclerView;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 全部积分
 */
public class AllPointsFragment extends BaseFragment<FragmentPointsAllBinding> {
    /**
     * Created on the first setAdapter call and reused after that; later calls clear it before
     * refilling it.
     */
    private MyPointsAdapter adapter;
    private List<MyScoreBean.DataBean.RecordsBean> mLists;
    private View mFooterView;
    private FooterItemStudyEnglishBinding mFooterBinding;
    /**
     * Set to true only after the views are set up in onActivityCreated; together with mIsVisible
     * it gates the request in loadData.
     */
    private boolean isPrepair = false;

    @Override
    protected void loadData() {
        // Both flags are cleared before the request is made, so any further call does nothing
        // until both are set again, which gives one request per preparation.
        if (isPrepair && mIsVisible) {
            mIsVisible = false;
            isPrepair = false;
            // The type defaults to 2 if the arguments lack it, but getArguments() must not be
            // null, so build the fragment through getAllPointFragment. The request runs on the io
            // scheduler and the result is delivered on the main thread, so onSuccess can touch
            // views.
            addSubscription(HttpClient.Builder.getMBAServer().getMyScoreData(5, 1, getArguments().getInt("type", 2))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserverHttp<MyScoreBean>(getContext(), false) {
                        @Override
                        public void onSuccess(MyScoreBean bean) {
                            // The records from the response replace whatever list was held before.
                            mLists = bean.getData().getRecords();
                            setAdapter(mLists);
                        }
                    })
            );
        }
    }


    /**
     * 生成fragment
     */
    public static AllPointsFragment getAllPointFragment(int type) {
        // The type put in the bundle here is read back by loadData when it builds the request.
        AllPointsFragment fragment = new AllPointsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The views are set up before isPrepair becomes true, so the callback started by loadData
        // always finds xrvAll set up.
        showLoading();
        initRecyclerView();
        showContentView();
        isPrepair = true;
        loadData();
    }

    private void initRecyclerView() {
        if (mFooterView == null) {
            // The null check means the footer is inflated only once, with no parent, even if this
            // method runs again.
            mFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.footer_item_study_english, null, false);
            mFooterView = mFooterBinding.getRoot();
        }
        addXRecyleViewAddMore();
        // Fixed size is off because the number of items changes when data arrives.
        bindingView.xrvAll.setNestedScrollingEnabled(false);
        bindingView.xrvAll.setHasFixedSize(false);
        bindingView.xrvAll.setItemAnimator(new DefaultItemAnimator());
    }

    private void addXRecyleViewAddMore() {
        // Neither callback fetches data; each only calls refreshComplete so the indicator stops.
        bindingView.xrvAll.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                Log.e("刷新开始onRefresh", "onRefresh");
                bindingView.xrvAll.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                Log.e("上拉加载", "上拉加载");
                bindingView.xrvAll.refreshComplete();
            }
        });
    }

    /**
     * Clearing and then calling addAll replaces the contents instead of appending to them. For
     * example, a second response with three records leaves exactly three rows.
     */
    private void setAdapter(List<MyScoreBean.DataBean.RecordsBean> list) {
        if (adapter == null) {
            adapter = new MyPointsAdapter(getActivity());
        } else {
            adapter.clear();
        }
        adapter.addAll(list);
        // The layout manager and the adapter are set again on every call, which also rebinds the
        // adapter the first time it is created.
        bindingView.xrvAll.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.xrvAll.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        bindingView.xrvAll.refreshComplete();
    }

    @Override
    public int setContent() {
        // The layout that produces the FragmentPointsAllBinding class, including xrvAll.
        return R.layout.fragment_points_all;
    }
}
