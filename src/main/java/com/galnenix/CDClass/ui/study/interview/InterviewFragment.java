/*
 * Shows the interview tab: a list with a header holding a two-image banner and a resume button,
 * plus a footer, while its data is fetched by ImpInterviewModel. onActivityCreated builds the
 * header, list and listeners, then marks the fragment prepared and calls loadData, which fetches
 * only when the fragment is both prepared and visible. The resume button sends users who are not
 * logged in to LoginActivity and everyone else to InterviewMyResumeBaseInfoActivity. Its label
 * changes to the edit label either on an RxBus message or on a static success flag checked in
 * onResume.
 */
package com.galnenix.CDClass.ui.study.interview;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.app.MbaDataInfo;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.bean.MBAIndex.MBAMainIndexPageRealBean;
import com.galnenix.CDClass.databinding.FooterItemStudyEnglishBinding;
import com.galnenix.CDClass.databinding.FragmentStudyInterviewBinding;
import com.galnenix.CDClass.databinding.HeaderItemInterviewBinding;
import com.galnenix.CDClass.http.rx.RxBus;
import com.galnenix.CDClass.http.rx.RxBusBaseMessage;
import com.galnenix.CDClass.model.interview.ImpModel.ImpInterviewModel;
import com.galnenix.CDClass.ui.login.LoginActivity;
import com.galnenix.CDClass.utils.BannerUtil;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.utils.ToastUtil;
import com.example.xrecyclerview.XRecyclerView;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 面试
 */
public class InterviewFragment extends BaseFragment<FragmentStudyInterviewBinding> implements OnBannerClickListener {

    private View mHeaderView,mFooterView;

    private HeaderItemInterviewBinding mHeaderBinding;
    private FooterItemStudyEnglishBinding mFooterBinding;

    /**
     * Set to true once the views are built; loadData needs it together with mIsVisible.
     */
    private boolean isPrepair = false;

    private ArrayList<List<MBAMainIndexPageRealBean>> mLists;

    private ArrayList<Integer> list_path = new ArrayList<>();//轮播图图片资源

    @Override
    protected void loadData() {
        // Both flags are cleared before the fetch, so it runs once until both are set true again;
        // if the fragment is not visible yet when onActivityCreated calls this, nothing loads at
        // that point.
        if (isPrepair && mIsVisible) {
            mIsVisible = false;
            isPrepair = false;
            // The model gets the context and this fragment's binding through the getter below.
            new ImpInterviewModel(getContext(),getFragmentStudyInterviewBinding()).GetData();//加载数据
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.header_item_interview,null,false);
        //轮播图处理
        BannerUtil bannerUtil = new BannerUtil(mHeaderBinding.showbanner);
        // Cleared first so that a repeated onActivityCreated does not add the two images a second
        // time.
        list_path.clear();
        list_path.add(R.mipmap.img_interview);
        list_path.add(R.mipmap.img_academy_news);
        bannerUtil.initTVBanner(list_path);
        bannerUtil.setListener(this);//banner点击事件

        initRecyclerView();

        //处理各个事件
        addListenerEvent();
        isPrepair = true;
        loadData();
        showContentView();//去掉进度条显示
    }

    public FragmentStudyInterviewBinding getFragmentStudyInterviewBinding(){
        return this.bindingView;
    }

    private void initRecyclerView() {
        // The check against the current root keeps the same header from being added twice; a
        // header binding newly inflated in onActivityCreated is added again.
        if (mHeaderView != mHeaderBinding.getRoot()) {
            mHeaderView = mHeaderBinding.getRoot();
            bindingView.xrvStudyInterview.addHeaderView(mHeaderView);//自定义的recycleView 添加头布局
        }

        /**
         * 添加footView
         */
        if (mFooterView == null) {
            // The footer is inflated and added only once, and the list is set to no-more-loading
            // together with it.
            mFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.footer_item_study_english,null,false);
            mFooterView = mFooterBinding.getRoot();
            bindingView.xrvStudyInterview.addFootView(mFooterView, true);
            bindingView.xrvStudyInterview.noMoreLoading();
        }
        addXRecyleViewAddMore();//添加上拉和下拉刷新事件

        bindingView.xrvStudyInterview.setNestedScrollingEnabled(false);//禁用嵌套滑动
        bindingView.xrvStudyInterview.setHasFixedSize(false);
        bindingView.xrvStudyInterview.setItemAnimator(new DefaultItemAnimator());// 设置默认动画
    }

    /**
     * 添加上拉刷新和下拉刷新事件
     */
    private void addXRecyleViewAddMore() {
        bindingView.xrvStudyInterview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Both refresh and load-more only log and end the spinner at once; neither one
                // fetches new data.
                Log.e("刷新开始onRefresh", "onRefresh");
                bindingView.xrvStudyInterview.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                Log.e("上拉加载", "上拉加载");
                bindingView.xrvStudyInterview.refreshComplete();
            }
        });
    }

    /**
     * 添加事件
     */
    public void addListenerEvent(){

        //处理简历提交
        mHeaderBinding.interviewTopCard.submitResumeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isLogin = BarUtils.isUserLogin();//判断用户是否登录
                if (!isLogin) {
                    ToastUtil.showToast("您尚未登录,请登录");
                    BarUtils.startActivity(InterviewFragment.this.getActivity(), LoginActivity.class);
                }else{
                    //启动填写简历基础信息界面
                    BarUtils.startActivity(InterviewFragment.this.getActivity(), InterviewMyResumeBaseInfoActivity.class);
                }
            }
        });

        //监听简历提交成功消息
        Subscription mRxSubscription = RxBus.getDefault()
                .toObservable(10, RxBusBaseMessage.class)
                .subscribe(new Action1<RxBusBaseMessage>() {
                    @Override
                    public void call(RxBusBaseMessage message) {

                        // Any non-null message on code 10 changes the label; its content is not
                        // read.
                        if(message != null){
                            mHeaderBinding.interviewTopCard.submitResumeBtn.setText("编辑简历");
                        }
                    }
                });
        // Hands the subscription to MbaDataInfo, which holds a reference to it outside this
        // fragment.
        MbaDataInfo.get_mbaDataInfo().addEachSubscription(mRxSubscription);//添加消息事件订阅
    }

    /**
     * Empty body, so banner taps do nothing even though this fragment is set as the banner
     * listener.
     */
    @Override
    public void OnBannerClick(int position) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is static and is cleared here, so one successful submit changes the label once,
        // however often the fragment resumes.
        if(ResumeSubmitSucceedActivity.isCommitResumeSucess){
            ResumeSubmitSucceedActivity.isCommitResumeSucess = false;
            mHeaderBinding.interviewTopCard.submitResumeBtn.setText("编辑简历");
        }
    }

    @Override
    public int setContent() {
        return R.layout.fragment_study_interview;
    }
}
