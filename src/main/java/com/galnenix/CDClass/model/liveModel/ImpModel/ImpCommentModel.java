/*
 * Requests comments for courseId, choosing the request by fromType. Both values must be set
 * through their setters before GetData. fromType 1 asks for a comment list with arguments
 * (courseId, 1, 100, 1) and rebinds the comment list view when results come back. fromType 0 sends
 * a different request with arguments (courseId, 1, 5). Both requests run on the IO scheduler and
 * deliver on the main thread.
 */
package com.galnenix.CDClass.model.liveModel.ImpModel;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.galnenix.CDClass.adapter.MyConsultAdapter;
import com.galnenix.CDClass.bean.living.LivingCommentBean;
import com.galnenix.CDClass.databinding.FragmentLectureCommentBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.model.liveModel.IModel.ILivingDataModel;
import com.galnenix.CDClass.utils.ToastUtil;
import com.example.http.rx.BaseObserverHttp;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p>
 * 描述：MBA课程界面逻辑实现类
 * </p>
 */
public class ImpCommentModel implements ILivingDataModel {
    private Context context;
    FragmentLectureCommentBinding bindingView;
    MyConsultAdapter myConsultAdapter;
    /**
     * Both fields start at 0, so calling GetData without the setters takes the fromType 0 branch
     * for course id 0.
     */
    private int fromType=0;
    private int courseId=0;

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public ImpCommentModel(Context context, FragmentLectureCommentBinding bindingView, MyConsultAdapter myConsultAdapter) {
        this.context = context;
        this.bindingView = bindingView;
        this.myConsultAdapter = myConsultAdapter;
    }

    @Override
    public void GetData( ) {
        // Any fromType other than 0 or 1 sends no request at all.
        if (fromType==1){
            //评论列表
            HttpClient.Builder.getMBAServer().getAskLivingComment(courseId,1,100,1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserverHttp<List<LivingCommentBean>>(context,false) {
                        @Override
                        public void onSuccess(List<LivingCommentBean> data) {
                            // A null list and an empty list show the same toast and return before
                            // setAdapter, so the list view keeps whatever it showed before.
                            if (data==null) {
                                ToastUtil.showToast("暂无评论");
                                return;
                            }
                            if (data.size()==0) {
                                ToastUtil.showToast("暂无评论");
                                return;
                            }
                            setAdapter(data);
                        }
                    });
        }else if (fromType==0){
            //直播简介里面的评论列表
            HttpClient.Builder.getMBAServer().getLivingCommentInfo(courseId,1,5)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserverHttp<LivingCommentBean>(context,false) {
                        @Override
                        public void onSuccess(LivingCommentBean data) {

                        }
                    });
        }
    }

    /**
     * Works with the adapter passed to the constructor. It sets the layout manager and adapter on
     * every call, notifies a change, turns off pull-to-refresh and ends any refresh in progress.
     */
    private void setAdapter(List<LivingCommentBean> lists) {
        bindingView.xrvComment.setLayoutManager(new LinearLayoutManager(context));
        bindingView.xrvComment.setAdapter(myConsultAdapter);
        myConsultAdapter.notifyDataSetChanged();
        bindingView.xrvComment.setPullRefreshEnabled(false);
        bindingView.xrvComment.refreshComplete();
    }
}
