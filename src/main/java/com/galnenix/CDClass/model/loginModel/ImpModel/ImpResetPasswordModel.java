/*
 * Sends phone number, new password and verification code to the reset endpoint. On success it
 * shows a toast and starts LoginActivity through BarUtils, which also finishes the current
 * activity. The arguments are copied into fields first, and the observer reads the activity
 * through ImpResetPasswordModel.this.
 */
package com.galnenix.CDClass.model.loginModel.ImpModel;

import android.app.Activity;

import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.model.loginModel.IModel.IResetPasswordModel;
import com.galnenix.CDClass.ui.login.LoginActivity;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.utils.ToastUtil;
import com.example.http.rx.BaseObserverHttp;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpResetPasswordModel implements IResetPasswordModel {
    private Activity activity;
    private String phoneNumber;
    private String password;
    private String verificationCode;

    @Override
    public void resetPassword(Activity activity, String phoneNumber, String password, String verificationCode) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
        this.password = password;
        this.verificationCode = verificationCode;

        // The network call runs on an IO thread and onSuccess runs on the main thread, so it can
        // show a toast and start an activity directly.
        HttpClient.Builder.getMBAServer().resetPassword(this.phoneNumber, this.password, this.verificationCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<Object>(this.activity, false) {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtil.showToast("重置密码成功");
                        // Navigation happens only in the success callback; this class defines no
                        // other outcome.
                        BarUtils.startActivityForFinish(ImpResetPasswordModel.this.activity, LoginActivity.class);
                    }
                });

    }
}
