/*
 * Shows a record list in an XRecyclerView with a fixed footer, through DoExerciseHistoryAdapter.
 * onActivityCreated runs initRecyclerView, which attaches the footer once, sets the pull listener,
 * builds mLists and passes it to setAdapter. Only after that is the content revealed. The list is
 * built only on that path, since loadData and both pull gestures do no loading.
 */
package com.galnenix.CDClass.ui.person.myfalsetopicnote;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.DoExerciseHistoryAdapter;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.bean.TopicBean;
import com.galnenix.CDClass.bean.doexeriserecord.DoExeriseRecordBean;
import com.galnenix.CDClass.databinding.FooterItemStudyEnglishBinding;
import com.galnenix.CDClass.databinding.FragmentMyFalseNoteAllHistoryBinding;
import com.example.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FalseNoteAllFragment extends BaseFragment<FragmentMyFalseNoteAllHistoryBinding> {
    private View mFooterView;
    private FooterItemStudyEnglishBinding mFooterBinding;
    private List<DoExeriseRecordBean> mLists;
    private DoExerciseHistoryAdapter adapter;

    /**
     * An empty public constructor lets the framework recreate the fragment.
     */
    public FalseNoteAllFragment() {
    }

    @Override
    public int setContent() {
        return R.layout.fragment_my_false_note_all_history;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initRecyclerView();
        showContentView();
    }


    /**
     * 初始化recyclerView
     */
    private void initRecyclerView() {

        // The footer is inflated and attached only the first time, guarded by mFooterView being
        // null, so later calls reuse it. Right after attaching it, the list is told there is
        // nothing more to load.
        if (mFooterView == null) {
            mFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.footer_item_study_english, null, false);
            mFooterView = mFooterBinding.getRoot();
            bindingView.xrvAll.addFootView(mFooterView, true);
            bindingView.xrvAll.noMoreLoading();
        }

        addXRecyleViewAddMore();
        loadDataForList();
        setAdapter(mLists);
        bindingView.xrvAll.setNestedScrollingEnabled(false);
        bindingView.xrvAll.setHasFixedSize(false);
        bindingView.xrvAll.setItemAnimator(new DefaultItemAnimator());
    }


    /**
     * 给recycleView 添加上下拉控件
     */
    private void addXRecyleViewAddMore() {
        // Each gesture just logs and ends its spinner at once.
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


    //模拟数据假数据

    private void loadDataForList() {
        // mLists is replaced by a new list on each call, so setAdapter never sees rows from an
        // earlier build.
        mLists = new ArrayList<>();
        TopicBean topicBean = new TopicBean();
        topicBean.setType_name("阅读理解：第1节");
        topicBean.setRecord_time("5小时前");
        topicBean.setTopic_all_num(10);
        TopicBean topicBean0 = new TopicBean();
        topicBean0.setType_name("完形填空：第1节");
        topicBean0.setRecord_time("6小时前");
        topicBean0.setTopic_all_num(8);
        TopicBean topicBean01 = new TopicBean();
        topicBean01.setType_name("完形填空：第2节");
        topicBean01.setRecord_time("8小时前");
        topicBean01.setTopic_all_num(12);
        TopicBean topicBean02 = new TopicBean();
        topicBean02.setType_name("完形填空：第3节");
        topicBean02.setRecord_time("10小时前");
        topicBean02.setTopic_all_num(16);
        TopicBean topicBean1 = new TopicBean();
        topicBean1.setType_name("阅读理解：第2节");
        topicBean1.setRecord_time("12小时前");
        topicBean1.setTopic_all_num(14);

    }

    private void setAdapter(List<DoExeriseRecordBean> list) {

        // Creates the adapter once and clears it on later calls before addAll, so the shown rows
        // equal the list given. refreshComplete then ends any pull spinner still running.
        if (adapter == null) {
            adapter = new DoExerciseHistoryAdapter(getActivity());
        } else adapter.clear();
        adapter.addAll(list);

        // A new LinearLayoutManager and the adapter are set on every call, giving a vertical list.
        bindingView.xrvAll.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.xrvAll.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        bindingView.xrvAll.refreshComplete();

    }

}
