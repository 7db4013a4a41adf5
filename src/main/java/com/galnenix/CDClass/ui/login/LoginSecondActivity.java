/*
 * Second step of the SMS-code login. It reads the phone number from the launching intent and
 * starts a 60-second CountDownThread that locks the resend link. The user can then resend the code
 * or submit the six digits held by the PhoneCode view. btLogin joins those digits and calls
 * getLogin. On success it writes the user id, show name and uuid both to MbaDataInfo and to
 * SPUtils, closes LoginActivity.instance and moves on to MainActivity. The countdown and the
 * resend handler share isCanSendMessage, and the countdown field is replaced on every successful
 * resend.
 */
package com.galnenix.CDClass.ui.login;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.galnenix.CDClass.LBean.SelectTrainEmpBean;
import com.galnenix.CDClass.MainActivity;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.app.MbaDataInfo;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.bean.LoginNew;
import com.galnenix.CDClass.databinding.ActivityLoginsecondBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.phonecode.PhoneCode;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.utils.CommonUtils;
import com.galnenix.CDClass.utils.SPUtils;
import com.galnenix.CDClass.utils.ToastUtil;
import com.galnenix.CDClass.utils.face.RegulatorySignUtil;
import com.example.http.rx.BaseObserverHttp;
import com.pingan.course.module.ai.regulatoryplatform.RegulatoryListener;
import com.pingan.course.module.ai.regulatoryplatform.RegulatoryManager;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginSecondActivity extends BaseActivity<ActivityLoginsecondBinding> {

    /**
     * Filled from the "phoneNumber" intent extra in onCreate and reused unchanged by both the
     * resend request and btLogin.
     */
    String phoneNumber = "";
    /**
     * Always the most recently started countdown, because onCreate and each successful resend
     * assign a new one; onDestroy cancels only the one held here.
     */
    CountDownThread countDownThread;
    String phoneVeryCode = "";
    /**
     * Taken from the binding's pc1 in onCreate; btLogin reads its getCodes() list, which must hold
     * exactly six entries.
     */
    PhoneCode phoneCode;
    private Activity activity;
    /**
     * Gate for the resend link. It is false while a countdown or a resend request runs and becomes
     * true in onFinish or when a resend request fails, so a resend cannot be requested before the
     * countdown ends.
     */
    boolean isCanSendMessage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loginsecond);
        this.phoneNumber = getIntent().getStringExtra("phoneNumber");
        bindingView.tvMessage1.setText("验证码已发送到：+86" + phoneNumber);
        this.phoneVeryCode = getIntent().getStringExtra("phoneVeryCode");
        // CountDownTimer.start only posts its first tick to the main looper, so onTick runs after
        // onCreate has returned and bindingView is already set when it writes the label.
        countDownThread = new CountDownThread(60);
        countDownThread.start();
        phoneCode = bindingView.pc1;

        activity = this;

        setTitle("登录");
        setLeftArrowIsShow(false);
        showLoading();
        showContentView();
        Window window = getWindow();
        // A light status bar needs the window to draw system bar backgrounds and not be
        // translucent; SYSTEM_UI_FLAG_LIGHT_STATUS_BAR then switches the status bar icons to a
        // dark colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 更改状态栏文字颜色
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        addKeyEvent();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops any pending tick or finish, so the timer does not write to bindingView
        // or isCanSendMessage after the activity is gone.
        if (countDownThread != null) {
            countDownThread.cancel();
        }
        super.onDestroy();
    }

    /**
     * The login button goes to btLogin, and tvPrivary, the same text the countdown writes into,
     * doubles as the resend link.
     */
    public void addKeyEvent() {
        bindingView.btLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginSecondActivity.this.btLogin();
            }
        });
        bindingView.tvPrivary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 倒计时未结束时不重新发送
                if (!isCanSendMessage) {
                    return;
                }
                // Cleared before the request, so more taps during the network call are ignored. It
                // stays false after a success because the new countdown keeps it false until
                // onFinish.
                isCanSendMessage = false;
                Subscription subscription = HttpClient.Builder.getMBAServer().getVerificationCode(LoginSecondActivity.this.phoneNumber).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserverHttp<Object>(LoginSecondActivity.this, false) {
                            @Override
                            public void onSuccess(Object baseRespose) {
                                ToastUtil.showToast("发送成功");
                                // A fresh 60-second timer replaces the old one, and its counter
                                // restarts at 60, so the label runs 60s, 59s and so on before 重新发送
                                // shows again.
                                countDownThread = new CountDownThread(60);
                                countDownThread.start();
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                // A failure is the only case that reopens the link at once,
                                // because no new countdown is started to do it.
                                super.onFailure(code, msg);
                                isCanSendMessage = true;
                            }
                        });
                addSubscription(subscription);
            }
        });
    }

    /**
     * Requires exactly six entries in phoneCode.getCodes(); any other count shows a toast and
     * sends nothing. The entries are appended in order, so [1,2,3,4,5,6] becomes "123456". That
     * code goes to getLogin with an empty second argument, false and "android".
     */
    public void btLogin() {
        if (phoneCode.getCodes().size() != 6) {
            ToastUtil.showToast("短信验证码长度不为6");
            return;
        }
        String verificCode = "";
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < phoneCode.getCodes().size(); i++) {
            sb.append(phoneCode.getCodes().get(i));
        }
        verificCode = sb.toString();
        Subscription subscription = HttpClient.Builder.getMBAServer().getLogin(phoneNumber, "", verificCode, false, "android").
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<LoginNew>(LoginSecondActivity.this, false) {
                    @Override
                    public void onSuccess(LoginNew loginBean) {
                        ToastUtil.showToast("登录成功");

                         /*
                    应用内存里面
                     */
                        MbaDataInfo.get_mbaDataInfo().setUserId(loginBean.getUser().getUserId());
                        MbaDataInfo.get_mbaDataInfo().setShowName(loginBean.getUser().getShowName());
                        MbaDataInfo.get_mbaDataInfo().setUuid(loginBean.getUuid());
                   /*
                   磁盘里面
                     */
                        SPUtils.putInt("userId", loginBean.getUser().getUserId());
                        SPUtils.putString("showName", loginBean.getUser().getShowName());
                        SPUtils.putString("uuid", loginBean.getUuid());
                        // isloginok, userId, showName and uuid record the session on disk next to
                        // the in-memory copy; college_index is reset to 0 on every login through
                        // this screen.
                        SPUtils.putBoolean("isloginok", true);
                        SPUtils.putString("faceImgUrl", loginBean.getUser().getFaceImgUrl());
                        SPUtils.putString("picImg", loginBean.getUser().getPicImg());
                        SPUtils.putInt("college_index", 0);
                        // The first login screen is finished first, if it still exists, so that it
                        // does not remain behind MainActivity.
                        if (LoginActivity.instance != null) {
                            LoginActivity.instance.finish();
                        }
                        BarUtils.startActivityForFinish(LoginSecondActivity.this, MainActivity.class);
                    }

                });
        addSubscription(subscription);

    }

    /**
     * Reads the uuid from MbaDataInfo, so it must run after a login has stored one. It fetches the
     * training record, then signs with RegulatorySignUtil.sign() and passes timestamp, nonce and
     * sign to RegulatoryManager's pre-training check for courseCode. A null response does nothing.
     * Any exception during SDK setup is printed and swallowed, so the user stays on this screen.
     */
    public void selectTrianEmp() {
        String uuid = MbaDataInfo.get_mbaDataInfo().getUuid();
        HttpClient.Builder.getMBAServer().selectTrianEmp(uuid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<SelectTrainEmpBean>(activity, false) {
                    @Override
                    public void onSuccess(SelectTrainEmpBean baseRespose) {
                        if (baseRespose != null) {
                            String cardId = baseRespose.getCardId();
                            String userName = baseRespose.getUserName();
                            String courseCode = baseRespose.getCourseCode();
                            try {
                                RegulatorySignUtil.RegulatorySignParam regulatorySignParam = RegulatorySignUtil.sign();
                                RegulatoryManager.getInstance().initSdkWithEnvironment(activity, 1, "YOUR_REGULATORY_APP_KEY");
                                RegulatoryManager.getInstance().configUserInfo(2, userName, cardId);
                                RegulatoryManager.getInstance().checkBeforeTraining(activity, courseCode, regulatorySignParam.getTimestamp()
                                        , regulatorySignParam.getNonce(), regulatorySignParam.getSign(), new RegulatoryListener() {
                                            @Override
                                            public void callBack(int i, String s, String s1) {
                                                // Only result code 0 leads on to MainActivity. The
                                                // SDK is released after every callback, whatever the
                                                // result.
                                                if (i == 0) {
                                                    if (LoginActivity.instance != null) {
                                                        LoginActivity.instance.finish();
                                                    }
                                                    BarUtils.startActivityForFinish(LoginSecondActivity.this.activity, MainActivity.class);
                                                }

                                                RegulatoryManager.getInstance().release();
                                            }
                                        });

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }
                });

    }

    /**
     * Counts down its own startSeconds field rather than reading millisUntilFinished, so the label
     * shows whole seconds starting from the constructor value.
     */
    class CountDownThread extends CountDownTimer {
        private int startSeconds;

        public CountDownThread(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public CountDownThread(int startSeconds) {
            // Seconds become milliseconds with a one-second tick, so 60 gives 60000 ms and ticks
            // showing 60s down toward 1s.
            super(startSeconds * 1000, 1000);
            this.startSeconds = startSeconds;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            bindingView.tvPrivary.setText(startSeconds + "s后重新获取");
            bindingView.tvPrivary.setTextColor(CommonUtils.getColor(R.color.light_grey_color));
            // Set again on every tick, so the resend link stays locked for the whole run even if
            // something reopened it.
            isCanSendMessage = false;
            startSeconds--;
        }

        @Override
        public void onFinish() {
            // Resend becomes allowed again here once the countdown ends.
            isCanSendMessage = true;
            bindingView.tvPrivary.setText("重新发送");
            bindingView.tvPrivary.setTextColor(CommonUtils.getColor(R.color.tab_tv_selected));
        }
    }

}
