/*
 * Shows the exercise history of one course type as a list. The factory stores the type in the
 * arguments. onActivityCreated builds the recycler and marks the fragment ready, and loadData then
 * fetches records for that type and hands them to setAdapter. A fetch runs only when both
 * isPrepair and the inherited mIsVisible flag are true, and it clears both flags, so each fragment
 * fetches at most once until they are set again. The request runs on an IO scheduler, delivers on
 * the main thread, and is registered through addSubscription.
 */
package com.galnenix.CDClass.ui.person.mydoexercise;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.MyDoExerciseHistoryAdapter;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.bean.doexeriserecord.DoExeriseRecordBean;
import com.galnenix.CDClass.databinding.FooterItemStudyEnglishBinding;
import com.galnenix.CDClass.databinding.FragmentMyDoExerciseEnglishHistoryBinding;
import com.galnenix.CDClass.databinding.HeaderMyDoExerciseBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.example.http.rx.BaseObserverHttp;
import com.example.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DoExerciseEnglishHistoryFragment extends BaseFragment<FragmentMyDoExerciseEnglishHistoryBinding> {

    private View mHeaderView;

    private HeaderMyDoExerciseBinding mHeaderBinding;

    private View mFooterView;
    private FooterItemStudyEnglishBinding mFooterBinding;

    private List<DoExeriseRecordBean.PageBean.RecordsBean> mLists;
    private MyDoExerciseHistoryAdapter adapter;

    private boolean isPrepair = false;

    public DoExerciseEnglishHistoryFragment() {
    }

    /**
     * The fragment must be built through this factory, because loadData reads "type" from
     * getArguments(), which would otherwise be null.
     */
    public static DoExerciseEnglishHistoryFragment getDeExeciseEnglishHistoryFragment(int type) {
        DoExerciseEnglishHistoryFragment fragment = new DoExerciseEnglishHistoryFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt("type", type);
        fragment.setArguments(mBundle);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_my_do_exercise_english_history;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showLoading();
        initRecyclerView();
        showContentView();
        // Set only after the recycler exists, so any loadData call made before this point does
        // nothing.
        isPrepair = true;
        loadData();
    }

    @Override
    protected void loadData() {
        // Both flags are cleared before the request starts, so later calls do not fetch again.
        // This holds whether the request is still in flight or has finished. The refresh and
        // load-more callbacks never call loadData.
        if (isPrepair && mIsVisible) {
            mIsVisible = false;
            isPrepair = false;
            Subscription subscription = HttpClient.Builder.getMBAServer().getStudetnIndexDoExersizeRecord(
                    getArguments().getInt("type"), 1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserverHttp<DoExeriseRecordBean>(getContext(), true) {
                        @Override
                        public void onSuccess(DoExeriseRecordBean bean) {
                            // A null body, page or record list ends the callback silently and
                            // leaves the list as it was. On the first load that means no adapter
                            // is set at all.
                            if (bean == null) {
                                return;
                            }
                            if (bean.getPage() == null){
                                return;
                            }
                            if (bean.getPage().getRecords() == null){
                                return;
                            }
                            // The records are copied into a new list, so mLists does not share the
                            // bean's list object.
                            mLists = new ArrayList<>();
                            List<DoExeriseRecordBean.PageBean.RecordsBean> mList = bean.getPage().getRecords();
                            int size = mList.size();
                            for (int i = 0; i < size; i++) {
                                mLists.add(mList.get(i));
                            }
                            setAdapter(mLists);
                        }
                    });
            addSubscription(subscription);
        }
    }

    private void initRecyclerView() {
        if (mFooterView == null) {
            mFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                    R.layout.footer_item_study_english, null, false);
            mFooterView = mFooterBinding.getRoot();
        }

        addXRecyleViewAddMore();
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
     * On the first call this creates the adapter. On later calls it clears the adapter first, so
     * the rows are replaced rather than appended. The layout manager and adapter are set again
     * each time, and refreshComplete closes any open pull spinner.
     */
    private void setAdapter(List<DoExeriseRecordBean.PageBean.RecordsBean> list) {
        if (adapter == null) {
            adapter = new MyDoExerciseHistoryAdapter(getContext());
        } else {
            adapter.clear();
        }
        adapter.addAll(list);
        bindingView.xrvEnglish.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.xrvEnglish.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        bindingView.xrvEnglish.refreshComplete();
    }
}
