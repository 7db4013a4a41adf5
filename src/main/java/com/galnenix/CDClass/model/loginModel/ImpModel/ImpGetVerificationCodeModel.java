/*
 * Asks the server for a verification code for a phone number and shows a toast when it succeeds.
 * The activity and phone number are stored in fields before the call, and the observer uses the
 * activity.
 */
package com.galnenix.CDClass.model.loginModel.ImpModel;

import android.app.Activity;

import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.model.loginModel.IModel.IGetVerificationCodeModel;
import com.galnenix.CDClass.utils.ToastUtil;
import com.example.http.rx.BaseObserverHttp;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpGetVerificationCodeModel implements IGetVerificationCodeModel {
    private Activity activity;
    private String phoneNumber;

    @Override
    public void getVerificationCode(Activity activity, String phoneNumber, int flag) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
        // The request runs on an IO thread and the result is delivered on the main thread; this
        // class handles only the success callback.
        HttpClient.Builder.getMBAServer().getVerificationCode(this.phoneNumber).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<Object>(this.activity, false) {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtil.showToast("发送成功");
                    }
                });
    }
}
