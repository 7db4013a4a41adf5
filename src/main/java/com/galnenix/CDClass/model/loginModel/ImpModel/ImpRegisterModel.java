/*
 * Sends phone number, password and verification code to the registration endpoint. On success it
 * shows a toast and opens SucceedOfRegisterActivity with the phone number and password as extras,
 * while BarUtils finishes the current activity. The arguments are copied into fields because the
 * anonymous observer reads them through ImpRegisterModel.this. A second doRegister on the same
 * instance before the first reply arrives overwrites them, so the first reply would carry the
 * later values.
 */
package com.galnenix.CDClass.model.loginModel.ImpModel;

import android.app.Activity;
import android.content.Intent;

import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.model.loginModel.IModel.IRegisterModel;
import com.galnenix.CDClass.ui.login.SucceedOfRegisterActivity;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.utils.ToastUtil;
import com.example.http.rx.BaseObserverHttp;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpRegisterModel implements IRegisterModel {
    private Activity activity;
    private String phoneNumber;
    private String password;
    private String verificationCode;

    @Override
    public void doRegister(Activity activity, String phoneNumber, String password, String verificationCode) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
        this.password = password;
        this.verificationCode = verificationCode;

        HttpClient.Builder.getMBAServer().doRegister(this.phoneNumber, this.password, this.verificationCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<Object>(this.activity, true) {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtil.showToast("注册成功");
                        Intent intent = new Intent();
                        // The keys "phoneNumber" and "password" must match what
                        // SucceedOfRegisterActivity reads from its intent.
                        intent.putExtra("phoneNumber", ImpRegisterModel.this.phoneNumber);
                        intent.putExtra("password", ImpRegisterModel.this.password);
                        // Passes the intent as data to the new activity and finishes the
                        // registering one.
                        BarUtils.startActivityByIntentDataForFinish(ImpRegisterModel.this.activity, SucceedOfRegisterActivity.class, intent);
                    }
                });

    }
}
