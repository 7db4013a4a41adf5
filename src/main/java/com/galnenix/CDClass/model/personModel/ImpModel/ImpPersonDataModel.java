/*
 * Fetches the user's profile on an IO thread and writes it into the person screen's binding on the
 * main thread. A response with student info sets the nickname label, hides the secondary label,
 * and loads the avatar into imageHead with Glide. It also stores the avatar URL in the MbaDataInfo
 * singleton. A null response, or one without student info, puts back the login prompt text and the
 * default avatar. Error code 1 clears the "isloginok" preference and opens LoginActivity. The
 * context and binding come from the constructor and are used when the callback runs.
 */
package com.galnenix.CDClass.model.personModel.ImpModel;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.app.MbaDataInfo;
import com.galnenix.CDClass.bean.UserBaseInfoBean;
import com.galnenix.CDClass.databinding.FragmentPersonBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.model.personModel.IModel.IPersonDataModel;
import com.galnenix.CDClass.ui.login.LoginActivity;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.utils.SPUtils;
import com.example.http.rx.BaseObserverHttp;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpPersonDataModel implements IPersonDataModel {
    /**
     * Used both as Glide's error image and as the avatar when the response has no student info.
     */
    public static final int DEFAULT_HEAD_PHOTO  = R.mipmap.icon_head_portrait; //默认头像
    private Context context;
    private FragmentPersonBinding bindView;

    public ImpPersonDataModel(Context context,  FragmentPersonBinding bindView) {
        this.context = context;
        this.bindView = bindView;
    }

    @Override
    public void GetData() {
        HttpClient.Builder.getMBAServer().getPersonData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<UserBaseInfoBean>(context,true) {
                    @Override
                    public void onSuccess(UserBaseInfoBean baseBean) {
                        if (baseBean!=null&&baseBean.getStudentInfo() != null) {
                            //昵称
                            String userInfo = baseBean.getStudentInfo().getNickname();
                            // A missing nickname shows the placeholder text instead of leaving the
                            // label empty.
                            if (userInfo == null) {
                                userInfo = "暂未填写";
                            }
                            bindView.loginRegis.setText(userInfo.toString());
                            bindView.loginRegis1.setVisibility(View.GONE);
                            //从服务器获取头像地址
                            String userProfile = baseBean.getStudentInfo().getUserProfile();
                            // The URL is stored in the shared MbaDataInfo before the load starts,
                            // even when it is null.
                            MbaDataInfo.get_mbaDataInfo().setHeadUrl(userProfile);
                            // Glide loads asynchronously, and a failed load shows
                            // DEFAULT_HEAD_PHOTO.
                            Glide.with(context).load(userProfile).error(DEFAULT_HEAD_PHOTO)
                                    .into(bindView.imageHead);
                        } else {
                            bindView.loginRegis.setText("登录/注册");
                            // INVISIBLE keeps the label's layout space, unlike the GONE used when
                            // student info is present.
                            bindView.loginRegis1.setVisibility(View.INVISIBLE);
                            //默认头像
                            bindView.imageHead.setImageResource(DEFAULT_HEAD_PHOTO);
                        }
                    }


                    @Override
                    public void onFailure(int errorCode, String msg) {
                        // Base handling runs first for every error code.
                        super.onFailure(errorCode, msg);
                        // Only code 1 resets the login flag and opens the login screen; other
                        // codes get just the base handling.
                        if (errorCode == 1) {
                            SPUtils.putBoolean("isloginok", false);
                            BarUtils.startActivity(context, LoginActivity.class);
                        }
                    }
                });
    }
}
