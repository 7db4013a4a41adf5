/*
 * Drives a password-reset form with phone, password and verification-code fields. Text watchers
 * set isPhoneNum and isPWD, and updateBtnState enables the submit button only while both are true.
 * Asking for a code starts a 60-second CountDownThread, which keeps the request control disabled
 * until the countdown ends. Submitting passes the phone, the transformed password and the code to
 * ImpResetPasswordModel. onDestroy cancels any running countdown.
 */
package com.galnenix.CDClass.ui.person.setting;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.databinding.ActivityChangepsswordBinding;
import com.galnenix.CDClass.model.loginModel.ImpModel.ImpGetVerificationCodeModel;
import com.galnenix.CDClass.model.loginModel.ImpModel.ImpResetPasswordModel;
import com.galnenix.CDClass.utils.CommonUtils;
import com.galnenix.CDClass.utils.MD5Util;
import com.galnenix.CDClass.utils.ToastUtil;
import com.galnenix.CDClass.view.statusbar.StatusBarUtil;

/**
 * desc   : 忘记密码
 */

public class ChangePassWordActivity extends BaseActivity<ActivityChangepsswordBinding> {

    /**
     * True only while the phone field holds exactly 11 characters; only the length is checked, not
     * whether they are digits.
     */
    private boolean isPhoneNum = false;
    /**
     * True only while the password field holds 6 to 24 characters inclusive.
     */
    private boolean isPWD = false;
    /**
     * Holds the most recently started countdown, so onDestroy can cancel it and its callbacks stop
     * writing to the views.
     */
    private CountDownThread countDownThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepssword);
        setTitle("修改密码");
        showLoading();
        showContentView();
        addKeyEvent();
        StatusBarUtil.setBarStatusBlack(this);
    }

    @Override
    public void onDestroy() {
        if (countDownThread != null) {
            countDownThread.cancel();
            countDownThread = null;
        }
        super.onDestroy();
    }

    /**
     * 设置按钮状态
     */
    private void updateBtnState() {
        // Both flags must hold. For example, an 11-character phone with a 5-character password
        // leaves the button grey and disabled.
        if (isPhoneNum && isPWD) {
            bindingView.btRegis.setBackground(CommonUtils.getDrawable( R
                    .drawable.selector_interview_upload_resume_btn));
            bindingView.btRegis.setEnabled(true);
        } else {
            bindingView.btRegis.setBackground(CommonUtils.getDrawable( R
                    .drawable.shape_grey_circular_pressed));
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

        //修改密码按钮
        bindingView.btRegis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = bindingView.registerPhoneNumberEt.getText().toString();
                // The raw password text is never sent, only the result of MD5Util.shaEncrypt; the
                // code field is sent as typed, with no length check.
                String password = MD5Util.shaEncrypt(bindingView.registerPasswordEt.getText().toString());
                String verification = bindingView.registerVerificationCodeEt.getText().toString();
                new ImpResetPasswordModel().resetPassword(ChangePassWordActivity.this, phone, password, verification);
            }
        });

        //发送验证码
        bindingView.getVerificationCodeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A code is requested only when the phone field holds 11 characters; otherwise a
                // toast asks for the number.
                if (isPhoneNum) {
                    // 60 becomes 60000 ms in total with a 1000 ms tick. The countdown starts
                    // before the request call is made.
                    countDownThread = new CountDownThread(60);
                    countDownThread.start();
                    String phone = bindingView.registerPhoneNumberEt.getText().toString();
                    new ImpGetVerificationCodeModel().getVerificationCode(ChangePassWordActivity.this, phone, 2);
                } else {
                    ToastUtil.showToast("请输入手机号");
                }
            }
        });


        // 手机号输入框
        bindingView.registerPhoneNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check runs again on every edit, so deleting one character from an
                // 11-character number clears the flag and disables the button again.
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

        // 输入密码框
        bindingView.registerPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Boundary cases: length 5 gives false, 6 and 24 give true, and 25 gives false.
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
     * 验证码倒计时
     */
    class CountDownThread extends CountDownTimer {

        /**
         * Seconds shown on the next tick. Only the one-argument constructor sets it; the
         * two-argument constructor leaves it at 0.
         */
        private int startSeconds;

        public CountDownThread(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public CountDownThread(int startSeconds) {
            // For example, 60 gives super(60000, 1000), so the timer ticks roughly once a second
            // for a minute.
            super(startSeconds * 1000, 1000);
            this.startSeconds = startSeconds;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The text comes from this counter, not from millisUntilFinished. It is shown and then
            // decremented, so the ticks read 60s, 59s and so on.
            bindingView.getVerificationCodeTv.setText(startSeconds + "s后重发");
            bindingView.getVerificationCodeTv.setTextColor(CommonUtils.getColor( R.color.light_grey_color));
            // The control is disabled again on every tick, so it stays unclickable for the whole
            // countdown.
            bindingView.getVerificationCodeRl.setEnabled(false);
            startSeconds--;
        }

        @Override
        public void onFinish() {
            bindingView.getVerificationCodeTv.setText("重新发送");
            bindingView.getVerificationCodeTv.setTextColor(CommonUtils.getColor( R.color.tab_tv_selected));
            // Re-enables the control so a new code can be requested once the countdown ends.
            bindingView.getVerificationCodeRl.setEnabled(true);
        }
    }
}
