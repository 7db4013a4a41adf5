/*
 * Loads a page of attended-lecture history from the server and writes it into an activity binding
 * that already exists. GetData sends the request on an IO thread and handles the reply on the main
 * thread. There the best and personal rates fill two text views and two progress bars. When the
 * page has records, setAdapter fills a reused adapter, attaches it to the list and makes each item
 * tap open the video-and-exercise screen for that course. The bindings must be passed to the
 * constructor before GetData runs, because the callback writes to them.
 */
package com.galnenix.CDClass.model.attendlecturehistory.ImpModel;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.galnenix.CDClass.adapter.AttendLectureHistoryAdapter;
import com.galnenix.CDClass.base.baseadapter.OnItemClickListener;
import com.galnenix.CDClass.bean.attendlecturehistory.AttendLecHistoryBean;
import com.galnenix.CDClass.databinding.ActivityAttendLectureHistoryBinding;
import com.galnenix.CDClass.databinding.HeaderItemAttendLectureHistoryBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.model.attendlecturehistory.IModel.IAttendlectureHistoryModel;
import com.galnenix.CDClass.ui.study.english.lecture.PlayVideoAndDoExerciseActivity;
import com.galnenix.CDClass.utils.BarUtils;
import com.example.http.rx.BaseObserverHttp;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpAttendlectureHistroyModel implements IAttendlectureHistoryModel {



    private Context context;
    /**
     * Activity binding whose rate views and list are written from the network callback.
     */
    private ActivityAttendLectureHistoryBinding bindingView;
    private HeaderItemAttendLectureHistoryBinding head_bindview;
    /**
     * Created on the first page that has records, then reused and cleared before each refill.
     */
    private AttendLectureHistoryAdapter adapter;


    public ImpAttendlectureHistroyModel(Context context, ActivityAttendLectureHistoryBinding bindingView,
                                        HeaderItemAttendLectureHistoryBinding head_bindview) {
        this.context = context;
        this.bindingView = bindingView;
        this.head_bindview = head_bindview;
    }

    @Override
    public void GetData(final int page) {

        // Subscribes on the IO scheduler and observes on the main thread, so onSuccess may touch
        // views directly.
        HttpClient.Builder.getMBAServer().getStudetnAttendLecHistory(page,1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<AttendLecHistoryBean>(context,true) {
                    @Override
                    public void onSuccess(AttendLecHistoryBean attendLecHistoryBean) {
                       if(null!=attendLecHistoryBean){
                           String bestR = attendLecHistoryBean.getBestRate();
                           String userR = attendLecHistoryBean.getUserRate();
                           int Bposint=0;
                           int userpoit=0;
                           // A rate arrives as text ending in a percent sign, and only the digits
                           // before the first % are parsed. For example, "85%" gives 85 for the
                           // progress bar. An empty string leaves the value at 0.
                           if(!bestR.equals("")){
                               Bposint    = Integer.valueOf(bestR.substring(0,bestR.indexOf("%")));
                           }

                           if(!userR.equals("")){
                               userpoit    = Integer.valueOf(userR.substring(0,userR.indexOf("%")));
                           }

                           // The raw strings, percent sign included, go to the text views, while
                           // the parsed integers drive the bars.
                           bindingView.tvBestok.setText(bestR);
                           bindingView.tvPersonOk.setText(userR);

                           bindingView.pbBestdonerate.setProgress(Bposint);
                           bindingView.pbPersiondonerate.setProgress(userpoit);
                           // An empty record list returns before the adapter is touched, so the
                           // list keeps what it showed before and refreshComplete is not called.
                           if(attendLecHistoryBean.getPage().getRecords().size()==0) return;
                           setAdapter(attendLecHistoryBean.getPage().getRecords());
                       }

                    }




                });
    }


    /**
     * Replaces the list contents with the given records instead of appending, so each call shows
     * only one page.
     */
    private void setAdapter(List<AttendLecHistoryBean.PageBean.RecordsBean> bean){
        if(adapter==null)
            adapter = new AttendLectureHistoryAdapter(context);
        else
            adapter.clear();

        adapter.addAll(bean);

        // The layout manager, adapter and click listener are set again on every call, and each
        // replaces the previous one.
        bindingView.xrvAttendLectureHistory.setLayoutManager(new LinearLayoutManager(context));
        bindingView.xrvAttendLectureHistory.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener<AttendLecHistoryBean.PageBean.RecordsBean>() {
            @Override
            public void onClick(AttendLecHistoryBean.PageBean.RecordsBean mItem, int position) {
                Intent intent  = new Intent();
                // The record's id is passed as courseId and its name as courseNameSmall, under the
                // keys the target screen is started with.
                intent.putExtra("courseId",mItem.getId());
                intent.putExtra("courseNameSmall",mItem.getName());
                BarUtils.startActivityByIntentData(context, PlayVideoAndDoExerciseActivity.class,intent);
            }
        });

        adapter.notifyDataSetChanged();
        // Ends the list's refresh indicator once the new data is bound.
        bindingView.xrvAttendLectureHistory.refreshComplete();

    }

}
