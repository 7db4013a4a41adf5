/*
 * Fetches one page of recruitment news for a given academy and shows it in the xrvSzdata list of
 * the supplied binding. academyId, current and size are fixed at construction and sent unchanged
 * on every getAcademyShowListData call. Unlike the news model, this class owns its AcademyAdapter
 * and clears it before each refill, so only the latest response is shown. A tapped row fetches a
 * page URL by the row's id and opens AcademyDetailSecondActivity with it as "neturl".
 */
package com.galnenix.CDClass.model.academyModel.ImpModel;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.galnenix.CDClass.adapter.AcademyAdapter;
import com.galnenix.CDClass.base.baseadapter.OnItemClickListener;
import com.galnenix.CDClass.bean.Academy.AcademyNewsBean;
import com.galnenix.CDClass.databinding.FragmentAcademyRecruitStudentMessageBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.model.academyModel.IModel.IAcademyRecruitStudentNewsModel;
import com.galnenix.CDClass.ui.academy.AcademyDetailSecondActivity;
import com.galnenix.CDClass.utils.BarUtils;
import com.example.http.rx.BaseObserverHttp;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpAcademyRecruitStudentNewsModel implements IAcademyRecruitStudentNewsModel {
    private Activity activity;
    private int academyId, current, size;
    private FragmentAcademyRecruitStudentMessageBinding recruitStudentMessageBinding;
    /**
     * Created on the first successful load by setAdapter and kept for later loads.
     */
    private AcademyAdapter academyAdapter;
    /**
     * Holds the list from the last non-null response, which is the same list object the adapter
     * was filled from.
     */
    private List<AcademyNewsBean.ListBean> mList;

    public ImpAcademyRecruitStudentNewsModel(Activity activity, int academyId, int current, int size, FragmentAcademyRecruitStudentMessageBinding recruitStudentMessageBinding) {
        this.activity = activity;
        this.academyId = academyId;
        this.current = current;
        this.size = size;
        this.recruitStudentMessageBinding = recruitStudentMessageBinding;
    }

    @Override
    public void getAcademyShowListData() {
        HttpClient.Builder.getMBAServer().getrRecruitStudentNewsData(academyId, current, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<AcademyNewsBean>(activity, false) {
                    @Override
                    public void onSuccess(AcademyNewsBean bean) {
                        // On a null bean nothing is shown and only the refresh indicator is
                        // stopped.
                        if (bean != null) {
                            mList = bean.getList();
                            setAdapter(mList);
                        } else {
                            recruitStudentMessageBinding.xrvSzdata.refreshComplete();
                        }
                    }
                });
    }

    private void setAdapter(List<AcademyNewsBean.ListBean> list) {
        // Clearing before addAll makes a repeat call replace the rows instead of appending to
        // them.
        if (academyAdapter == null) {
            academyAdapter = new AcademyAdapter(activity);
        } else {
            academyAdapter.clear();
        }
        academyAdapter.addAll(list);
        academyAdapter.notifyDataSetChanged();
        // Each row tap starts its own request for that row's page URL, and the screen opens only
        // when that request succeeds.
        academyAdapter.setOnItemClickListener(new OnItemClickListener<AcademyNewsBean.ListBean>() {
            @Override
            public void onClick(AcademyNewsBean.ListBean data, int position) {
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
        // A new LinearLayoutManager and the adapter are set on xrvSzdata on every load, after the
        // rows and the click listener are in place.
        recruitStudentMessageBinding.xrvSzdata.setLayoutManager(new LinearLayoutManager(activity));
        recruitStudentMessageBinding.xrvSzdata.setAdapter(academyAdapter);
        academyAdapter.notifyDataSetChanged();
        // This ends any running refresh indicator. Pull-to-refresh is then switched off, so after
        // the first successful load the user cannot pull to reload this list.
        recruitStudentMessageBinding.xrvSzdata.refreshComplete();
        recruitStudentMessageBinding.xrvSzdata.setPullRefreshEnabled(false);
    }
}
