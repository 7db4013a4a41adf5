/*
 * Opens the stage-test screen. It prepares the history list view, writes two settings into the
 * shared MbaDataInfo, and hands the view binding to ImpStageTestModel. The model fetches and fills
 * data for the course type chosen by StudyFragment's current index. The settings are written
 * before the model is created and asked for data, so anything it reads from MbaDataInfo already
 * holds them.
 */
package com.galnenix.CDClass.ui.study.english.stagetest;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.util.Log;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.app.MbaDataInfo;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.databinding.ActivityStageTestBinding;
import com.galnenix.CDClass.model.stagetest.ImpModel.ImpStageTestModel;
import com.galnenix.CDClass.ui.study.StudyFragment;
import com.example.xrecyclerview.XRecyclerView;

/**
 * 阶段测验
 */
public class StageTestActivity extends BaseActivity<ActivityStageTestBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_test);
        setTitle("阶段测验");
        showLoading();
        initRecyclerView();
        addClickEvent();
        // These two values are set on each entry to this screen, overwriting whatever the
        // singleton held before.
        MbaDataInfo.get_mbaDataInfo().setTypeNum(3);
        MbaDataInfo.get_mbaDataInfo().setExerciseflag(0);
        // The course type is looked up from the static StudyFragment.stu_currentIndex for both the
        // constructor and GetData, so both receive the same type unless the index changes in
        // between.
        ImpStageTestModel mImpStageTestModel = new ImpStageTestModel(this, StudyFragment.getCourseType(StudyFragment.stu_currentIndex),bindingView);
        mImpStageTestModel.GetData(StudyFragment.getCourseType(StudyFragment.stu_currentIndex));
        showContentView();
    }

    /**
     * 添加点击事件
     */
    public void addClickEvent() {
        // 返回键
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 初始化XRecycleView
     */
    private void initRecyclerView() {
        addXRecyleViewAddMore();
        // Nested scrolling is off, and the list is not declared fixed-size, so its size may change
        // with its content.
        bindingView.xrvStagetestHistory.setNestedScrollingEnabled(false);
        bindingView.xrvStagetestHistory.setHasFixedSize(false);
        bindingView.xrvStagetestHistory.setItemAnimator(new DefaultItemAnimator());
    }
    /**
     * XRecyleView上拉加载
     */
    private void addXRecyleViewAddMore() {
        bindingView.xrvStagetestHistory.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                Log.e("刷新开始onRefresh", "onRefresh");
                // Neither refresh nor load-more fetches anything; each handler just logs and calls
                // refreshComplete at once so the indicator stops.
                bindingView.xrvStagetestHistory.refreshComplete();//刷新结束调用统一调用refreshComplete方法。
            }

            @Override
            public void onLoadMore() {
                Log.e("上拉加载", "上拉加载");
                bindingView.xrvStagetestHistory.refreshComplete();//刷新结束调用统一调用refreshComplete方法。
            }
        });
    }
}
