/*
 * Shows lecture history for one course type and opens a lecture when an entry is tapped. Instances
 * come from getAttendLectureEnglishHistoryFragment, which stores the type in the arguments that
 * loadURLData reads later. onActivityCreated sets up the list and raises isPrePair, and loadData
 * fetches only once both it and the inherited mIsVisible are true. The result list fills
 * AttendLectureLearnAdapter. A tap fetches the curriculum by id on an IO thread and then, on the
 * main thread, starts PlayVideoAndDoExerciseActivity with the course id, name and fragmentNumber
 * 3.
 */
package com.galnenix.CDClass.ui.person.myattendlecture;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.galnenix.CDClass.LBean.AttendLectureLearnAdapter;
import com.galnenix.CDClass.LBean.CurriculumBean;
import com.galnenix.CDClass.LBean.LearnDetailList;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.base.baseadapter.OnItemClickListener;
import com.galnenix.CDClass.bean.MBAIndex.MBAMainIndexPageBean;
import com.galnenix.CDClass.databinding.FooterItemStudyEnglishBinding;
import com.galnenix.CDClass.databinding.FragmentMyAttendLectureEnglishHistoryBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.ui.study.english.lecture.PlayVideoAndDoExerciseActivity;
import com.galnenix.CDClass.utils.BarUtils;
import com.example.http.rx.BaseObserverHttp;
import com.example.xrecyclerview.XRecyclerView;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <br/>听课历史 英语
 * <br/>======================================================================
 */
public class AttendLectureEnglishHistoryFragment extends BaseFragment<FragmentMyAttendLectureEnglishHistoryBinding> {
    private AttendLectureLearnAdapter adapter;
    private List<MBAMainIndexPageBean.CourseListBean> mLists;
    private FooterItemStudyEnglishBinding mFooterBinding;
    private View mFooterView;
    /**
     * Ready flag; it is cleared with mIsVisible when the fetch starts, so each raise allows one
     * request.
     */
    private  boolean isPrePair=false;
    @Override
    protected void loadData() {
        if(isPrePair&&mIsVisible){
            mIsVisible=false;
            isPrePair=false;
            loadURLData();
        }
    }

    /*
    * 加载数据
    * */
    public void loadURLData(){

        // Requires the arguments set by the factory method, since getArguments() is read directly;
        // the request runs on Schedulers.io and results arrive on the Android main thread.
        addSubscription(HttpClient.Builder.getMBAServer().getLearndDetailList(getArguments().getInt("type"), 1, 1000)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserverHttp<List<LearnDetailList>>(getActivity(), true) {
            @Override
            public void onSuccess(List<LearnDetailList> beans) {
                // A null list keeps whatever is already shown; an empty list clears the adapter.
                if(beans!=null){
                    setAdapter(beans);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }
        }));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showLoading();
        initRecyclerView();
        showContentView();
        // Raised only after the list is set up, so the fetch result lands in a configured view.
        isPrePair=true;
        loadData();
    }

    /**
     * Use this instead of the constructor: it puts type into the arguments Bundle, e.g. passing
     * COURSE_MATH makes loadURLData request with that type.
     */
    public static AttendLectureEnglishHistoryFragment getAttendLectureEnglishHistoryFragment(int type){
        AttendLectureEnglishHistoryFragment fragment=new AttendLectureEnglishHistoryFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }
    private void initRecyclerView() {
        //脚部
        if(mFooterView==null) {
            mFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.footer_item_study_english, null, false);
            mFooterView = mFooterBinding.getRoot();
        }
        addXRecyleViewAddMore();
        // The layout manager and adapter are attached later in setAdapter, once data arrives.
        bindingView.xrvEnglish.setNestedScrollingEnabled(false);
        bindingView.xrvEnglish.setHasFixedSize(false);
        bindingView.xrvEnglish.setItemAnimator(new DefaultItemAnimator());

    }


    private void addXRecyleViewAddMore() {
    bindingView.xrvEnglish.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                Log.e("刷新开始onRefresh", "onRefresh");
            bindingView.xrvEnglish.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                Log.e("上拉加载", "上拉加载");
                bindingView.xrvEnglish.refreshComplete();
            }
        });
    }
    /**
     * Reuses one adapter, clearing it before adding the new beans; the click listener and layout
     * manager are set again on each call, replacing the earlier ones.
     */
    private void setAdapter(List<LearnDetailList> beans) {
        if (adapter == null) {
            adapter = new AttendLectureLearnAdapter(getActivity());
        } else {
            adapter.clear();
        }
        adapter.addAll(beans);
        bindingView.xrvEnglish.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.xrvEnglish.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new OnItemClickListener<LearnDetailList>() {
            @Override
            public void onClick(LearnDetailList learnDetailList, int position) {
                // Only the curriculum id is taken from the entry; the id and name used to open the
                // lecture come from a second request.
                getCurriculum(learnDetailList.getCurriculumId());

            }
        });

        bindingView.xrvEnglish.refreshComplete();
    }
    private  void getCurriculum(int curriculmId){
        HttpClient.Builder.getMBAServer()
        .getCurriculum(curriculmId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserverHttp<CurriculumBean>(getActivity(), true) {
            @Override
            public void onSuccess(CurriculumBean curriculumBean) {
                // A null body ends here with no navigation.
                if(curriculumBean==null){
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("courseId", curriculumBean.getId());
                intent.putExtra("fragmentNumber", 3);
                intent.putExtra("courseNameSmall", curriculumBean.getName());
                BarUtils.startActivityByIntentData(getContext(), PlayVideoAndDoExerciseActivity.class, intent);//视频测验

            }
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }
        });
    }
    /**
     * Returns the number after the first slash: "3/12" and "3/12/7" give 12, "5" gives 0, and a
     * non-numeric second segment makes parseInt throw NumberFormatException.
     */
    private int courseStrdeal(String str) {
        String st[] = str.split("/");
        if (st == null) {
            return -1;
        }
        if (st.length > 1) {
            return Integer.parseInt(st[1]);
        } else {
            return 0;
        }
    }
    @Override
    public int setContent() {
        return R.layout.fragment_my_attend_lecture_english_history;
    }


}
