/*
 * Abstract base for the English, math, logic and writing course pages: it builds an XRecyclerView
 * with a header of shortcut buttons, fills it through StudyEnglishAdapter, and routes header
 * clicks and RxBus item-click messages to other activities. onActivityCreated fixes the order:
 * header and footer bindings, storing the inherited binding, initRecyclerView, addClickEvent,
 * loadData, showContentView, then initRxBusEvent. addClickEvent depends on mHeaderBinding, and
 * initRecyclerView depends on binding, both set earlier in that chain. Each shown navigation path
 * checks BarUtils.isUserLogin and, for a logged-out user, shows a toast and opens LoginActivity
 * instead. Subclasses supply loadPageData, updateOnLoadMore and getMyActivity.
 */
package com.galnenix.CDClass.base;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.StudyEnglishAdapter;
import com.galnenix.CDClass.bean.CourseNameBean;
import com.galnenix.CDClass.bean.MBAIndex.MBAMainIndexPageBean;
import com.galnenix.CDClass.bean.MBAIndex.MBAMainIndexPageRealBean;
import com.galnenix.CDClass.databinding.FooterItemStudyEnglishBinding;
import com.galnenix.CDClass.databinding.FragmentStudyEnglishHxBinding;
import com.galnenix.CDClass.databinding.HeaderItemEnglishHxBinding;
import com.galnenix.CDClass.http.rx.RxBus;
import com.galnenix.CDClass.http.rx.RxBusBaseMessage;
import com.galnenix.CDClass.ui.login.LoginActivity;
import com.galnenix.CDClass.ui.study.english.attendlecturehistory.AttendLectureHistoryActivity;
import com.galnenix.CDClass.ui.study.english.doexercisehistory.DoExerciseHistoryActivity;
import com.galnenix.CDClass.ui.study.english.everyday.EvertDayRecommendActivity;
import com.galnenix.CDClass.ui.study.english.falsetopicnote.FalseTopicNoteActivity;
import com.galnenix.CDClass.ui.study.english.lecture.PlayVideoAndDoExerciseActivity;
import com.galnenix.CDClass.ui.study.english.stagetest.StageTestActivity;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.utils.ToastUtil;
import com.example.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 *          数学 逻辑 英语 写作的父fragment
 */


public abstract class EnglishMathlLogicBaseFragment extends BaseFragment<FragmentStudyEnglishHxBinding> {
    /**
     * Course type codes for the four subjects, numbered 10 to 13.
     */
    public static final int COURSE_ENGLISH = 10;
    public static final int COURSE_MATH = 11;
    public static final int COURSE_LOGIC = 12;
    public static final int COURSE_WRITTING = 13;
    private FragmentStudyEnglishHxBinding binding;
    private HeaderItemEnglishHxBinding mHeaderBinding;//HeaderView的内容
    private FooterItemStudyEnglishBinding mFooterBinding; //FooterView
    private View mHeaderView;
    private View mFooterView;
    private StudyEnglishAdapter studyEnglishAdapter;
    private int linkCourseId; //链接的课程
    /**
     * Grouped rows for the list; it starts empty and setAdapter copies it into the adapter through
     * addAll.
     */
    private ArrayList<List<MBAMainIndexPageRealBean>> mLists = new ArrayList<>();
    /**
     * Set to true in onActivityCreated once the binding is stored and before the list is built.
     */
    protected boolean isPrepair = false;//视图是否初始化完成
    /**
     * Page counter that starts at 1, readable and writable by subclasses through getCurPage and
     * setCurPage.
     */
    private int curPage = 1;//加载的页码

    /**
     * A course title containing this text makes the RxBus handler send fragmentNumber 4 instead of
     * 3.
     */
    public static final String COURSENAME  = "类型化精练";//课程名称

    @Override
    public int setContent() {
        return R.layout.fragment_study_english_hx;
    }


    public int getLinkCourseId() {
        return linkCourseId;
    }

    public void setLinkCourseId(int linkCourseId) {
        this.linkCourseId = linkCourseId;
    }

