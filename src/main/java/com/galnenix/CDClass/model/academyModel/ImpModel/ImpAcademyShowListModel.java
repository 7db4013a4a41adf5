/*
 * Loads one page of academies filtered by area, cost, tag and certificate ids and feeds it into a
 * paged list in the activity's layout. Callers adjust filters and page number through the setters,
 * then call getAcademyShowListData. Its main-thread result records the total page count, adds the
 * page to the adapter given in the constructor, and tells the list whether more pages remain. The
 * isClear flag decides whether a page replaces the adapter's rows or is appended after them.
 */
package com.galnenix.CDClass.model.academyModel.ImpModel;

import android.app.Activity;
import android.content.Intent;

import com.galnenix.CDClass.adapter.DatabaseAcdWindowAdapter;
import com.galnenix.CDClass.base.baseadapter.OnItemClickListener;
import com.galnenix.CDClass.bean.Academy.AcademyShowBean;
import com.galnenix.CDClass.databinding.ActivityAcademyDatabaseBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.model.academyModel.IModel.IAcademyShowListModel;
import com.galnenix.CDClass.ui.academy.AcademyDetailActivity;
import com.galnenix.CDClass.utils.BarUtils;
import com.example.http.rx.BaseObserverHttp;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpAcademyShowListModel implements IAcademyShowListModel {
    private Activity activity;
    private int areaId;
    private int costId;
    private int tagId;
    private int certificateId;
    /**
     * Page number sent with the request and compared with totalPages. This class never advances
     * it, so the caller moves to the next page through setCurrent.
     */
    private int current;
    private int size;
    /**
     * Starts at 0 and is only updated from a non-null response's page info.
     */
    private int totalPages;
    ActivityAcademyDatabaseBinding databaseBinding;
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

    public ImpAcademyShowListModel(Activity activity, int areaId, int costId, int tagId, int certificateId,
                                   int current, int size, ActivityAcademyDatabaseBinding databaseBinding, DatabaseAcdWindowAdapter databaseAcdWindowAdapter) {
        this.activity = activity;
        this.areaId = areaId;
        this.costId = costId;
        this.tagId = tagId;
        this.certificateId = certificateId;
        this.current = current;
        this.size = size;
        this.databaseBinding = databaseBinding;
        this.databaseAcdWindowAdapter = databaseAcdWindowAdapter;
    }

    /**
     * One-shot flag. When true, the next loaded page empties the adapter first, and the flag drops
     * back to false at that moment so later pages append.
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
        // The request runs on the io scheduler and is observed on the main thread, because
        // onSuccess touches the adapter and the list view.
        HttpClient.Builder.getMBAServer().getAcademyShowList(areaId, costId, tagId, certificateId, current, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<AcademyShowBean>(activity, false) {
                    @Override
                    public void onSuccess(AcademyShowBean bean) {
                        if (bean != null) {
                            totalPages = bean.getPage().getPages();
                            mData = bean.getList();
                            setCollageDataBaseAdapter(mData);
                        }
                        // Example: current 2 with totalPages 3 only ends the refresh, while
                        // current 3 with totalPages 3 calls noMoreLoading. This check runs even
                        // for a null response, using the previous totalPages, which is still 0
                        // before any page has arrived.
                        if (current < totalPages) {
                            databaseBinding.xrvAcademyDatabase.refreshComplete();
                        } else {
                            databaseBinding.xrvAcademyDatabase.noMoreLoading();
                        }
                    }
                });
    }

    private void setCollageDataBaseAdapter(List<AcademyShowBean.ListBean> mList) {
        // Set isClear before loading page 1 of a new filter so old rows go away; leave it false
        // when loading a further page.
        if (isClear) {
            isClear = false;
            databaseAcdWindowAdapter.clear();
        }
        databaseAcdWindowAdapter.addAll(mList);
        databaseAcdWindowAdapter.notifyDataSetChanged();
        // The listener is set again on every page load. A tap starts the detail activity with the
        // row's academy id under the extra key "id".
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
