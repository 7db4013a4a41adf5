/*
 * Requests live-room parameters for the given class id on an IO thread and handles the reply on
 * the Android main thread. When the reply and its play-parameter block are both present, their
 * fields are copied into Intent extras; otherwise an error toast is shown. The context passed at
 * construction is the only state and goes to the HTTP observer.
 */
package com.galnenix.CDClass.model.liveModel.ImpModel;

import android.content.Context;
import android.content.Intent;

import com.galnenix.CDClass.bean.living.LivingParamsBean_now;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.model.liveModel.IModel.ILivingParamsModel;
import com.galnenix.CDClass.utils.ToastUtil;
import com.example.http.rx.BaseObserverHttp;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpLivingParamsModel implements ILivingParamsModel {

    /**
     * Held from construction and handed to BaseObserverHttp on every GetData call.
     */
    private Context context;

    public ImpLivingParamsModel(Context context) {
        this.context = context;
    }

    @Override
    public void GetData(int classId) {
        // subscribeOn(io) keeps the network call off the UI thread, and observeOn(mainThread) lets
        // onSuccess show toasts directly.
        HttpClient.Builder.getMBAServer().getLivingPaprams_Now(classId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverHttp<LivingParamsBean_now>(context, false) {
            @Override
            public void onSuccess(LivingParamsBean_now livingParamsBean) {
                // Both checks are needed because getPlayParameter() is dereferenced on every line
                // below; a null at either level goes to the toast branch.
                if (livingParamsBean != null && livingParamsBean.getPlayParameter() != null) {
                    // Playback parameters are collected into an intent that is not started here
                    Intent intent = new Intent();
                    intent.putExtra("domain", livingParamsBean.getPlayParameter().getDomain());
                    // The extra key differs from the getter: the room number is stored under
                    // "number".
                    intent.putExtra("number", livingParamsBean.getPlayParameter().getRoomNumber());
                    intent.putExtra("domain", livingParamsBean.getPlayParameter().getDomain());
                    intent.putExtra("nickName", livingParamsBean.getPlayParameter().getNickName());
                    // The watch password travels under the key "joinPwd".
                    intent.putExtra("joinPwd", livingParamsBean.getPlayParameter().getWatchPassword());
                    intent.putExtra("serviceType", livingParamsBean.getPlayParameter().getServiceType());
                    intent.putExtra("teacherName", livingParamsBean.getPlayParameter().getTeacherName());
                    intent.putExtra("teacherImg", livingParamsBean.getPlayParameter().getTeacherImg());
                    intent.putExtra("title", livingParamsBean.getPlayParameter().getTitle());
                } else
                    ToastUtil.showToast("数据有误");

            }
        });
    }
}
