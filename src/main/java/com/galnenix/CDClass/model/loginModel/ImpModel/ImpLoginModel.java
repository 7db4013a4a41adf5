/*
 * Logs a user in with phone number and password and, on success, records the user id, display name
 * and uuid both in the MbaDataInfo singleton and through SPUtils, marks the login as done, closes
 * any open LoginActivity and moves to MainActivity. getUseBaseInfo then loads the student profile,
 * stores nickname and profile values, posts an RxBus event and finishes the activity. It reads the
 * activity field that getLoginData sets. getLoginData must therefore run first on the same
 * instance, or the observer gets a null activity and finish() throws.
 */
package com.galnenix.CDClass.model.loginModel.ImpModel;

import android.app.Activity;

import com.galnenix.CDClass.MainActivity;
import com.galnenix.CDClass.app.MbaDataInfo;
import com.galnenix.CDClass.bean.LoginNew;
import com.galnenix.CDClass.bean.UserBaseInfoBean;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.http.rx.RxBus;
import com.galnenix.CDClass.http.rx.RxBusBaseMessage;
import com.galnenix.CDClass.model.loginModel.IModel.ILoginModel;
import com.galnenix.CDClass.ui.login.LoginActivity;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.utils.SPUtils;
import com.example.http.rx.BaseObserverHttp;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpLoginModel implements ILoginModel {

    /**
     * Set by getLoginData and read later by getUseBaseInfo and by the login observer through
     * ImpLoginModel.this.
     */
    private Activity activity;
    private String phoneNumber;
    private String password;

    @Override
    public void getLoginData(Activity activity, String phoneNumber, String password) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
        this.password = password;
        // The password comes hashed from registration and is sent as it is; no SMS code.
        HttpClient.Builder.getMBAServer().getLogin(phoneNumber, password, "", false, "android").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<LoginNew>(activity, true) {
                    @Override
                    public void onSuccess(LoginNew loginBean) {
                        // onSuccess assumes that both loginBean and getUser() are non-null; it has
                        // no guard, unlike the profile callback below.
                        MbaDataInfo.get_mbaDataInfo().setUserId(loginBean.getUser().getUserId());
                        MbaDataInfo.get_mbaDataInfo().setShowName(loginBean.getUser().getShowName());
                        MbaDataInfo.get_mbaDataInfo().setUuid(loginBean.getUuid());
                        // These SPUtils keys (userId, showName, uuid, isloginok, faceImgUrl,
                        // picImg) must match the keys used wherever the values are read back.
                        SPUtils.putInt("userId", loginBean.getUser().getUserId());
                        SPUtils.putString("showName", loginBean.getUser().getShowName());
                        SPUtils.putString("uuid", loginBean.getUuid());
                        SPUtils.putBoolean("isloginok", true);
                        SPUtils.putString("faceImgUrl", loginBean.getUser().getFaceImgUrl());
                        SPUtils.putString("picImg", loginBean.getUser().getPicImg());
                        // The static instance may be null when no LoginActivity exists, so it is
                        // finished only when set, before MainActivity is started.
                        if (LoginActivity.instance != null) {
                            LoginActivity.instance.finish();
                        }
                        BarUtils.startActivityForFinish(ImpLoginModel.this.activity, MainActivity.class);
                    }
                });
    }


    /**
     * Uses the activity stored by the most recent getLoginData call for both the observer and the
     * final finish().
     */
    public void getUseBaseInfo() {
        HttpClient.Builder.getMBAServer().getStudentInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<UserBaseInfoBean>(activity, false) {
                    @Override
                    public void onSuccess(UserBaseInfoBean userBaseInfoBean) {
                        // Only a null bean is guarded; getStudentInfo() is assumed non-null from
                        // here on.
                        if (userBaseInfoBean == null)
                            return;
                        // The nickname goes to setNickName and the "nickname" key, and the user
                        // profile goes to setHeadUrl and the "head" key.
                        String headUrl = userBaseInfoBean.getStudentInfo().getNickname();
                        String name = userBaseInfoBean.getStudentInfo().getUserProfile();
                        String phone = userBaseInfoBean.getStudentInfo().getPhoneNumber();
                        MbaDataInfo.get_mbaDataInfo().setNickName(headUrl);
                        MbaDataInfo.get_mbaDataInfo().setHeadUrl(name);
                        SPUtils.putString("phoneNumber", phone);
                        SPUtils.putString("nickname", headUrl);
                        SPUtils.putString("head", name);
                        // Posts to RxBus code 6 with an empty message (0, null) so subscribers on
                        // that code can react, then closes the screen.
                        RxBus.getDefault().post(6, new RxBusBaseMessage(0, null));
                        ImpLoginModel.this.activity.finish();
                    }
                });
    }
}