    public int getCurPage() {
        return curPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public FragmentStudyEnglishHxBinding getBinding() {
        return binding;
    }

    public void setBinding(FragmentStudyEnglishHxBinding binding) {
        this.binding = binding;
    }

    public HeaderItemEnglishHxBinding getmHeaderBinding() {
        return mHeaderBinding;
    }

    public void setmHeaderBinding(HeaderItemEnglishHxBinding mHeaderBinding) {
        this.mHeaderBinding = mHeaderBinding;
    }

    public FooterItemStudyEnglishBinding getmFooterBinding() {
        return mFooterBinding;
    }

    public void setmFooterBinding(FooterItemStudyEnglishBinding mFooterBinding) {
        this.mFooterBinding = mFooterBinding;
    }

    public StudyEnglishAdapter getStudyEnglishAdapter() {
        return studyEnglishAdapter;
    }

    public void setStudyEnglishAdapter(StudyEnglishAdapter studyEnglishAdapter) {
        this.studyEnglishAdapter = studyEnglishAdapter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both bindings are inflated again inside initRecyclerView while mHeaderView and
        // mFooterView are still null. The header listeners therefore attach to that second header,
        // which is the one added to the list.
        mHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.header_item_english_hx, null, false);
        mFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.footer_item_study_english, null, false);
        // Copies the inherited bindingView into binding, which initRecyclerView and the loading
        // listener read.
        setBinding(bindingView);
        isPrepair = true;
        initRecyclerView();
        addClickEvent();
        // showContentView runs right after loadData returns, so no loading state is kept here.
        loadData();
        showContentView();
        initRxBusEvent();

    }


    /**
     *    初始化RecyclerView
     */
    private void initRecyclerView() {
        // The null check makes sure the header is created and added only once, even if
        // initRecyclerView runs again.
        if (mHeaderView == null) {
            mHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.header_item_english_hx, null, false);
            mHeaderView = mHeaderBinding.getRoot();
            binding.xrvStudyEnglishHx.addHeaderView(mHeaderView);

        }
        if (mFooterView == null) {
            // The footer is inflated once, and load-more is switched on at the same time.
            mFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.footer_item_study_english, null, false);
            mFooterView = mFooterBinding.getRoot();
            bindingView.xrvStudyEnglishHx.setLoadingMoreEnabled(true);
        }
        addXRecyleViewAddMore();
        setAdapter(mLists);
        binding.xrvStudyEnglishHx.setNestedScrollingEnabled(false);
        binding.xrvStudyEnglishHx.setHasFixedSize(false);
        binding.xrvStudyEnglishHx.setItemAnimator(new DefaultItemAnimator());


    }

    /**
     *        对RecyclerView加载数据
     */
    private void setAdapter(ArrayList<List<MBAMainIndexPageRealBean>> lists) {
        // The adapter is reused: a second call clears it and refills it, so rows are replaced, not
        // appended. For example, calling with two groups twice leaves two groups.
        if (studyEnglishAdapter == null) {
            studyEnglishAdapter = new StudyEnglishAdapter(getContext());
        } else {
            studyEnglishAdapter.clear();
        }
        studyEnglishAdapter.addAll(lists);
        // A new layout manager is set and the adapter reattached on every call.
        binding.xrvStudyEnglishHx.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.xrvStudyEnglishHx.setAdapter(studyEnglishAdapter);
        studyEnglishAdapter.notifyDataSetChanged();
        // Ends any pull-to-refresh or load-more indicator that is showing, so the list does not
        // stay in a loading state.
        binding.xrvStudyEnglishHx.refreshComplete();        //下拉刷新  上拉加载结束


    }

    /**
     *          下拉刷新 上拉加载
     */
    private void addXRecyleViewAddMore() {
        // Both callbacks only log and call refreshComplete, so pulling down or scrolling to the
        // end stops the indicator without fetching data.
        binding.xrvStudyEnglishHx.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                Log.e("刷新开始onRefresh", "onRefresh");
                binding.xrvStudyEnglishHx.refreshComplete();

            }

            @Override
            public void onLoadMore() {
                Log.e("上拉加载", "上拉加载");

                binding.xrvStudyEnglishHx.refreshComplete();
            }
        });
    }

    /**
     * 添加点击事件
     */
    public void addClickEvent() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Views are matched by identity. llLivingPlay matches no branch, so it, like any
                // other view, falls to the last branch and opens EvertDayRecommendActivity.
                if (v == mHeaderBinding.llVideoOnDemand) {
                    goToLectureHistoryActivity();
                } else if (v == mHeaderBinding.llBrushProblem) {
                    goToDoExerciseHistoryActivity();
                } else if (v == mHeaderBinding.llAuthenticVerification) {
                    goToActivity(StageTestActivity.class);
                } else if (v == mHeaderBinding.llConsult) {
                    goToActivity(FalseTopicNoteActivity.class);
                } else {
                    goToActivity(EvertDayRecommendActivity.class);
                }
            }
        };
        mHeaderBinding.llVideoOnDemand.setOnClickListener(listener);
        mHeaderBinding.llLivingPlay.setOnClickListener(listener);
        mHeaderBinding.llBrushProblem.setOnClickListener(listener);
        mHeaderBinding.llAuthenticVerification.setOnClickListener(listener);
        mHeaderBinding.llConsult.setOnClickListener(listener);
    }

    /**
     *   阶段测验 错题本 每日推荐 (登录后打开)
     */
    private void goToActivity(Class<?> cls) {
        // Login gate shared by stage test, wrong-answer note and daily recommendation: a
        // logged-out user gets a toast and LoginActivity instead of cls.
        if (!BarUtils.isUserLogin()) {
            ToastUtil.showToast("您尚未登录,请登录");
            BarUtils.startActivity(getActivity(), LoginActivity.class);
        } else {
            BarUtils.startActivity(getActivity(), cls);
        }
    }

    /**
     * 获取对应课程的数据
     */
    public abstract void loadPageData(ArrayList<List<MBAMainIndexPageBean.CourseListBean>> lists);


    /**
     *       加载更多
     */
    public abstract void updateOnLoadMore();

    /**
     *     获得当前的活动上下文
     */
    public abstract Activity getMyActivity();

    /**
     *     监听RxBus事件
     */

    public void initRxBusEvent() {
        //单击到哪个条目跳到哪个条目 (RxBus code 1)
        addViewSubscription(RxBus.getDefault().toObservable(1, RxBusBaseMessage.class)
                .subscribe(new Action1<RxBusBaseMessage>() {
                    @Override
                    public void call(RxBusBaseMessage rxBusBaseMessage) {
                        // A logged-out user gets a toast and the login screen, and the clicked
                        // item is not opened.
                        if (BarUtils.isUserLogin()) {
                            Intent intent = new Intent();
                            // activityType is always 1 on this path.
                            intent.putExtra("activityType", 1);
                            Object object = rxBusBaseMessage.getObject();
                            // A message object of another type throws ClassCastException, while a
                            // null object passes and takes the fragmentNumber 3 branch.
                            CourseNameBean courseNameBean = (CourseNameBean) object;
                            //先判断一下是不是点击的类型化精练
                            if (courseNameBean!=null && courseNameBean.getNameBigTitle()!=null && !courseNameBean.getNameBigTitle().equals("")){
                                // For example, a title such as "英语类型化精练" contains COURSENAME and
                                // gives 4. Any other non-empty title, or a null or empty one,
                                // gives 3.
                                if (courseNameBean.getNameBigTitle().contains(COURSENAME))
                                {
                                    intent.putExtra("fragmentNumber", 4);
                                }else{
                                    intent.putExtra("fragmentNumber", 3);
                                }
                            }else{
                                intent.putExtra("fragmentNumber", 3);
                            }


                            // The course id sent on is the message's own code from getCode().
                            intent.putExtra("courseId",rxBusBaseMessage.getCode());
                            if (courseNameBean != null){
                                intent.putExtra("courseNameBig", courseNameBean.getNameBigTitle());
                                intent.putExtra("courseNameSmall", courseNameBean.getNameSmallTitle());
                            }
                            // If the fragment has no activity when the message arrives, the intent
                            // is built and then dropped.
                            if (getActivity() != null){
                                BarUtils.startActivityByIntentData(getActivity(), PlayVideoAndDoExerciseActivity.class, intent);
                            }

                        } else {
                            ToastUtil.showToast("尚未登录,请先登录");
                            BarUtils.startActivity(getActivity(), LoginActivity.class);
                        }

                    }
                }));


    }

    /**
     *   做题记录
     */
    public void goToDoExerciseHistoryActivity() {
        if (!BarUtils.isUserLogin()) {
            ToastUtil.showToast("您尚未登录,请登录");
            BarUtils.startActivity(getActivity(), LoginActivity.class);
        } else {
            // Opens the history screen with an empty intent, so it receives no course id or other
            // extras.
            Intent intent = new Intent();
            BarUtils.startActivityByIntentData(getActivity(), DoExerciseHistoryActivity.class, intent);
        }
    }

    /**
     *   听课记录
     */
    public void goToLectureHistoryActivity() {
        if (!BarUtils.isUserLogin()) {
            ToastUtil.showToast("您尚未登录,请登录");
            BarUtils.startActivity(getActivity(), LoginActivity.class);
        } else {
            // Same login gate and empty intent as goToDoExerciseHistoryActivity, leading to the
            // lecture history screen instead.
            Intent intent = new Intent();
            BarUtils.startActivityByIntentData(getActivity(), AttendLectureHistoryActivity.class, intent);
        }
    }


}
