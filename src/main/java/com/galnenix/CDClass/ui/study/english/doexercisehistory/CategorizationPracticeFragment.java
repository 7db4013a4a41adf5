/*
 * Lists the individual records of a practice-record page. initData copies every record from the
 * bean's page into mLists, exposed through getmLists, and a caller then passes a list to
 * setAdapter, which refills one reused adapter and sets up the list view with pull-to-refresh
 * turned off.
 */
package com.galnenix.CDClass.ui.study.english.doexercisehistory;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.DoExerciseHistorySecondAdapter;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.bean.doexeriserecord.DoExeriseRecordBean;
import com.galnenix.CDClass.databinding.FragmentDoExerciseCategorizationPracticeBinding;

import java.util.ArrayList;
import java.util.List;

public class CategorizationPracticeFragment extends BaseFragment<FragmentDoExerciseCategorizationPracticeBinding> {


    /**
     * Null until initData runs, and replaced by a fresh list on every initData call.
     */
    private List<DoExeriseRecordBean.PageBean.RecordsBean> mLists;

    private DoExerciseHistorySecondAdapter allRecordApt;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
    }


    @Override
    protected void loadData() {

    }

    public List<DoExeriseRecordBean.PageBean.RecordsBean> getmLists() {
        return mLists;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_do_exercise_categorization_practice;
    }

    public void initData(DoExeriseRecordBean list) {

        mLists = new ArrayList<>();
        // Copies the records in order; an empty records list leaves mLists empty, and a null page
        // or records list throws NullPointerException.
        for (int i = 0; i < list.getPage().getRecords().size(); i++) {
            mLists.add(list.getPage().getRecords().get(i));
        }
    }


    public void setAdapter(List<DoExeriseRecordBean.PageBean.RecordsBean> myEveryDayRecommendBeans) {


        // The first call builds the adapter with the host activity; later calls clear it so the
        // new list replaces the old items.
        if (allRecordApt == null) {
            allRecordApt = new DoExerciseHistorySecondAdapter(getActivity());
        } else {
            allRecordApt.clear();
        }

        allRecordApt.addAll(myEveryDayRecommendBeans);
        bindingView.xrvLshjl.setLayoutManager(new LinearLayoutManager(getContext()));
        bindingView.xrvLshjl.setAdapter(allRecordApt);
        // Needed so the view redraws after the adapter's items were cleared and refilled.
        allRecordApt.notifyDataSetChanged();
        //设置不可下啦
        bindingView.xrvLshjl.setPullRefreshEnabled(false);

        bindingView.xrvLshjl.refreshComplete();
        // Turns off nested scrolling so the list does not pass its scrolling on to an enclosing
        // scrolling parent.
        bindingView.xrvLshjl.setNestedScrollingEnabled(false);
        bindingView.xrvLshjl.setHasFixedSize(false);
        bindingView.xrvLshjl
                .setItemAnimator(new DefaultItemAnimator());
    }
}
