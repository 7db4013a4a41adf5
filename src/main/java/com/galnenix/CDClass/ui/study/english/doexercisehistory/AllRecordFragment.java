/*
 * Shows exercise-record beans in a list with pull-to-refresh turned off. A caller hands a bean to
 * initData, which wraps it in a list readable through getmLists, then passes a list to setAdapter,
 * which fills one reused adapter and sets up the list view; loadData is empty, so all data comes
 * from outside.
 */
package com.galnenix.CDClass.ui.study.english.doexercisehistory;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.DoExerciseHistoryAdapter;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.bean.doexeriserecord.DoExeriseRecordBean;
import com.galnenix.CDClass.databinding.FragmentDoExerciseAllRecordBinding;

import java.util.ArrayList;
import java.util.List;

public class AllRecordFragment extends BaseFragment<FragmentDoExerciseAllRecordBinding> {

    /**
     * Null until initData runs; each initData call replaces it with a new list.
     */
    private List<DoExeriseRecordBean> mLists;

    private DoExerciseHistoryAdapter allRecordApt;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
    }


    @Override
    protected void loadData() {

    }

    public List<DoExeriseRecordBean> getmLists() {
        return mLists;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_do_exercise_all_record;
    }

    /**
     * Wraps the single bean as the only item, so the list always has size one; a null argument
     * becomes a null element.
     */
    public void initData(DoExeriseRecordBean list) {

        mLists = new ArrayList<>();
        mLists.add(list);

    }


    public void setAdapter(List<DoExeriseRecordBean> myEveryDayRecommendBeans) {


        // Created on the first call and reused afterwards; clearing it first makes each call
        // replace the items instead of appending to them.
        if (allRecordApt == null) {
            allRecordApt = new DoExerciseHistoryAdapter();
        } else {
            allRecordApt.clear();
        }

        allRecordApt.addAll(myEveryDayRecommendBeans);
        bindingView.xrvallrecocd.setLayoutManager(new LinearLayoutManager(getContext()));
        bindingView.xrvallrecocd.setAdapter(allRecordApt);
        allRecordApt.notifyDataSetChanged();
        //设置不可下啦
        bindingView.xrvallrecocd.setPullRefreshEnabled(false);

        bindingView.xrvallrecocd.refreshComplete();
        bindingView.xrvallrecocd.setNestedScrollingEnabled(false);
        bindingView.xrvallrecocd.setHasFixedSize(false);
        bindingView.xrvallrecocd
                .setItemAnimator(new DefaultItemAnimator());
    }

}
