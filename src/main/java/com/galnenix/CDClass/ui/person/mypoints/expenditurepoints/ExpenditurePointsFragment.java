/*
 * Shows a spent-points list built locally rather than fetched. onActivityCreated sets up the list
 * first: it attaches a footer once, installs refresh and load-more handlers, builds mLists and
 * calls setAdapter. Only after that does it set isPrepair and call loadData. loadData consumes the
 * gate formed by isPrepair and the inherited mIsVisible flag but makes no request.
 */
package com.galnenix.CDClass.ui.person.mypoints.expenditurepoints;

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
import com.galnenix.CDClass.databinding.FragmentPointsExpenditureBinding;
import com.example.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 支出积分
 */
public class ExpenditurePointsFragment extends BaseFragment<FragmentPointsExpenditureBinding> {
    /**
     * Created on the first setAdapter call and reused after that; later calls clear it.
     */
    private MyPointsAdapter adapter;
    private List<MyPointsBean> mLists;
    private View mFooterView;
    private FooterItemStudyEnglishBinding mFooterBinding;
    private boolean isPrepair = false;

    @Override
    protected void loadData() {
        // When both flags are set they are cleared, so any repeated call does nothing until
        // onActivityCreated and the visibility flag set them again.
        if (isPrepair && mIsVisible) {
            mIsVisible = false;
            isPrepair = false;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The list is built and bound before isPrepair is set, so it is ready before loadData
        // runs.
        showLoading();
        initRecyclerView();
        showContentView();
        isPrepair = true;
        loadData();
    }

    private void initRecyclerView() {
        // 添加页脚
        if (mFooterView == null) {
            // The null check keeps the footer from being inflated and added to the list a second
            // time.
            mFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.footer_item_study_english, null, false);
            mFooterView = mFooterBinding.getRoot();
            bindingView.xrvExpenditure.addFootView(mFooterView, true);
            bindingView.xrvExpenditure.noMoreLoading();
        }
        addXRecyleViewAddMore();
        // This must come before setAdapter because it replaces mLists, which is then passed in.
        loadDataForList();
        setAdapter(mLists);
        bindingView.xrvExpenditure.setNestedScrollingEnabled(false);
        bindingView.xrvExpenditure.setHasFixedSize(false);
        bindingView.xrvExpenditure.setItemAnimator(new DefaultItemAnimator());
    }

    private void addXRecyleViewAddMore() {
        // Both callbacks only log and call refreshComplete so the indicator stops; no data is
        // reloaded.
        bindingView.xrvExpenditure.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                Log.e("刷新开始onRefresh", "onRefresh");
                bindingView.xrvExpenditure.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                Log.e("上拉加载", "上拉加载");
                bindingView.xrvExpenditure.refreshComplete();
            }
        });
    }

    private void loadDataForList() {
        // A new list is created on each call, so calling it again yields one entry instead of
        // adding to the old ones.
        mLists = new ArrayList<>();
        MyPointsBean bean1 = new MyPointsBean();
        bean1.setType_name("购买英语VIP折扣");
        bean1.setPoints_num(500);
        bean1.setDeal_time("2017-10-27");
        // The entry has deal type 1 and a points value of 500.
        bean1.setDeal_type(1);
        mLists.add(bean1);
    }

    private void setAdapter(List<MyPointsBean> list) {
        // An existing adapter is cleared before the layout manager and the adapter are set again.
        if (adapter == null) {
            adapter = new MyPointsAdapter(getActivity());
        } else {
            adapter.clear();
        }
        bindingView.xrvExpenditure.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.xrvExpenditure.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Stops any refresh indicator that was showing.
        bindingView.xrvExpenditure.refreshComplete();
    }

    @Override
    public int setContent() {
        // The layout that produces FragmentPointsExpenditureBinding, including xrvExpenditure.
        return R.layout.fragment_points_expenditure;
    }
}
