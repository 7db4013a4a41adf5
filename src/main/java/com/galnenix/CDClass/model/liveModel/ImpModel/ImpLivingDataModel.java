/*
 * Loads one page of live courses of a given type and appends it to one of two list views. Type 0
 * uses bindingView and myLiveAdapter; any other type uses overBinding and overAdapter. Each
 * constructor sets only its own pair, so a caller must pair type 0 with the first constructor and
 * any other type with the second. Callers move through pages with setCurPage before each GetData,
 * and each response updates totalPage.
 */
package com.galnenix.CDClass.model.liveModel.ImpModel;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.galnenix.CDClass.adapter.MyLiveAdapter;
import com.galnenix.CDClass.adapter.MyLiveOverAdapter;
import com.galnenix.CDClass.app.MbaDataInfo;
import com.galnenix.CDClass.bean.living.LivingMainCourseDataBean;
import com.galnenix.CDClass.databinding.FragmentLiveLivingBinding;
import com.galnenix.CDClass.databinding.FragmentLiveOverLiveBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.model.liveModel.IModel.ILivingDataModel;
import com.example.http.rx.BaseObserverHttp;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p>数据实现</p>
 */
public class ImpLivingDataModel implements ILivingDataModel {
    private Context context;
    private MyLiveAdapter myLiveAdapter;
    private MyLiveOverAdapter overAdapter;
    private FragmentLiveLivingBinding bindingView;
    private FragmentLiveOverLiveBinding overBinding;
    /**
     * Chooses the target list in onSuccess: 0 selects xrvtv1, and any other value selects xrvtv2.
     */
    private int type=0;


    /**
     * Starts at 1. Each GetData call requests this page with five items per page.
     */
    private int curPage=1;//当前页数

    public int getCurPage() {
        return curPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    /**
     * Zero until the first response arrives, then overwritten by every response.
     */
    private int totalPage;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Sets only the living binding and adapter; overBinding and overAdapter stay unset.
     */
    public ImpLivingDataModel(Context context,int type, FragmentLiveLivingBinding bindingView, MyLiveAdapter myLiveAdapter) {
        this.context = context;
        this.bindingView = bindingView;
        this.type=type;
        this.myLiveAdapter = myLiveAdapter;
    }
    /**
     * Sets only the finished-live binding and adapter; bindingView and myLiveAdapter stay unset.
     */
    public ImpLivingDataModel(Context context,int type, FragmentLiveOverLiveBinding overBinding, MyLiveOverAdapter overAdapter) {
        this.context = context;
        this.overBinding = overBinding;
        this.type=type;
        this.overAdapter = overAdapter;
    }
    @Override
    public void GetData() {
        // The request runs on the IO scheduler, and onSuccess is delivered on the main thread
        // because it updates the list views.
        Subscription subscription=HttpClient.Builder.getMBAServer().getLivingListdaInfo(type,curPage,5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<LivingMainCourseDataBean>(context,true) {
                    @Override
                    public void onSuccess(LivingMainCourseDataBean data) {
                        // totalPage is refreshed from every response. Rows are added while
                        // curPage <= totalPage; otherwise the list shows no-more-loading.
                        totalPage=data.getPage().getPages();
                        // Worked example: if getPages() returns 3, curPage values 1 to 3 append
                        // rows and end the refresh, while curPage 4 adds nothing and shows the
                        // no-more-loading state.
                        if (curPage<=totalPage){
                            if (type==0){
                                setAdapter(data.getList());
                            }else {
                                setOverAdapter(data.getList());
                            }
                            if (type==0){
                                bindingView.xrvtv1.refreshComplete();
                            }else {
                                overBinding.xrvtv2.refreshComplete();
                            }
                        }else {
                            if (type==0){
                                bindingView.xrvtv1.noMoreLoading();
                            }else {
                                overBinding.xrvtv2.noMoreLoading();
                            }
                        }
                    }
                });
        // Registers the subscription with the shared MbaDataInfo singleton right after
        // subscribing, before any response arrives.
        MbaDataInfo.get_mbaDataInfo().addEachSubscription(subscription);
    }

    /**
     * Appends, so successive pages accumulate in xrvtv2.
     */
    private void setOverAdapter(List<LivingMainCourseDataBean.ListBean> lists) {
        // Creates an adapter only when none was passed in. It is never cleared here, so pages
        // accumulate.
        if (overAdapter == null) {
            overAdapter = new MyLiveOverAdapter(context);
        }
        overAdapter.addAll(lists);
        overBinding.xrvtv2.setLayoutManager(new LinearLayoutManager(context));
        overBinding.xrvtv2.setAdapter(overAdapter);
        overAdapter.notifyDataSetChanged();
        overBinding.xrvtv2.setPullRefreshEnabled(false);
        overBinding.xrvtv2.refreshComplete();
    }

    /**
     * Only appends and notifies. The layout manager and adapter for xrvtv1 are not set here, so
     * they must already be attached.
     */
    private void setAdapter(List<LivingMainCourseDataBean.ListBean> lists) {
        myLiveAdapter.addAll(lists);
        myLiveAdapter.notifyDataSetChanged();
    }
}
