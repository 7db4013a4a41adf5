/*
 * Shows one page of the user's course list, and the "type" argument picks which of three server
 * lists it fetches. onActivityCreated builds the recycler, marks the fragment ready, attaches an
 * empty adapter and calls loadData. loadData runs only when both isPrePair and the inherited
 * mIsVisible are true, then clears both, so each readiness cycle fetches once. Each loader
 * requests the list for the current user's uuid, replaces the adapter contents when the list is
 * non-empty and shows the no-data view when it is empty. A failure with code 601 clears the stored
 * login flag and opens the login screen.
 */
package com.galnenix.CDClass.ui.person;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.galnenix.CDClass.LBean.MyCourseBean;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.MyCourseAdapter;
import com.galnenix.CDClass.app.MbaDataInfo;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.bean.MBAIndex.MBAMainIndexPageBean;
import com.galnenix.CDClass.databinding.FooterItemStudyEnglishBinding;
import com.galnenix.CDClass.databinding.FragmentMyOrderBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.ui.login.LoginActivity;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.utils.SPUtils;
import com.example.http.rx.BaseObserverHttp;
import com.example.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyOrderFragment extends BaseFragment<FragmentMyOrderBinding> {


    /**
     * Created once in setAdapter and reused; the loaders call clear and addAll on it, so it must
     * exist before any response arrives.
     */
    private MyCourseAdapter adapter;
    /**
     * Inflated lazily in initRecyclerView and kept for the fragment's lifetime.
     */
    private FooterItemStudyEnglishBinding mFooterBinding;
    private List<MBAMainIndexPageBean.CourseListBean> mLists;
    private View mFooterView;
    /**
     * Set true in onActivityCreated once views and adapter exist, and cleared when a load starts.
     */
    private boolean isPrePair = false;
    /**
     * Starts empty and is passed to setAdapter only to attach the adapter before data arrives.
     */
    List<MyCourseBean.CourseListBean> listBeans = new ArrayList<>();

    @Override
    protected void loadData() {
        // 未准备就绪 或者已经加载过  就不会进行加载数据
        if (!isPrePair || !mIsVisible)
            return;
        // Clearing both flags before the request makes later loadData calls no-ops until something
        // sets them true again.
        mIsVisible = false;
        isPrePair = false;

        // Any type other than 0 or 1 goes to the overdue loader; for example type 4 from
        // MyCourseActivity lands in the else branch.
        if (getArguments().getInt("type") == 0) {
            loadURLDataCost();
        } else if (getArguments().getInt("type") == 1) {
            loadURLDataFree();
        } else {
            loadURLDataOverDue();
        }
    }

    public void loadURLDataCost() {
        // addSubscription hands the subscription to BaseFragment; the request runs on the io
        // scheduler and the result is delivered on the main thread.
        addSubscription(HttpClient.Builder.getMBAServer().getClassroomInfoListByCost(MbaDataInfo.get_mbaDataInfo().getUuid()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<MyCourseBean>(getActivity(), true) {
                    @Override
                    public void onSuccess(MyCourseBean mBaBean) {
                        // A null body or null list leaves the current views untouched, but
                        // showContentView still runs below and ends the loading state.
                        if (mBaBean != null && mBaBean.getCourseList() != null) {
                            if (mBaBean.getCourseList().size() == 0) {
                                bindingView.relaNoData.setVisibility(View.VISIBLE);
                                bindingView.xrvEnglish.setVisibility(View.GONE);
                            } else {
                                bindingView.xrvEnglish.setVisibility(View.VISIBLE);
                                bindingView.relaNoData.setVisibility(View.GONE);
                                // clear before addAll replaces the old rows instead of appending
                                // to them.
                                adapter.clear();
                                adapter.addAll(mBaBean.getCourseList());
                                adapter.notifyDataSetChanged();
                            }
                        }
                        showContentView();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // For this code only, the stored login flag is set to false and
                        // LoginActivity is started through BarUtils; other codes get only the base
                        // class handling.
                        if (code == 601) {
                            SPUtils.putBoolean("isloginok", false);
                            BarUtils.startActivityForFinish(getActivity(), LoginActivity.class);
                        }
                    }
                }));
    }


    public void loadURLDataFree() {
        // Same display and 601 handling as loadURLDataCost; only the endpoint differs.
        addSubscription(HttpClient.Builder.getMBAServer().getClassroomInfoListByIdFree(MbaDataInfo.get_mbaDataInfo().getUuid()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<MyCourseBean>(getActivity(), true) {
                    @Override
                    public void onSuccess(MyCourseBean mBaBean) {

                        if (mBaBean != null && mBaBean.getCourseList() != null) {
                            if (mBaBean.getCourseList().size() == 0) {
                                bindingView.relaNoData.setVisibility(View.VISIBLE);
                                bindingView.xrvEnglish.setVisibility(View.GONE);
                            } else {
                                bindingView.xrvEnglish.setVisibility(View.VISIBLE);
                                bindingView.relaNoData.setVisibility(View.GONE);
                                adapter.clear();
                                adapter.addAll(mBaBean.getCourseList());
                                adapter.notifyDataSetChanged();
                            }
                        }
                        showContentView();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        if (code == 601) {
                            SPUtils.putBoolean("isloginok", false);
                            BarUtils.startActivityForFinish(getActivity(), LoginActivity.class);
                        }
                    }
                }));
    }

    public void loadURLDataOverDue() {
        // Same display and 601 handling as loadURLDataCost, against the overdue endpoint.
        addSubscription(HttpClient.Builder.getMBAServer().getClassroomInfoListByIdOverdue(MbaDataInfo.get_mbaDataInfo().getUuid()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<MyCourseBean>(getActivity(), true) {
                    @Override
                    public void onSuccess(MyCourseBean mBaBean) {

                        if (mBaBean != null && mBaBean.getCourseList() != null) {
                            if (mBaBean.getCourseList().size() == 0) {
                                bindingView.relaNoData.setVisibility(View.VISIBLE);
                                bindingView.xrvEnglish.setVisibility(View.GONE);
                            } else {
                                bindingView.xrvEnglish.setVisibility(View.VISIBLE);
                                bindingView.relaNoData.setVisibility(View.GONE);
                                adapter.clear();
                                adapter.addAll(mBaBean.getCourseList());
                                adapter.notifyDataSetChanged();
                            }
                        }
                        showContentView();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        if (code == 601) {
                            SPUtils.putBoolean("isloginok", false);
                            BarUtils.startActivityForFinish(getActivity(), LoginActivity.class);
                        }
                    }
                }));
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // isPrePair is set before loadData so the guard can pass, and setAdapter runs first so the
        // loaders find a non-null adapter.
        showLoading();
        initRecyclerView();
        isPrePair = true;
        setAdapter(listBeans);
        loadData();
    }


    /**
     * The type goes into the arguments Bundle, which Android keeps when it recreates the fragment,
     * so loadData can still read it.
     */
    public static MyOrderFragment getAttendLectureEnglishHistoryFragment(int type) {
        MyOrderFragment englishAttendLectureFragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        englishAttendLectureFragment.setArguments(bundle);
        return englishAttendLectureFragment;
    }

    private void initRecyclerView() {
        // The null check inflates the footer only once, even if the activity is created again for
        // the same fragment.
        if (mFooterView == null) {
            mFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.footer_item_study_english, null, false);
            mFooterView = mFooterBinding.getRoot();
        }


        addXRecyleViewAddMore();


        bindingView.xrvEnglish.setNestedScrollingEnabled(false);
        bindingView.xrvEnglish.setHasFixedSize(false);
        bindingView.xrvEnglish.setItemAnimator(new DefaultItemAnimator());
    }

    private void addXRecyleViewAddMore() {
        // Pull-to-refresh and load-more only log and stop the indicator; neither one fetches data
        // again.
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


    @Override
    public int setContent() {
        return R.layout.fragment_my_order;
    }


    /**
     * Reuses an existing adapter after clearing it; the layout manager is set on every call,
     * before the adapter is attached.
     */
    private void setAdapter(List<MyCourseBean.CourseListBean> list) {
        if (adapter == null) {
            adapter = new MyCourseAdapter(getActivity());
        } else {
            adapter.clear();
        }
        adapter.addAll(list);
        bindingView.xrvEnglish.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.xrvEnglish.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Ends any refresh indicator that is still showing once the adapter is in place.
        bindingView.xrvEnglish.refreshComplete();

    }




}
