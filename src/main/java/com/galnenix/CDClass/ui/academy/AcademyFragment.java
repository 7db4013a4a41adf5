/*
 * Builds the schools tab: a list whose header holds a banner and followed schools, with news items
 * as the list rows. Three separate models fill the banner, the followed-school part of the header
 * and the news rows; the news model is kept in a field because load-more pages through it. Data
 * loads lazily: loadData proceeds only when the views are prepared and the fragment is flagged
 * visible, and clears both flags so one trigger loads once. Pull-to-refresh resets to page 1 and
 * reloads all three parts.
 */
package com.galnenix.CDClass.ui.academy;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.AcademyAdapter;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.databinding.FooterItemStudyEnglishBinding;
import com.galnenix.CDClass.databinding.FragmentAcademyBinding;
import com.galnenix.CDClass.databinding.HeaderAcademyBinding;
import com.galnenix.CDClass.model.academyModel.ImpModel.ImpAcademyAttentionModel;
import com.galnenix.CDClass.model.academyModel.ImpModel.ImpAcademyBannerModel;
import com.galnenix.CDClass.model.academyModel.ImpModel.ImpAcademyNewsModel;
import com.galnenix.CDClass.utils.BarUtils;
import com.example.xrecyclerview.XRecyclerView;

//院校
public class AcademyFragment extends BaseFragment<FragmentAcademyBinding> {
    private boolean isPrepair=false;
    private View mHeaderView;
    private HeaderAcademyBinding mHeaderBinding;
    private View mFooterView;
    private FooterItemStudyEnglishBinding mFooterBinding;
    private AcademyAdapter academyAdapter;
    ImpAcademyNewsModel impAcademyNewsModel;
    int curPage=1;
    @Override
    public int setContent() {
        return R.layout.fragment_academy;
    }

    @Override
    protected void loadData() {
        // Both flags must hold: isPrepair is set only after onActivityCreated has built the views,
        // and mIsVisible comes from BaseFragment. Clearing them stops a repeated call from
        // reloading until they are set again.
        if (isPrepair && this.mIsVisible) {
            this.mIsVisible = false;
            isPrepair = false;
            curPage = 1;
            loadBannerData();
            loadAttentionAcademyData();
            loadNewsData();
        }
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showLoading();
        mHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), com.galnenix.CDClass.R.layout.header_academy, null, false);
        initRecyclerView();
        showContentView();
        addKeyEvent();
        // The flag is raised only after the header, list and click handler exist, so loadData runs
        // only once the views are built; if the fragment is not yet visible, this call does
        // nothing.
        isPrepair = true;
        loadData();
    }
    private void initRecyclerView() {
        // These checks keep the header and footer from being added more than once.
        if (mHeaderView != mHeaderBinding.getRoot()) {
            mHeaderView = mHeaderBinding.getRoot();
            bindingView.xrvAcademy.addHeaderView(mHeaderView);
        }
        // The footer is inflated only on the first call, and load-more is enabled at the same
        // time.
        if (mFooterView == null) {
            mFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.footer_item_study_english, null, false);
            mFooterView = mFooterBinding.getRoot();
            bindingView.xrvAcademy.setLoadingMoreEnabled(true);
        }
        initAdapter();
        addXRecyleViewAddMore();
        bindingView.xrvAcademy.setNestedScrollingEnabled(false);//首先禁用XRecyclerview自身的滑动
        bindingView.xrvAcademy.setHasFixedSize(false);//让XRecyclerView里面的itemView自己决定大小
        bindingView.xrvAcademy.setItemAnimator(new DefaultItemAnimator());

    }
    public void addKeyEvent(){
        mHeaderBinding.academyDatabaseRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BarUtils.startActivity(getActivity(),AcademyDataBaseSpecialActivity.class);
            }
        });
    }
    private void addXRecyleViewAddMore() {
        bindingView.xrvAcademy.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                Log.e("刷新开始onRefresh", "onRefresh");
                // Page and rows are reset before reloading so the new first page is not appended
                // to old rows; refreshComplete runs right after the requests start, not when they
                // finish.
                curPage = 1; academyAdapter.clear(); academyAdapter.notifyDataSetChanged();
                loadBannerData();
                loadAttentionAcademyData();
                loadNewsData();
                bindingView.xrvAcademy.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                Log.e("上拉加载", "上拉加载");
                // The page advances before the check, so with 4 total pages a load-more at page 4
                // moves to 5, exceeds the total and stops without a request. This relies on
                // loadNewsData having already set impAcademyNewsModel.
                curPage++;
                impAcademyNewsModel.setCurrent(curPage);
                if (curPage>impAcademyNewsModel.getTotalsPage()) {
                    bindingView.xrvAcademy.noMoreLoading();
                } else {
                    impAcademyNewsModel.getAcademyNewsData();
                }
            }
        });
    }
    //banner数据
    private void loadBannerData() {
        new ImpAcademyBannerModel(getActivity(), mHeaderBinding.academyBanner).getAcademyBannerData();
    }
    //关注院校
    private void loadAttentionAcademyData() {
        new ImpAcademyAttentionModel(getActivity(), mHeaderBinding).getAttentionData();
    }
    //资讯
    private void loadNewsData(){
        // A new news model is created on every load, starting at page 1, so later load-more calls
        // page through the latest model; the banner and followed-school models are not kept.
        impAcademyNewsModel = new ImpAcademyNewsModel(getActivity(), academyAdapter,1,5,bindingView);
        impAcademyNewsModel.getAcademyNewsData();
    }

    public void initAdapter() {
        if (academyAdapter == null) {
            academyAdapter = new AcademyAdapter(getActivity());
        } else {
            academyAdapter.clear();
        }
        bindingView.xrvAcademy.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.xrvAcademy.setAdapter(academyAdapter);
        bindingView.xrvAcademy.refreshComplete();
        academyAdapter.notifyDataSetChanged();
    }

}
