/*
 * Loads one page of academy news into an adapter supplied by the caller and drives the refresh and
 * end-of-list state of the xrvAcademy list. The caller sets current and curPage through the
 * setters and then calls getAcademyNewsData, and the response's page count is stored in
 * totalsPage. Rows are appended to the shared adapter and never cleared here, so successive pages
 * build up. Tapping a row requests a page URL by the row's id and opens
 * AcademyDetailSecondActivity with it as "neturl".
 */
package com.galnenix.CDClass.model.academyModel.ImpModel;

import android.app.Activity;
import android.content.Intent;

import com.galnenix.CDClass.adapter.AcademyAdapter;
import com.galnenix.CDClass.base.baseadapter.OnItemClickListener;
import com.galnenix.CDClass.bean.Academy.AcademyNewsBean;
import com.galnenix.CDClass.databinding.FragmentAcademyBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.model.academyModel.IModel.IAcademyNewsModel;
import com.galnenix.CDClass.ui.academy.AcademyDetailSecondActivity;
import com.galnenix.CDClass.utils.BarUtils;
import com.example.http.rx.BaseObserverHttp;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpAcademyNewsModel implements IAcademyNewsModel {
    private Activity activity;
    /**
     * current and size go to the server unchanged. current changes only through setCurrent, so
     * paging depends on the caller moving it forward.
     */
    private int current, size;
    /**
     * Starts at 0 and is overwritten by the page count of each non-null response.
     */
    private int totalsPage = 0;
    private int curPage = 0;
    private List<AcademyNewsBean.ListBean> mLists;
    FragmentAcademyBinding binding;
    private AcademyAdapter academyAdapter;

    public ImpAcademyNewsModel(Activity activity, AcademyAdapter academyAdapter, int current, int size, FragmentAcademyBinding binding) {
        this.activity = activity;
        this.current = current;
        this.size = size;
        this.binding = binding;
        this.academyAdapter = academyAdapter;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getTotalsPage() {
        return totalsPage;
    }

    public void setTotalsPage(int totalsPage) {
        this.totalsPage = totalsPage;
    }

    public int getCurPage() {
        return curPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    @Override
    public void getAcademyNewsData() {
        HttpClient.Builder.getMBAServer().getAcademyNewsData(current, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<AcademyNewsBean>(activity, false) {
                    @Override
                    public void onSuccess(AcademyNewsBean bean) {
                        if (bean != null) {
                            // The page count comes from bean.getPage().getPages(). The comparison
                            // below then uses that value against curPage.
                            totalsPage = bean.getPage().getPages();
                            mLists = new ArrayList<>();
                            mLists = bean.getList();
                            setAdapter(mLists);
                        }
                        // For example, with curPage 2 and totalsPage 5 the list only ends its
                        // refresh and can load more. With curPage 5 it is marked as having no more
                        // items. After a null bean, the previous totalsPage is used.
                        if (curPage < totalsPage) {
                            binding.xrvAcademy.refreshComplete();
                        } else {
                            binding.xrvAcademy.noMoreLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Ends the refresh indicator on failure too, so the list does not stay in
                        // its loading state.
                        super.onError(e);
                        binding.xrvAcademy.refreshComplete();
                    }
                });
    }

    private void setAdapter(List<AcademyNewsBean.ListBean> list) {
        // addAll appends to whatever the caller's adapter already holds, which is how pages
        // accumulate across calls.
        academyAdapter.addAll(list);
        academyAdapter.notifyDataSetChanged();
        // The click listener is set again on every page load.
        academyAdapter.setOnItemClickListener(new OnItemClickListener<AcademyNewsBean.ListBean>() {
            @Override
            public void onClick(AcademyNewsBean.ListBean data, int position) {
                data.getAcademyId();
                // The page request uses the row's own id, not its academy id. The returned string
                // is passed straight on as the "neturl" extra.
                HttpClient.Builder.getMBAServer().getAcademyH5Page(data.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserverHttp<String>(activity, false) {
                            @Override
                            public void onSuccess(String bean) {
                                Intent intent = new Intent();
                                intent.putExtra("neturl", bean);
                                BarUtils.startActivityByIntentData(activity, AcademyDetailSecondActivity.class, intent);
                            }
                        });
            }
        });
    }

}
