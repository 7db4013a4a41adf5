/*
 * Fetches answer data with the fixed arguments 5 and 1 and shows the returned list in the
 * RecyclerView of the bound layout. The subscription is registered with MbaDataInfo through
 * addEachSubscription. setAdapter keeps one adapter per instance: it creates the adapter on the
 * first load and clears it on later loads, so each load replaces the list instead of appending to
 * it.
 */
package com.galnenix.CDClass.model.myanswer.ImpModel;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.galnenix.CDClass.adapter.MyConsultSecondAdapter;
import com.galnenix.CDClass.app.MbaDataInfo;
import com.galnenix.CDClass.bean.myanswer.MyAnswerBean;
import com.galnenix.CDClass.databinding.ActivityMyConsultBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.model.myanswer.IModel.IMyAnswerModel;
import com.example.http.rx.BaseObserverHttp;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpMyAnswerModel implements IMyAnswerModel {
    private MyConsultSecondAdapter adapter;
    private Context context;
    private ActivityMyConsultBinding bindingView;

    public ImpMyAnswerModel(Context context, ActivityMyConsultBinding bindingView) {
        this.context = context;
        this.bindingView = bindingView;
    }

    @Override
    public void GetData() {
        // The Subscription is kept only so it can be registered with MbaDataInfo below.
        Subscription subscription = HttpClient.Builder.getMBAServer().getMyAnswerData(5, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<MyAnswerBean>(context, false) {
                    @Override
                    public void onSuccess(MyAnswerBean myAnswerBean) {
                        // Assumes a non-null bean; getList() is handed straight to setAdapter.
                        setAdapter(myAnswerBean.getList());
                    }
                });

        MbaDataInfo.get_mbaDataInfo().addEachSubscription(subscription);
    }


    private void setAdapter(List<MyAnswerBean.ListBean> list) {
        // Example: a first load of 5 items creates the adapter with 5; a later load of 3 clears it
        // first, so 3 rows show, not 8.
        if (adapter == null) {
            adapter = new MyConsultSecondAdapter(context);
        } else {
            adapter.clear();
        }
        adapter.addAll(list);
        // A new layout manager and the adapter are set on every call, not only when the adapter is
        // created.
        bindingView.xrvMyConsult.setLayoutManager(new LinearLayoutManager(context));
        bindingView.xrvMyConsult.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Ends the refresh state of the list once the new data is in place.
        bindingView.xrvMyConsult.refreshComplete();
    }
}
