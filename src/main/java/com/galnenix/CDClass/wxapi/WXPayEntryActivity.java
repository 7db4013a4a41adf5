/*
 * Receives WeChat SDK callbacks for a payment. onCreate and onNewIntent hand the launching intent
 * to the IWXAPI, which calls onReq or onResp on this activity. On a successful response it closes
 * the pending pay screen, raises a static refresh flag and posts a message on RxBus code 22. Every
 * response then finishes the activity. The static PayInstance points to the live activity between
 * onCreate and onDestroy.
 */
package com.galnenix.CDClass.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.galnenix.CDClass.http.rx.RxBus;
import com.galnenix.CDClass.http.rx.RxBusBaseMessage;
import com.galnenix.CDClass.ui.pay.RealPayActivity;
import com.galnenix.CDClass.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Desc : 微信支付回调
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private IWXAPI api;

    SortedMap<String, Object> params = new TreeMap<>();//创建map对象
    /**
     * Set to true after a successful payment; nothing in this class resets it.
     */
    public static boolean isShouldRfresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The api field must be created and registered here, because onNewIntent reuses it without
        // checking for null.
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);

        api.handleIntent(getIntent(), this);
        PayInstance = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the reference only if it still points to this activity, so a newer instance set
        // by onCreate is kept.
        if (PayInstance == this) {
            PayInstance = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent in line with the callback now being handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        ToastUtil.showToast("wx-onReq");
    }

    public static WXPayEntryActivity PayInstance;

    @Override
    public void onResp(BaseResp baseResp) {
        // Any other error code shows no toast, but it still reaches finish below.
        switch (baseResp.errCode) {
            case 0://成功
                ToastUtil.showToast("\u5fae\u4fe1\u652f\u4ed8\u6210\u529f");
                if (RealPayActivity.realPayActivityInstance != null) {
                    RealPayActivity.realPayActivityInstance.finish();
                }
                isShouldRfresh = true;
                RxBus.getDefault().post(22, new RxBusBaseMessage(0, Integer.valueOf(1)));

                break;
            case -2://取消
                ToastUtil.showToast("wx-onResp ERR_USER_CANCEL");
                break;
            case -4://拒绝
                ToastUtil.showToast("wx-onResp ERR_USER_CANCEL ERR_AUTH_DENIED");
                break;
        }
        finish();
    }

}
