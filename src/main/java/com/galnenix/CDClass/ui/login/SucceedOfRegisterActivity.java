/*
 * Post-registration screen that reads the phone number and password from its launching Intent.
 * When either the back control or the login button is tapped, it logs in with them through
 * ImpLoginModel instead of simply closing.
 */
package com.galnenix.CDClass.ui.login;

import android.os.Bundle;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.databinding.ActivitySucceedOfRegisterBinding;
import com.galnenix.CDClass.model.loginModel.ImpModel.ImpLoginModel;

/**
 * 注册成功提示页面
 */
public class SucceedOfRegisterActivity extends BaseActivity<ActivitySucceedOfRegisterBinding> {

    private String phoneNumber;
    private String password;
    private double point;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_succeed_of_register);
        setTitle("登录");
        showLoading();
        showContentView();

        addKeyEvent();

        // Read after addKeyEvent, but the listeners fire only on later taps, so both fields are
        // set by then.
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        password = getIntent().getStringExtra("password");
    }

    /**
     * 去登陆
     */
    public void updateGoSucess() {
        // getStringExtra yields null for a missing extra, and such values are passed to the login
        // model unchanged.
        new ImpLoginModel().getLoginData(SucceedOfRegisterActivity.this,phoneNumber,password);
    }

    public void addKeyEvent(){
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateGoSucess();
            }
        });

        bindingView.soonLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateGoSucess();
            }
        });
    }
}
