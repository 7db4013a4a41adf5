/*
 * Runs the settings screen: two Wi-Fi switches, the cache size and a clear-cache action, an about
 * dialog, an entry to change the password, and logout. onCreate loads the switch states from
 * SPUtils into isWifiWatch and isWifiDown. The switch listeners change only these fields, and
 * saveWIfiStatus writes them back only when the user leaves through the title back control or the
 * system back key. The logout and about actions each subscribe on the io scheduler, observe on the
 * main thread and pass their Subscription to addSubscription. Login state from BarUtils decides
 * whether the logout and change-password rows are shown.
 */
package com.galnenix.CDClass.ui.person.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CompoundButton;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.app.MbaDataInfo;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.bean.about.AboutBean;
import com.galnenix.CDClass.databinding.ActivityPersonSettingBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.utils.LocalUtil;
import com.galnenix.CDClass.utils.SPUtils;
import com.galnenix.CDClass.utils.ToastUtil;
import com.galnenix.CDClass.view.statusbar.StatusBarUtil;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.utils.Constant;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * desc   : 个人设置
 */

public class PersonSettingActivity extends BaseActivity<ActivityPersonSettingBinding> {

    /**
     * In-memory copy of the "wifiwatch" preference. Toggling the switch does not persist it until
     * saveWIfiStatus runs.
     */
    boolean isWifiWatch;
    boolean isWifiDown;
    /**
     * Created in onCreate before the cache size is first read, and reused later by the clear-cache
     * handler.
     */
    LocalUtil localUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_setting);

        localUtil = new LocalUtil(this);
        String cacheSize = localUtil.getCacheSize();

        bindingView.clearAbout.setText(cacheSize);
        setTitle("设置");
        showLoading();
        showContentView();
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving before finish keeps the switch changes when the user leaves through the
                // title back control.
                saveWIfiStatus();
                finish();
            }
        });
        addKeyEvent();
        StatusBarUtil.setBarStatusBlack(this);
        initCheckBtStutusa();
    }

    public void saveWIfiStatus() {
        SPUtils.putBoolean("wifiwatch", isWifiWatch);
        SPUtils.putBoolean("wifidown", isWifiDown);
    }

    public void loadWIfiStatus() {
        // Both settings default to true when nothing has been stored yet.
        isWifiWatch = SPUtils.getBoolean("wifiwatch", true);
        isWifiDown = SPUtils.getBoolean("wifidown", true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check runs again on every resume, so the rows follow login changes made on other
        // screens while this one was in the background.
        if (!BarUtils.isUserLogin()) {
            bindingView.btLogoff.setVisibility(View.GONE);
            bindingView.changepassword.setVisibility(View.GONE);
        } else {
            bindingView.btLogoff.setVisibility(View.VISIBLE);
            bindingView.changepassword.setVisibility(View.VISIBLE);
        }
    }

    //初始化开关按钮
    public void initCheckBtStutusa() {
        loadWIfiStatus();
        bindingView.sbBtWifiWatch.setChecked(isWifiWatch);
        bindingView.sbBtWifiDownload.setChecked(isWifiDown);
        // This only hides the rows. Showing them is left to onResume, which Android calls after
        // onCreate.
        if (!BarUtils.isUserLogin()) {
            bindingView.btLogoff.setVisibility(View.GONE);
            bindingView.changepassword.setVisibility(View.GONE);
        }
    }


    public void addKeyEvent() {
        //WIFI环境下看视频
        bindingView.sbBtWifiWatch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the field changes here; nothing is written to preferences until the screen
                // is left.
                isWifiWatch = isChecked;
            }
        });
        //WIFI环境下下载
        bindingView.sbBtWifiDownload.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isWifiDown = isChecked;
            }
        });
        //注销
        bindingView.btLogoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked again at click time. When the user is not logged in, a toast is
                // shown and no request is sent.
                if (BarUtils.isUserLogin()) {
                    Subscription subscription = HttpClient.Builder.getMBAServer().getPersonLogData()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserverHttp<String>(getApplicationContext(), false) {
                                @Override
                                public void onSuccess(String bean) {
                                    // On success, the session is dropped: the cookie in Constant
                                    // is reset and saved under "Cookie", the login status becomes
                                    // 0, "isloginok" becomes false, and the screen closes.
                                    Constant.HTTP_COOKIE = "";
                                    SPUtils.putString("Cookie", Constant.HTTP_COOKIE);
                                    MbaDataInfo.get_mbaDataInfo().setLoginStatus(0);
                                    SPUtils.putBoolean("isloginok", false);
                                    finish();
                                }
                            });
                    addSubscription(subscription);
                } else {
                    ToastUtil.showToast("您尚未登录,请登录");
                }
            }

        });

        //关于
        bindingView.relAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Subscription subscription = HttpClient.Builder.getMBAServer().getAppData()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserverHttp<AboutBean>(getApplicationContext(), false) {
                            @Override
                            public void onSuccess(AboutBean bean) {
                                // The dialog's message comes from getVersions and its title from
                                // getPresentations; tapping outside the dialog dismisses it.
                                AlertDialog.Builder builder = new AlertDialog.Builder(PersonSettingActivity.this);
                                builder.setMessage(bean.getVersions());//设置显示的内容
                                builder.setTitle(bean.getPresentations());//设置标题
                                AlertDialog dialog = builder.create();
                                dialog.setCanceledOnTouchOutside(true);
                                dialog.show();
                            }
                        });
                addSubscription(subscription);
            }
        });

        bindingView.changepassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BarUtils.startActivity(PersonSettingActivity.this,ChangePassWordActivity.class);
            }
        });

        //清除缓存
        bindingView.clearcache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getConfirmDialog(PersonSettingActivity.this, "是否清空缓存?", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The size is read again after clearing, so the label shows what remains
                        // rather than the old value.
                        localUtil.clearAppCache();
                        String cacheSize = localUtil.getCacheSize();
                        bindingView.clearAbout.setText(cacheSize);
                    }
                }).show();
            }
        });
    }

    /**
     * The message goes through Html.fromHtml, so any markup in it is rendered. The negative button
     * has a null listener, so it only dismisses the dialog.
     */
    public static AlertDialog.Builder getConfirmDialog(Context context, String message, DialogInterface.OnClickListener okListener) {
        AlertDialog.Builder builder = getDialog(context);

        builder.setMessage(Html.fromHtml(message));
        builder.setPositiveButton("确定", okListener);
        builder.setNegativeButton("取消", null);
        return builder;
    }


    /**
     * Plain builder on the given context, shared by getConfirmDialog.
     */
    public static AlertDialog.Builder getDialog(Context context) {
        return new AlertDialog.Builder(context);
    }

    @Override
    public void onBackPressed() {
        // saveWIfiStatus still runs after super.onBackPressed, because finishing the activity does
        // not end this method early.
        super.onBackPressed();
        saveWIfiStatus();
    }
}
