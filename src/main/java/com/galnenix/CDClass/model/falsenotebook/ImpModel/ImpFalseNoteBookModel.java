/*
 * Fetches the wrong-answer notebook records for one classification and shows them in a list
 * adapter that the caller supplies. GetData runs the request off the main thread and handles the
 * result on the main thread. Each returned record is copied field by field into the
 * exercise-history record type that DoExerciseHistorySecondAdapter displays. setAdapter then
 * replaces the adapter's rows and adds a click handler that opens SelfTestingActivity. The
 * constructor's context and adapter serve both steps, so they must be ready before GetData is
 * called.
 */
package com.galnenix.CDClass.model.falsenotebook.ImpModel;

import android.content.Context;
import android.content.Intent;

import com.galnenix.CDClass.adapter.DoExerciseHistorySecondAdapter;
import com.galnenix.CDClass.base.baseadapter.OnItemClickListener;
import com.galnenix.CDClass.bean.doexeriserecord.DoExeriseRecordBean;
import com.galnenix.CDClass.bean.falsenotebook.FalseNoteBookBean;
import com.galnenix.CDClass.databinding.ActivityFalseTopicNoteBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.model.falsenotebook.IModel.IFalseNoteBookModel;
import com.galnenix.CDClass.ui.study.english.stagetest.SelfTestingActivity;
import com.galnenix.CDClass.utils.BarUtils;
import com.example.http.rx.BaseObserverHttp;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpFalseNoteBookModel implements IFalseNoteBookModel {
    private Context context;
    private ActivityFalseTopicNoteBinding bindingView;
    private DoExerciseHistorySecondAdapter adapter;

    /**
     * Keeps the caller's context for the request and the later activity launch, and the adapter
     * that the results go into.
     */
    public ImpFalseNoteBookModel(Context context,ActivityFalseTopicNoteBinding bindingView,DoExerciseHistorySecondAdapter adapter){
        this.context = context;
        this.bindingView = bindingView;
        this.adapter = adapter;
    }
    @Override
    public void GetData(int classificationId) {
        // The request is subscribed on the io scheduler and observed on the main thread, which the
        // adapter updates in setAdapter rely on.
        HttpClient.Builder.getMBAServer().getFalseNoteBook(classificationId,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<FalseNoteBookBean>(context,true) {
                    @Override
                    public void onSuccess(FalseNoteBookBean falseNoteBookBean) {
                        List<FalseNoteBookBean.RecordsBean> records=falseNoteBookBean.getRecords();
                        // With null or empty records the method returns before touching the
                        // adapter, so whatever the list showed before stays on screen.
                        if(records==null||records.size()==0){
                            return;
                        }
                        // Records are rebuilt as the adapter's element type, and only the eight
                        // fields set below are carried over.
                        List<DoExeriseRecordBean.PageBean.RecordsBean> recordsBeans=new ArrayList<>();
                        for(int i=0;i<records.size();i++){
                            FalseNoteBookBean.RecordsBean recordsBean1=records.get(i);
                            DoExeriseRecordBean.PageBean.RecordsBean recordsBean2=new DoExeriseRecordBean.PageBean.RecordsBean();
                            recordsBean2.setSectionName(recordsBean1.getSectionName());
                            recordsBean2.setId(recordsBean1.getId());
                            recordsBean2.setQuestionCount(recordsBean1.getQuestionCount());
                            recordsBean2.setClassificationId(recordsBean1.getClassificationId());
                            recordsBean2.setCover(recordsBean1.getCover());
                            recordsBean2.setSortId(recordsBean1.getSortId());
                            recordsBean2.setQuestionDoneCount(recordsBean1.getQuestionDoneCount());
                            recordsBean2.setTime(recordsBean1.getTime());
                            recordsBeans.add(recordsBean2);
                        }
                        setAdapter(recordsBeans);
                    }

                });
    }
    /*
    设置adapter
     */
    private void setAdapter(List<DoExeriseRecordBean.PageBean.RecordsBean> recordsBeans){
        // Clearing before addAll replaces the rows instead of appending them, so calling GetData
        // again does not duplicate entries.
        adapter.clear();
        adapter.addAll(recordsBeans);
        adapter.notifyDataSetChanged();
        // Tapping a row passes that record's id to SelfTestingActivity, with type 2 as a second
        // extra.
        adapter.setOnItemClickListener(new OnItemClickListener<DoExeriseRecordBean.PageBean.RecordsBean>() {
            @Override
            public void onClick(DoExeriseRecordBean.PageBean.RecordsBean data, int position) {
                Intent intent=new Intent();
                intent.putExtra("id", data.getId());
                intent.putExtra("type",2);
                BarUtils.startActivityByIntentData(context, SelfTestingActivity.class,intent);
            }
        });
    }
}
