/*
 * Shows the combined lecture history list. It builds an XRecyclerView with a one-time footer, a
 * refresh and load-more listener that only ends the spinner, and an adapter over an empty list.
 * loadData is empty, so nothing is fetched lazily; all setup runs from onActivityCreated through
 * initRecyclerView.
 */
package com.galnenix.CDClass.ui.person.myattendlecture;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.AttendLectureHistoryAdapter;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.bean.MBAIndex.MBAMainIndexPageBean;
import com.galnenix.CDClass.databinding.FooterItemStudyEnglishBinding;
import com.galnenix.CDClass.databinding.FragmentMyAttendLectureAllHistoryBinding;
import com.example.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AttendLectureAllHistoryFragment extends BaseFragment<FragmentMyAttendLectureAllHistoryBinding> {
    private AttendLectureHistoryAdapter adapter;
    private List<MBAMainIndexPageBean.CourseListBean> mLists;
    private FooterItemStudyEnglishBinding mFooterBinding;
    private View mFooterView;

    @Override
    protected void loadData() {

    }

    @Override
    public int setContent() {
        return R.layout.fragment_my_attend_lecture_all_history;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showLoading();
        initRecyclerView();
        showContentView();
    }

    private void initRecyclerView() {
        //脚部
        if(mFooterView==null) {
            mFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.footer_item_study_english, null, false);
            mFooterView = mFooterBinding.getRoot();
            bindingView.xrvAll.addFootView(mFooterView, true);
            bindingView.xrvAll.noMoreLoading();//禁止底部加载
        }
        // Order matters: mLists is created before setAdapter reads it.
        addXRecyleViewAddMore();
        loadDataForList();
        setAdapter(mLists);
        bindingView.xrvAll.setNestedScrollingEnabled(false);
        bindingView.xrvAll.setHasFixedSize(false);
        bindingView.xrvAll.setItemAnimator(new DefaultItemAnimator());

    }


    private void addXRecyleViewAddMore() {
        // Neither callback requests data; each only calls refreshComplete so the header or footer
        // indicator stops.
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
    private void loadDataForList() {
        mLists = new ArrayList<>();
    }
    private void setAdapter(List<MBAMainIndexPageBean.CourseListBean> mList) {
        // One adapter is kept and cleared on reuse; a new LinearLayoutManager is set on every
        // call, and refreshComplete ends any running refresh indicator.
        if (adapter == null) {
            adapter = new AttendLectureHistoryAdapter(getActivity());
        } else {
            adapter.clear();
        }
        bindingView.xrvAll.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.xrvAll.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        bindingView.xrvAll.refreshComplete();
    }
}
