/*
 * Fragment for the gained-points list. onActivityCreated sets up the XRecyclerView, then sets
 * isPrepair and calls loadData. Setup attaches a footer once, installs refresh and load-more
 * handlers and binds the single adapter. loadData only clears the gate flags, isPrepair and the
 * inherited mIsVisible, when both are set; it requests nothing.
 */
package com.galnenix.CDClass.ui.person.mypoints.getpoints;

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
import com.galnenix.CDClass.bean.MyPointsBean;
import com.galnenix.CDClass.databinding.FooterItemStudyEnglishBinding;
import com.galnenix.CDClass.databinding.FragmentPointsGetBinding;
import com.example.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * 获取积分
 */
public class GetPointsFragment extends BaseFragment<FragmentPointsGetBinding> {
    /**
     * Created on the first setAdapter call and reused after that; later calls clear it.
     */
    private MyPointsAdapter adapter;
    private List<MyPointsBean> mLists;
    private View mFooterView;
    private FooterItemStudyEnglishBinding mFooterBinding;
    /**
     * Set to true at the end of onActivityCreated; together with mIsVisible it gates loadData.
     */
    private boolean isPrepair = false;

    @Override
    protected void loadData() {
        // Both flags are cleared together, so any later call is a no-op until both are set again.
        if (isPrepair && mIsVisible) {
            mIsVisible = false;
            isPrepair = false;

        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Setup runs before isPrepair is set, so the list is bound before loadData runs.
        showLoading();
        initRecyclerView();
        showContentView();
        isPrepair = true;
        loadData();
    }

    private void initRecyclerView() {
        // 添加页脚
        if (mFooterView == null) {
            // The null check keeps the footer from being inflated and added to xrvGet more than
            // once.
            mFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.footer_item_study_english, null, false);
            mFooterView = mFooterBinding.getRoot();
            bindingView.xrvGet.addFootView(mFooterView, true);
            bindingView.xrvGet.noMoreLoading();
        }
        addXRecyleViewAddMore();
        setAdapter(mLists);
        bindingView.xrvGet.setNestedScrollingEnabled(false);
        bindingView.xrvGet.setHasFixedSize(false);
        bindingView.xrvGet.setItemAnimator(new DefaultItemAnimator());
    }

    private void addXRecyleViewAddMore() {
        // Both callbacks only log and call refreshComplete so the indicator stops; nothing is
        // fetched.
        bindingView.xrvGet.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                Log.e("刷新开始onRefresh", "onRefresh");
                bindingView.xrvGet.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                Log.e("上拉加载", "上拉加载");
                bindingView.xrvGet.refreshComplete();
            }
        });
    }

    private void setAdapter(List<MyPointsBean> list) {
        // An existing adapter is cleared, then the layout manager and the adapter are set again on
        // every call.
        if (adapter == null) {
            adapter = new MyPointsAdapter(getActivity());
        } else {
            adapter.clear();
        }
        bindingView.xrvGet.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.xrvGet.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Stops any refresh indicator that was showing.
        bindingView.xrvGet.refreshComplete();
    }

    @Override
    public int setContent() {
        // The layout that produces FragmentPointsGetBinding, including xrvGet.
        return R.layout.fragment_points_get;
    }
}
