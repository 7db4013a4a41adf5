/*
 * Requests the stage-test list for a subject on an IO thread and shows it on the main thread in
 * the binding's refreshable list. Each usable response replaces the adapter's rows. It then hands
 * the adapter the current stage score and the intro TextView, and ends the pull-to-refresh. The
 * adapter is built lazily on the first response and reused for later ones.
 */
package com.galnenix.CDClass.model.stagetest.ImpModel;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.galnenix.CDClass.adapter.StageTestAdapter;
import com.galnenix.CDClass.bean.stagetest.StageTestBean;
import com.galnenix.CDClass.databinding.ActivityStageTestBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.model.stagetest.IModel.IStageTestModel;
import com.example.http.rx.BaseObserverHttp;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpStageTestModel implements IStageTestModel {
    /**
     * Stays null until the first successful response reaches setAdapter, then is reused.
     */
    private StageTestAdapter stageTestAdapter;
    private Context context;
    private int subjectId;
    private ActivityStageTestBinding bindViewStageTest;
    public ImpStageTestModel(Context context,ActivityStageTestBinding bindViewStageTest) {
        this.context = context;
        this.bindViewStageTest=bindViewStageTest;
    }

    /**
     * The two-argument constructor leaves subjectId at 0 until GetData stores its parameter there.
     * That field only reaches the adapter when the adapter is created.
     */
    public ImpStageTestModel(Context context, int subjectId, ActivityStageTestBinding bindViewStageTest) {
        this.context = context;
        this.subjectId = subjectId;
        this.bindViewStageTest=bindViewStageTest;
    }

    @Override
    public void GetData(int subjectId) {
        // Stored before the request so that setAdapter can pass it when it creates the adapter on
        // this response.
        this.subjectId = subjectId;
        HttpClient.Builder.getMBAServer().getStageTest(subjectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<StageTestBean>(context, true) {
                    @Override
                    public void onSuccess(StageTestBean baseBean) {
                        // A null response or list leaves the current rows as they are, and
                        // only ends the refresh.
                        if (baseBean == null || baseBean.getStageList() == null) {
                            bindViewStageTest.xrvStagetestHistory.refreshComplete();
                            return;
                        }
                        setAdapter(baseBean.getStageList());
                        // These calls must follow setAdapter, because stageTestAdapter is still
                        // null before setAdapter first runs.
                        stageTestAdapter.setStageScroeNoew(baseBean.getStageNow());
                        stageTestAdapter.setTv_intro(bindViewStageTest.tvIntro);
                    }
                });
    }

    private void setAdapter(List<StageTestBean.StageListBean> list_data) {
        if (stageTestAdapter == null) {
            stageTestAdapter = new StageTestAdapter(context, list_data,subjectId);
        } else {
            // Clearing a reused adapter makes each response replace the shown rows rather than
            // append to them.
            stageTestAdapter.clear();
        }
        stageTestAdapter.addAll(list_data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

        // A new LinearLayoutManager and the adapter are attached again on every response, and
        // notifyDataSetChanged then redraws the rows.
        bindViewStageTest.xrvStagetestHistory.setLayoutManager(linearLayoutManager);
        bindViewStageTest.xrvStagetestHistory.setAdapter(stageTestAdapter);
        stageTestAdapter.notifyDataSetChanged();
        //加载完成
        bindViewStageTest.xrvStagetestHistory.refreshComplete();
    }
}
