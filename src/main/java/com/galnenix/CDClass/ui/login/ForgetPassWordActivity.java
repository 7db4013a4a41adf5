/*
 * Resets a forgotten password: the user enters a phone number, requests an SMS code and types a
 * new password, and the reset goes through ImpResetPasswordModel with the password hashed by
 * MD5Util.shaEncrypt. Two text watchers keep isPhoneNum and isPWD current and call updateBtnState,
 * which enables the reset button only when both are true. Requesting a code starts a 60-second
 * CountDownThread that disables the request control until it finishes, and onDestroy cancels it.
 */
package com.galnenix.CDClass.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.databinding.ActivityForgetPasswordBinding;
import com.galnenix.CDClass.model.loginModel.ImpModel.ImpGetVerificationCodeModel;
import com.galnenix.CDClass.model.loginModel.ImpModel.ImpResetPasswordModel;
import com.galnenix.CDClass.utils.CommonUtils;
import com.galnenix.CDClass.utils.MD5Util;
import com.galnenix.CDClass.utils.ToastUtil;

public class ForgetPassWordActivity extends BaseActivity<ActivityForgetPasswordBinding> {
    /**
     * 是否输入正确手机号码
     */
    private boolean isPhoneNum = false;

    /**
     * 是否输入密码
     */
    private boolean isPWD = false;

    /**
     * 验证码计时器
     */
    private CountDownThread countDownThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        setTitle("忘记密码");
        showLoading();
        showContentView();
        addKeyEvent();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops pending ticks, which would otherwise keep writing to this activity's
        // views after it is destroyed.
        if (countDownThread != null) {
            countDownThread.cancel();
        }
        super.onDestroy();
    }

    /**
     * 添加监听
     */
    public void addKeyEvent() {
        //点击返回按键
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //重置密码按钮，点击进行密码的重置
        bindingView.resetPasswordBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 获取电话号码
                String phoneStr = bindingView.phoneNumberEt.getText().toString();
                // 获取密码，并将密码加密
                String pwdStr = MD5Util.shaEncrypt(bindingView.newPasswordEt.getText().toString());
                // 获取验证码
                String verificationCodeStr = bindingView.verificationCodeEt.getText().toString();
                // The phone number and code are sent as typed; only the password is hashed before
                // it leaves the activity.
                ImpResetPasswordModel impResetPasswordModel = new ImpResetPasswordModel();
                impResetPasswordModel.resetPassword(ForgetPassWordActivity.this, phoneStr, pwdStr, verificationCodeStr);
            }
        });

        //点击获取验证码
        bindingView.getVerificationCodeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isPhoneNum only means the field holds exactly 11 characters. The countdown
                // starts before the request and the control is disabled by its first tick, so
                // further taps are ignored until it finishes. The last argument 2 is passed to the
                // model unchanged.
                if (isPhoneNum) {
                    countDownThread = new CountDownThread(60);
                    countDownThread.start();

                    String phoneNum = bindingView.phoneNumberEt.getText().toString();

                    ImpGetVerificationCodeModel impgetVeriCode = new ImpGetVerificationCodeModel();
                    impgetVeriCode.getVerificationCode(ForgetPassWordActivity.this, phoneNum, 2);
                } else {
                    ToastUtil.showToast("请输入手机号");
                }
            }
        });

        //监测手机号编辑框
        bindingView.phoneNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the length is checked, not the characters, so any 11 characters count as a
                // phone number.
                if (s.length() == 11) {
                    isPhoneNum = true;
                } else {
                    isPhoneNum = false;
                }

                updateBtnState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //监测密码编辑框
        bindingView.newPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Accepts lengths 6 through 24 inclusive; for example 5 or 25 characters leave the
                // button disabled.
                if (s.length() >= 6 && s.length() <= 24) {
                    isPWD = true;
                } else {
                    isPWD = false;
                }

                updateBtnState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 更新按钮状态
     */
    private void updateBtnState() {
        // Runs after every change to either field, so the button always reflects the latest state
        // of both; the colored selector marks it active and the grey shape inactive.
        if (isPhoneNum && isPWD) {
            bindingView.resetPasswordBtn.setBackground(CommonUtils.getDrawable(R.drawable.selector_interview_upload_resume_btn));
            bindingView.resetPasswordBtn.setEnabled(true);
        } else {
            bindingView.resetPasswordBtn.setBackground(CommonUtils.getDrawable(R.drawable.shape_grey_circular_pressed));
            bindingView.resetPasswordBtn.setEnabled(false);
        }
    }

    /**
     * 点击验证码的计时器，防止多次点击获取验证码
     */
    class CountDownThread extends CountDownTimer {

        private int startSeconds;

        /**
         * Example: 60 gives a 60000 ms timer ticking every 1000 ms; startSeconds begins at 60 and
         * is shown, then decremented, on each tick, so the label counts 60s, 59s and so on.
         */
        public CountDownThread(int seconds) {
            super(seconds * 1000, 1000);
            startSeconds = seconds;
        }

        public CountDownThread(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            bindingView.getVerificationCodeTv.setText(startSeconds + "s后重发");
            bindingView.getVerificationCodeTv.setTextColor(CommonUtils.getColor(R.color.light_grey_color));
            bindingView.getVerificationCodeRl.setEnabled(false);
            startSeconds--;
        }

        @Override
        public void onFinish() {
            // Restores the label and its color and re-enables the control so another code can be
            // requested.
            bindingView.getVerificationCodeTv.setText("重新发送");
            bindingView.getVerificationCodeTv.setTextColor(CommonUtils.getColor(R.color.tab_tv_selected));
            bindingView.getVerificationCodeRl.setEnabled(true);
        }
    }
}
