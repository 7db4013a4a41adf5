/*
 * Loads one course type's wrong-question notebook from the server and shows it as exercise-history
 * rows. The course type arrives through the "type" argument from getFalseNoteEnglishFragment.
 * onActivityCreated sets up an empty adapter, raises isPrePair and calls loadData. loadData
 * fetches only when isPrePair and the inherited mIsVisible are both true, and it clears both
 * before the request, so each ready-and-visible moment starts at most one fetch. The response is
 * mapped from FalseNoteBookBean records into DoExeriseRecordBean.PageBean.RecordsBean, the type
 * DoExerciseHistorySecondAdapter shows.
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
import com.galnenix.CDClass.adapter.DoExerciseHistorySecondAdapter;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.bean.doexeriserecord.DoExeriseRecordBean;
import com.galnenix.CDClass.bean.falsenotebook.FalseNoteBookBean;
import com.galnenix.CDClass.databinding.FooterItemStudyEnglishBinding;
import com.galnenix.CDClass.databinding.FragmentMyFalseNoteEnglishHistoryBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.example.http.rx.BaseObserverHttp;
import com.example.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FalseNoteEnglishFragment extends BaseFragment<FragmentMyFalseNoteEnglishHistoryBinding> {
    private View mFooterView;
    private FooterItemStudyEnglishBinding mFooterBinding;
    private DoExerciseHistorySecondAdapter adapter;

    public FalseNoteEnglishFragment() {
    }

    /**
     * Set true only after the recycler and adapter exist, so a loadData call before then cannot
     * reach setAdapter with a null adapter.
     */
    private boolean isPrePair = false;

    @Override
    protected void loadData() {
        // Both flags reset before the request, so a later loadData call does nothing until both
        // are set again.
        if (isPrePair && mIsVisible) {
            mIsVisible = false;
            isPrePair = false;
            loadURlData();
        }
    }

    public void loadURlData() {
        // Requests the notebook for this tab's course type, with 1 as the second argument. The
        // work runs on the io scheduler and the callback on the main thread, where touching views
        // is allowed.
        addSubscription(HttpClient.Builder.getMBAServer().getFalseNoteBook(getArguments().getInt("type"), 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<FalseNoteBookBean>( this.getActivity(),true) {
                    @Override
                    public void onSuccess(FalseNoteBookBean falseNoteBook) {
                        List<FalseNoteBookBean.RecordsBean> model = falseNoteBook.getRecords();

                        // A null or empty record list leaves the adapter untouched, so the tab
                        // simply stays empty.
                        if (model != null && model.size() != 0) {

                            // Copies each notebook record field by field into the type the adapter
                            // takes, keeping the server's order.
                            List<DoExeriseRecordBean.PageBean.RecordsBean> records = new ArrayList<>();
                            for (int i = 0; i < model.size(); i++
                                    ) {
                                FalseNoteBookBean.RecordsBean recordsBean = model.get(i);
                                DoExeriseRecordBean.PageBean.RecordsBean bean1 = new DoExeriseRecordBean.PageBean.RecordsBean();
                                bean1.setSectionName(recordsBean.getSectionName());
                                bean1.setId(recordsBean.getId());
                                bean1.setQuestionCount(recordsBean.getQuestionCount());
                                bean1.setClassificationId(recordsBean.getClassificationId());
                                bean1.setCover(recordsBean.getCover());
                                bean1.setSortId(recordsBean.getSortId());
                                bean1.setQuestionDoneCount(recordsBean.getQuestionDoneCount());
                                bean1.setTime(recordsBean.getTime());
                                records.add(bean1);

                            }
                            // setAdapter appends to whatever the adapter already holds, since only
                            // initAdapter clears it.
                            setAdapter(records);

                        }
                    }
                }));

    }

    public static FalseNoteEnglishFragment getFalseNoteEnglishFragment(int type) {
        FalseNoteEnglishFragment fragment = new FalseNoteEnglishFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }



    /**
     * Order matters here. The adapter must be built before isPrePair is raised and loadData is
     * called, because a response goes straight to adapter.addAll.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showLoading();
        initRecyclerView();
        isPrePair = true;
        loadData();
        showContentView();
    }


    /**
     * 初始化recyclerView
     */
    private void initRecyclerView() {

        // The footer binding is inflated once, guarded by mFooterView being null.
        if (mFooterView == null) {
            mFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.footer_item_study_english, null, false);
            mFooterView = mFooterBinding.getRoot();
        }

        addXRecyleViewAddMore();

        initAdapter();
        bindingView.xrvEnglish.setNestedScrollingEnabled(false);
        bindingView.xrvEnglish.setHasFixedSize(false);
        bindingView.xrvEnglish.setItemAnimator(new DefaultItemAnimator());
    }


    /**
     * 给recycleView 添加上下拉控件
     */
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

    public void initAdapter() {
        // Creates the adapter on first use and clears it otherwise, then binds it with a vertical
        // layout, so the list is empty until a response arrives.
        if (adapter == null) {
            adapter = new DoExerciseHistorySecondAdapter(getActivity());
        } else adapter.clear();

        bindingView.xrvEnglish.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.xrvEnglish.setAdapter(adapter);
        bindingView.xrvEnglish.refreshComplete();


    }

    private void setAdapter(List<DoExeriseRecordBean.PageBean.RecordsBean> list) {
        adapter.addAll(list);
        adapter.notifyDataSetChanged();

    }

    @Override
    public int setContent() {
        return R.layout.fragment_my_false_note_english_history;
    }
}
