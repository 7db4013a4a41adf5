/*
 * Shows a paged list in an XRecyclerView backed by MyLiveOverAdapter, with ImpLivingDataModel
 * doing the fetching. onActivityCreated sets up the adapter, wires the load-more listener and then
 * calls loadData, which builds a model for page 1 around the binding and the adapter. Later pages
 * come from onLoadMore, which advances the shared curPage and asks the same model for more until
 * its total page count is passed.
 */
package com.galnenix.CDClass.ui.live.overlive;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.MyLiveOverAdapter;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.databinding.FooterItemStudyEnglishBinding;
import com.galnenix.CDClass.databinding.FragmentLiveOverLiveBinding;
import com.galnenix.CDClass.model.liveModel.ImpModel.ImpLivingDataModel;
import com.example.xrecyclerview.XRecyclerView;

public class LiveOverLiveFragment extends BaseFragment<FragmentLiveOverLiveBinding> {
    private MyLiveOverAdapter myLiveOverAdapter;
    private FooterItemStudyEnglishBinding mFooterBinding;
    private View mFooterView;
    private boolean isPrepair = false;
    private int curPage = 1;
    ImpLivingDataModel _iliveDataModel;

    @Override
    protected void loadData() {
        // Restarting at page 1 keeps curPage in step with the new model; clearing both flags makes
        // a repeat call do nothing until isPrepair is set again.
        if (isPrepair && mIsVisible) {
            curPage = 1;
            _iliveDataModel = new ImpLivingDataModel(getContext(), 1, bindingView, myLiveOverAdapter);
            _iliveDataModel.GetData();
            mIsVisible = false;
            isPrepair = false;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showLoading();
        isPrepair = true;
        // The adapter must exist before loadData, because the model is built around it.
        initRcyleViewAdapter();
        addXRecyleViewAddMore();
        loadData();
        showContentView();
    }

    private void addXRecyleViewAddMore() {
        bindingView.xrvtv2.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                Log.e("刷新开始onRefresh", "onRefresh");
                // Pull-to-refresh is turned off in initRcyleViewAdapter, so this only ends any
                // refresh state without reloading anything.
                bindingView.xrvtv2.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                Log.e("上拉加载", "上拉加载");
                // Example: with a total of 3 pages, pulls fetch pages 2 and 3; the next pull makes
                // curPage 4, which exceeds 3, so the list shows no more loading instead of
                // fetching.
                curPage++;
                _iliveDataModel.setCurPage(curPage);
                if (curPage > _iliveDataModel.getTotalPage()) {
                    bindingView.xrvtv2.noMoreLoading();
                } else {
                    _iliveDataModel.GetData();
                }

            }
        });
    }

    public void initRcyleViewAdapter() {
        // The footer is inflated once and kept; the adapter is created on the first call and only
        // emptied on later ones, so a repeat call reuses the same instance.
        if (mFooterView == null) {
            mFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                    R.layout.footer_item_study_english, null, false);
            mFooterView = mFooterBinding.getRoot();
        }
        if (myLiveOverAdapter == null) {
            myLiveOverAdapter = new MyLiveOverAdapter(getActivity());
        } else {
            myLiveOverAdapter.clear();
        }
        bindingView.xrvtv2.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.xrvtv2.setAdapter(myLiveOverAdapter);
        myLiveOverAdapter.notifyDataSetChanged();
        bindingView.xrvtv2.setPullRefreshEnabled(false);
        bindingView.xrvtv2.refreshComplete();

    }

    @Override
    public int setContent() {
        return R.layout.fragment_live_over_live;
    }


}
