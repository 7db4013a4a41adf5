/*
 * Registration screen. The register button is enabled only while the phone field holds exactly 11
 * characters and the password 6 to 24; two flags track this, and each text watcher updates its
 * flag and calls updateBtnState. Tapping register hashes the password and hands phone, hash and
 * code to ImpRegisterModel. Tapping the code row with a valid phone length starts a 60-second
 * CountDownThread that disables the row, then requests a code through ImpGetVerificationCodeModel.
 * onDestroy cancels the timer so its ticks stop touching the views after the screen is gone.
 */
package com.galnenix.CDClass.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.databinding.ActivityRegisterBinding;
import com.galnenix.CDClass.model.loginModel.ImpModel.ImpGetVerificationCodeModel;
import com.galnenix.CDClass.model.loginModel.ImpModel.ImpRegisterModel;
import com.galnenix.CDClass.utils.CommonUtils;
import com.galnenix.CDClass.utils.MD5Util;
import com.galnenix.CDClass.utils.ToastUtil;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {


    /**
     * Both flags start false and are changed only by the text watchers in addKeyEvent.
     */
    private boolean isPhoneNum = false;
    private boolean isPWD = false;
    private CountDownThread countDownThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        setTitle("注册");
        showLoading();
        showContentView();
        addKeyEvent();
    }

    @Override
    public void onDestroy() {
        // Still null if no verification code was ever requested.
        if (countDownThread != null) {
            countDownThread.cancel();
        }
        super.onDestroy();
    }


    /**
     * 更新按钮状态
     */
    private void updateBtnState(){
        // Both conditions must hold; for example, an 11-character phone with a 5-character
        // password leaves the button grey and disabled.
        if(isPhoneNum&&isPWD){
            bindingView.btRegis.setBackground(CommonUtils.getDrawable(R.drawable.selector_interview_upload_resume_btn));
            bindingView.btRegis.setEnabled(true);
        }else{
            bindingView.btRegis.setBackground(CommonUtils.getDrawable(R.drawable.shape_grey_circular_pressed));
            bindingView.btRegis.setEnabled(false);
        }
    }

    public void addKeyEvent() {
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //注册
        bindingView.btRegis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneNumber = bindingView.registerPhoneNumberEt.getText().toString();
                // The password is hashed with MD5Util.shaEncrypt before it reaches the model, so
                // the model receives the hash, not the typed text.
                String pwd = MD5Util.shaEncrypt(bindingView.registerPasswordEt.getText().toString());
                String verCode = bindingView.registerVerificationCodeEt.getText().toString();
                new ImpRegisterModel().doRegister(RegisterActivity.this,phoneNumber,pwd,verCode);
            }
        });

        //获取验证码
        bindingView.getVerificationCodeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // This is only the length flag set by the phone watcher; the digits themselves are
                // not checked here.
                if(isPhoneNum){
                    // Stored in the field so that onDestroy can cancel the running countdown.
                    countDownThread = new CountDownThread(60);
                    countDownThread.start();
                    String phoneNumber = bindingView.registerPhoneNumberEt.getText().toString();
                    // The trailing 0 is passed to the model as is.
                    new ImpGetVerificationCodeModel().getVerificationCode(RegisterActivity.this,phoneNumber,0);
                }else{
                    ToastUtil.showToast("手机号格式不正确,请重新输入");
                }
            }
        });

        //手机号文本监听器
        bindingView.registerPhoneNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks length only: an 11-character entry sets the flag, and any 10- or
                // 12-character text clears it.
                if(s.length()==11){
                    isPhoneNum = true;
                }else{
                    isPhoneNum = false;
                }
                updateBtnState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //密码文本监听器
        bindingView.registerPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The range is inclusive: 6 and 24 characters pass, while 5 and 25 do not.
                if(s.length()>=6&&s.length()<=24){
                    isPWD = true;
                }else{
                    isPWD = false;
                }
                updateBtnState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //内部类
    class  CountDownThread extends CountDownTimer {

        /**
         * Holds the number shown on the next tick; it is decremented after each display instead of
         * being derived from millisUntilFinished.
         */
        private int startSeconds;
        /**
         * @param millisInFuture      倒计时的总时长，单位为毫秒
         *                                     例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick 方法
         *                                     例如: countDownInterval =1000 ; 表示每 1000 毫秒调用一次 onTick()
         */
        public CountDownThread(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public CountDownThread(int seconds) {
            // Converts seconds to milliseconds and ticks once per second; for example, 60 gives a
            // 60000 ms timer.
            super(seconds*1000, 1000);
            startSeconds = seconds;
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // With 60, the first tick shows "60s后重发", then 59 and so on; the count comes from
            // startSeconds, not from the remaining milliseconds.
            bindingView.getVerificationCodeTv.setText(startSeconds+"s后重发");
            bindingView.getVerificationCodeTv.setTextColor(CommonUtils.getColor(R.color.light_grey_color));
            bindingView.getVerificationCodeRl.setEnabled(false);
            startSeconds--;
        }
        @Override
        public void onFinish() {
            // Re-enables the row so that the user can request another code.
            bindingView.getVerificationCodeTv.setText("重新发送");
            bindingView.getVerificationCodeTv.setTextColor(CommonUtils.getColor(R.color.tab_tv_selected));
            bindingView.getVerificationCodeRl.setEnabled(true);
        }
    }
}
