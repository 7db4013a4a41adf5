/*
 * Requests one page of academies matching the area, cost, tag and certificate ids and appends it
 * to a list shown in an XRecyclerView passed in by the caller. Filters and page number are set
 * through setters before getAcademyShowListData is called. The response, handled on the main
 * thread, stores the page count, pushes the rows into the shared adapter, and ends the refresh or
 * marks the end of the data. Setting isClear makes the next response replace the rows instead of
 * adding to them.
 */
package com.galnenix.CDClass.model.academyModel.ImpModel;

import android.app.Activity;
import android.content.Intent;

import com.galnenix.CDClass.adapter.DatabaseAcdWindowAdapter;
import com.galnenix.CDClass.base.baseadapter.OnItemClickListener;
import com.galnenix.CDClass.bean.Academy.AcademyShowBean;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.model.academyModel.IModel.IAcademyShowListModel;
import com.galnenix.CDClass.ui.academy.AcademyDetailActivity;
import com.galnenix.CDClass.utils.BarUtils;
import com.example.http.rx.BaseObserverHttp;
import com.example.xrecyclerview.XRecyclerView;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpAcademyShowListSpecialModel implements IAcademyShowListModel {
    private Activity activity;
    private int areaId;
    private int costId;
    private int tagId;
    private int certificateId;
    /**
     * Page requested next. Only the caller changes it; the response uses it to decide whether to
     * end loading.
     */
    private int current;
    private int size;
    /**
     * Remains 0 until a non-null response supplies its page count.
     */
    private int totalPages;
    XRecyclerView xRecyclerView;
    private DatabaseAcdWindowAdapter databaseAcdWindowAdapter;
    private List<AcademyShowBean.ListBean> mData;

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public int getCostId() {
        return costId;
    }

    public void setCostId(int costId) {
        this.costId = costId;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public int getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(int certificateId) {
        this.certificateId = certificateId;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public ImpAcademyShowListSpecialModel(Activity activity, int areaId, int costId, int tagId, int certificateId,
                                          int current, int size, XRecyclerView xRecyclerView, DatabaseAcdWindowAdapter
                                                  databaseAcdWindowAdapter) {
        this.activity = activity;
        this.areaId = areaId;
        this.costId = costId;
        this.tagId = tagId;
        this.certificateId = certificateId;
        this.current = current;
        this.size = size;
        this.xRecyclerView = xRecyclerView;
        this.databaseAcdWindowAdapter = databaseAcdWindowAdapter;
    }

    /**
     * Consumed by the next loaded page: it clears the adapter once and is reset so following pages
     * append.
     */
    private boolean isClear = false;

    public boolean isClear() {
        return isClear;
    }

    public void setClear(boolean clear) {
        isClear = clear;
    }

    @Override
    public void getAcademyShowListData() {
        // Subscribing on io and observing on the main thread keeps the network call off the UI
        // thread while letting onSuccess update views.
        HttpClient.Builder.getMBAServer().getAcademyShowList(areaId, costId, tagId, certificateId, current, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<AcademyShowBean>(activity, false) {
                    @Override
                    public void onSuccess(AcademyShowBean bean) {
                        // A null body skips the adapter update but still reaches the paging check
                        // below.
                        if (bean != null) {
                            totalPages = bean.getPage().getPages();
                            mData = bean.getList();
                            setCollageDataBaseAdapter(mData);
                        }
                        // With current 1 and totalPages 4 the list just stops refreshing. With
                        // current 4 and totalPages 4, or with totalPages still 0, noMoreLoading is
                        // called.
                        if (current < totalPages) {
                            xRecyclerView.refreshComplete();
                        } else {
                            xRecyclerView.noMoreLoading();
                        }
                    }
                });
    }

    private void setCollageDataBaseAdapter(List<AcademyShowBean.ListBean> mList) {
        if (isClear) {
            isClear = false;
            databaseAcdWindowAdapter.clear();
        }
        databaseAcdWindowAdapter.addAll(mList);
        databaseAcdWindowAdapter.notifyDataSetChanged();
        // Re-registered on each load. A click passes the tapped row's academy id as the "id" extra
        // to the detail activity.
        databaseAcdWindowAdapter.setOnItemClickListener(new OnItemClickListener<AcademyShowBean.ListBean>() {
            @Override
            public void onClick(AcademyShowBean.ListBean bean, int position) {
                Intent intent = new Intent();
                intent.putExtra("id", bean.getAcademyId());
                BarUtils.startActivityByIntentData(activity, AcademyDetailActivity.class, intent);
            }
        });
    }
}
