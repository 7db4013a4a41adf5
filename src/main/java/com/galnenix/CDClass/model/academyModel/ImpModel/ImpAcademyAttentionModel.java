/*
 * Fetches a list on an IO thread and, back on the main thread, shows it in a horizontal
 * RecyclerView inside the supplied header binding. getAttentionData starts the request, and its
 * success callback hands the list to setAdapter. setAdapter keeps one adapter across calls, sets
 * the layout, spacing and adapter on the view, and opens the detail screen for a tapped item. A
 * null list from the server leaves the view untouched.
 */
package com.galnenix.CDClass.model.academyModel.ImpModel;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.galnenix.CDClass.adapter.MyAttentionAcademyAdapter;
import com.galnenix.CDClass.base.baseadapter.OnItemClickListener;
import com.galnenix.CDClass.bean.Academy.AcademyAttentionBean;
import com.galnenix.CDClass.databinding.HeaderAcademyBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.model.academyModel.IModel.IAcademyAttentionModel;
import com.galnenix.CDClass.ui.academy.AcademyDetailActivity;
import com.galnenix.CDClass.ui.study.english.everyday.RecyclerViewItemDecoration;
import com.galnenix.CDClass.utils.BarUtils;
import com.example.http.rx.BaseObserverHttp;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpAcademyAttentionModel implements IAcademyAttentionModel {
    private MyAttentionAcademyAdapter adapter;
    private Activity activity;
    private List<AcademyAttentionBean> list_horizontal;
    private HeaderAcademyBinding mHeaderBinding;

    public ImpAcademyAttentionModel(Activity activity, HeaderAcademyBinding mHeaderBinding) {
        this.activity =activity;
        this.mHeaderBinding=mHeaderBinding;
    }

    @Override
    public void getAttentionData() {
        HttpClient.Builder.getMBAServer().getAttentionData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<List<AcademyAttentionBean>>(activity,false) {
                    @Override
                    public void onSuccess(List<AcademyAttentionBean> list) {
                        if (list!=null){
                            // The new ArrayList is replaced at once by the server's list, so the
                            // field ends up holding that same list object.
                            list_horizontal=new ArrayList<>();
                            list_horizontal=list;
                            setAdapter(list_horizontal);
                        }

                    }
                });
    }
    private void setAdapter(List<AcademyAttentionBean> list){
        // The first call creates the adapter, and later calls clear and refill the same instance,
        // so a reload replaces the rows instead of appending them.
        if (adapter==null){
            adapter=new MyAttentionAcademyAdapter(activity);
        }else {
            adapter.clear();
        }
        adapter.addAll(list);
        // A fresh horizontal layout manager is built on every call and set on
        // myAttentionHorizontalRv before the adapter is attached.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(activity);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHeaderBinding.myAttentionHorizontalRv.setLayoutManager(linearLayoutManager2);
        mHeaderBinding.myAttentionHorizontalRv.addItemDecoration(new RecyclerViewItemDecoration(15));
        mHeaderBinding.myAttentionHorizontalRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<AcademyAttentionBean>() {
            @Override
            public void onClick(AcademyAttentionBean data, int position) {
                Intent intent=new Intent();
                // AcademyDetailActivity gets the academy id under the key "id". The banner model
                // uses the same key, so both ways into the detail screen pass the same extra.
                intent.putExtra("id",data.getAcademyId());
                BarUtils.startActivityByIntentData(activity,AcademyDetailActivity.class,intent);
            }
        });
        adapter.notifyDataSetChanged();
    }
}
