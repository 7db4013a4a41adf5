/*
 * Runs phone-number login. On creation a saved "isloginok" flag picks the path: if set, stored
 * user fields are copied into the MbaDataInfo singleton and MainActivity is opened; otherwise the
 * screen requests storage and camera permissions, styles the status bar and wires its listeners.
 * The login button checks the agreement flag and the number, asks the server for a verification
 * code and, on success, opens LoginSecondActivity with the number. Other taps open the agreement
 * and privacy pages in ProtectionActivity, the register or reset-password screens and
 * LoginThirdActivity; istenCode can instead register an SMS receiver that pulls a six-digit code
 * from an incoming message.
 */
package com.galnenix.CDClass.ui.login;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galnenix.CDClass.MainActivity;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.app.MbaDataInfo;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.databinding.ActivityLoginBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.utils.CheckNetwork;
import com.galnenix.CDClass.utils.CommonUtils;
import com.galnenix.CDClass.utils.SPUtils;
import com.galnenix.CDClass.utils.ToastUtil;
import com.galnenix.CDClass.view.ProtectionActivity;
import com.example.http.rx.BaseObserverHttp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    /**
     * Holds the most recently created LoginActivity; it is set in onCreate and cleared in onDestroy.
     */
    public static LoginActivity instance;

    /**
     * Starts true, so the login button goes ahead unless this is set to false before a tap.
     */
    public boolean isSelect = true;
    //声明 SMSBroadcastReceiver
    SMSBroadcastReceiver mSMSBroadcastReceiver = null;

    private Activity activity;
    /**
     * Read from the phone field on each login tap and reset to empty when validation fails; both
     * the code request and the SMS path pass it to LoginSecondActivity.
     */
    String _phoneNumber;
    // 接收到的验证码
    String phoneVeryCode;
    private TextView ys;
    private TextView xy;
    private String url;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Requested together when write access to external storage is not yet granted;
     * REQUEST_EXTERNAL_STORAGE is the request code the permission result carries.
     */
    private static String[] PERMISSIONS_WRITE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        xy = (TextView) findViewById(R.id.xy);
        ys = (TextView) findViewById(R.id.ys);
        xy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both links build a page URL from the base_url string resource and pass it to
                // ProtectionActivity as the "url" extra; the shared url field only holds the last
                // link tapped.
                url = getString(R.string.base_url) + "agreement/register.html";
                Intent _intent = new Intent(LoginActivity.this, ProtectionActivity.class);
                _intent.putExtra("url", url);
                startActivity(_intent);
            }
        });
        ys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                url = getString(R.string.base_url) + "agreement/privacy.html";
                Intent _intent = new Intent(LoginActivity.this, ProtectionActivity.class);
                _intent.putExtra("url", url);
                startActivity(_intent);
            }
        });

        // Set before the saved-login check, so it points here even on the path that hands off
        // straight to MainActivity.
        LoginActivity.instance = this;
        activity = this;
        showLoading();
        showContentView();
        setTitle("登录");
        // The defaults after each key are what MbaDataInfo gets if that value was never saved:
        // user id 0, an empty uuid and fixed placeholder text for the name and department.
        boolean firstIn = SPUtils.getBoolean("isloginok", false);
        if (firstIn) {
            MbaDataInfo.get_mbaDataInfo().setUserId(SPUtils.getInt("userId", 0));
            MbaDataInfo.get_mbaDataInfo().setShowName(SPUtils.getString("showName", "123"));
            MbaDataInfo.get_mbaDataInfo().setDepartment(SPUtils.getString("partment", "财经学院"));
            MbaDataInfo.get_mbaDataInfo().setUuid(SPUtils.getString("uuid", ""));
            // Permissions, status-bar styling and listeners are all skipped on this path.
            BarUtils.startActivityForFinish(this, MainActivity.class);
        } else {
            setLeftArrowIsShow(false);
            try {
                // 0 is PackageManager.PERMISSION_GRANTED, so any other result asks for all three
                // permissions at once, although only the write permission is checked. Exceptions
                // are caught and printed so setup continues.
                if (ActivityCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    ActivityCompat.requestPermissions(this, PERMISSIONS_WRITE, REQUEST_EXTERNAL_STORAGE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Lets the window draw the status bar background and switches to dark status-bar
            // icons; the light-bar flag only takes effect on Android 6.0 and later.
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            addKeyEvent();
            // setFlags replaces the paint's flags with just the underline flag, so the two link
            // labels are drawn underlined.
            bindingView.ys.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            bindingView.xy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        }

    }

    /**
     * 监听输入的短信验证码
     */
    public void istenCode() {
        // Each call creates and registers a new receiver for the SMS_RECEIVED broadcast; when a
        // message arrives, the last standalone six-digit number in it is taken as the code and
        // sent with _phoneNumber to LoginSecondActivity.
        mSMSBroadcastReceiver = new SMSBroadcastReceiver();
        mSMSBroadcastReceiver.setOnReceivedMessageListener(new SMSBroadcastReceiver.MessageListener() {
            @Override
            public void OnReceived(String message) {
                phoneVeryCode = getDynamicPwd(message);
                Intent intent = new Intent();
                intent.putExtra("phoneNumber", _phoneNumber);
                intent.putExtra("phoneVeryCode", phoneVeryCode);
                BarUtils.startActivityByIntentData(LoginActivity.this, LoginSecondActivity.class, intent);
            }
        });
        //实例化过滤器并设置要过滤的广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
        registerReceiver(mSMSBroadcastReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        // Clears the static reference only if it still points to this activity, so destroying an
        // older instance cannot wipe out a newer one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }


    public void addKeyEvent() {
        //我的隐私用户值
        bindingView.tvPrivary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Passes whatever is in the phone field, possibly empty, under the lowercase key
                // "phonenumber", unlike the "phoneNumber" key used for LoginSecondActivity.
                intent.putExtra("phonenumber", bindingView.phoneNumberEt.getText().toString());
                BarUtils.startActivityByIntentData(LoginActivity.this, LoginThirdActivity.class, intent);
            }
        });

        //注册 / 忘记密码
        View.OnClickListener linkListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves both links: it compares the tapped view by identity, opening
                // RegisterActivity for tvRegister and ForgetPassWordActivity for anything else.
                BarUtils.startActivity(LoginActivity.this, v == bindingView.tvRegister ? RegisterActivity.class : ForgetPassWordActivity.class);
            }
        };
        bindingView.tvRegister.setOnClickListener(linkListener);
        bindingView.tvForget.setOnClickListener(linkListener);

        //登录
        bindingView.btLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: agreement, empty number, then length, and each failure
                // shows a toast and returns before any network call. Example: "1380013800" has 10
                // characters and stops at the length check.
                if (!isSelect) {
                    ToastUtil.showToast("请同意用户协议");
                    return;
                }
                _phoneNumber = bindingView.phoneNumberEt.getText().toString();
                if (_phoneNumber.equals("")) {
                    ToastUtil.showToast("手机号码为空");
                    _phoneNumber = "";
                    return;
                }
                if (_phoneNumber.length() != 11) {
                    ToastUtil.showToast("手机号码格式不对");
                    _phoneNumber = "";
                    return;
                }
                // The code request is made only with a connection; otherwise showSetNetworkUI
                // offers to open system settings.
                if (CheckNetwork.isNetworkConnected(activity)) {
                    // The request runs on the io scheduler and its callbacks on the main thread,
                    // so onSuccess can show a toast and start an activity directly; the
                    // subscription is then handed to addSubscription.
                    Subscription sub = HttpClient.Builder.getMBAServer()
                            .getVerificationCode(_phoneNumber)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserverHttp<Object>(LoginActivity.this, false) {

                                // Only a successful response moves on to LoginSecondActivity; the
                                // failure and error overrides keep the base handling and only add
                                // a log line.
                                @Override
                                public void onSuccess(Object loginMessage) {
                                    ToastUtil.showToast("发送成功");
                                    Intent intent = new Intent();
                                    intent.putExtra("phoneNumber", _phoneNumber);
                                    BarUtils.startActivityByIntentData(LoginActivity.this, LoginSecondActivity.class, intent);
                                }

                                @Override
                                public void onFailure(int code, String message) {
                                    super.onFailure(code, message);
                                    Log.d("dev====onFailure", "onFailure: ");
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    Log.d("dev====onError", "onFailure: ");
                                }
                            });
                    addSubscription(sub);

                } else {
                    showSetNetworkUI(activity);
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
                // The button is enabled only at exactly 11 characters, the same length the click
                // handler requires.
                if (s.length() == 11) {
                    bindingView.btLogin.setBackground(CommonUtils.getDrawable(R.drawable.selector_interview_upload_resume_btn));
                    bindingView.btLogin.setEnabled(true);
                } else {
                    bindingView.btLogin.setBackground(CommonUtils.getDrawable(R.drawable.shape_grey_circular_pressed));
                    bindingView.btLogin.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


    }

    /**
     * 通过Pattern获取最后一个6位数字
     */
    public String getDynamicPwd(String patternContent) {
        // The lookbehind and lookahead reject six digits that sit inside a longer run of digits,
        // and the loop keeps overwriting the result, so the last standalone six-digit group wins.
        // Example: in "ref 1234567, code 482913" the seven digits are skipped and 482913 is
        // returned; a message with no such group yields an empty string.
        String patternCoder = "(?<![0-9])([0-9]{6})(?![0-9])";
        Pattern p = Pattern.compile(patternCoder);
        Matcher m = p.matcher(patternContent);
        String dynamicPwd = "";
        while (m.find()) {
            dynamicPwd = m.group();
        }
        return dynamicPwd;
    }

    // 网络不可用时提示进行设置
    public void showSetNetworkUI(final Context context) {
        new AlertDialog.Builder(context).setTitle("网络设置提示")
                .setMessage("网络连接不可用,是否进行设置?")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = null;
                        // API levels above 10 open Wi-Fi settings by action; older ones target the
                        // wireless settings screen by explicit component.
                        if (android.os.Build.VERSION.SDK_INT > 10) {
                            intent = new Intent("android.settings.WIFI_SETTINGS");
                        } else {
                            intent = new Intent();
                            ComponentName component = new ComponentName(
                                    "com.android.settings",
                                    "com.android.settings.WirelessSettings");
                            intent.setComponent(component);
                            intent.setAction("android.intent.action.VIEW");
                        }
                        // Started from the context the dialog was built with, which the login
                        // click passes as this activity.
                        context.startActivity(intent);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }
}
