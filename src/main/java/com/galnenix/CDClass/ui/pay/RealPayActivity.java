/*
 * Lets the user pick one of two payment channels and pay an order whose number and price arrive in
 * the launch Intent. Tapping a channel row sets payType and swaps the two check icons. Tapping the
 * pay button asks the server for signed order data. The code then either fills a WeChat PayReq and
 * sends it through the IWXAPI, or gives the order string to the Alipay PayTask on a worker thread.
 * The Alipay result comes back through mHandler on the main thread; on success the screen
 * finishes, sets isShouldRfresh and posts RxBus event 22.
 */
package com.galnenix.CDClass.ui.pay;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.alipay.PayResult;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.bean.GetOrder;
import com.galnenix.CDClass.databinding.ActivityRealPayBinding;
import com.galnenix.CDClass.dialog.ResumeExitInfoOkDialogNew;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.http.rx.RxBus;
import com.galnenix.CDClass.http.rx.RxBusBaseMessage;
import com.galnenix.CDClass.utils.SPUtils;
import com.galnenix.CDClass.utils.ToastUtil;
import com.galnenix.CDClass.view.statusbar.StatusBarUtil;
import com.example.http.rx.BaseObserverHttp;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RealPayActivity extends BaseActivity<ActivityRealPayBinding> implements IWXAPIEventHandler {
    /**
     * Message.what values for mHandler; only SDK_PAY_FLAG has a case, so a message tagged
     * SDK_AUTH_FLAG would fall to default and be ignored.
     */
    public static final int SDK_AUTH_FLAG = 2;
    public static final int SDK_PAY_FLAG = 1;
    /**
     * Static, so it outlives this screen; set true after a successful Alipay payment, and nothing
     * in this file sets it back to false.
     */
    public static boolean isShouldRfresh;

    /**
     * Created in onCreate; the WeChat branch of pay depends on it being registered first.
     */
    private IWXAPI api;


    private String orderNo = "";
    private double price = 0;


    List<Integer> list_id = new ArrayList<>();

    SortedMap<String, Object> params = new TreeMap<String, Object>();

    /**
     * Set in onCreate so other code can reach the running payment screen statically; cleared in
     * onDestroy.
     */
    public static RealPayActivity realPayActivityInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_pay);
        realPayActivityInstance = this;

        setTitle("选择支付方式");


        // getStringExtra returns null when the extra is absent, so the "" default is replaced by
        // null in that case.
        orderNo = getIntent().getStringExtra("orderNo");
        price = getIntent().getDoubleExtra("price", 0);
        // Double-to-string concatenation, so a price of 12 shows as "12.0" and 12.5 shows as
        // "12.5".
        bindingView.tvRealpay1.setText(price + "");


        // Registers the app id and passes the launch Intent, so onReq or onResp run if that Intent
        // carries a WeChat callback.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID", true);
        api.registerApp("WX_APP_ID");
        api.handleIntent(getIntent(), this);
        // Listeners are wired between showLoading and showContentView, so the content appears with
        // its click handlers in place.
        showLoading();
        addMyKeyEvent();
        showContentView();

        StatusBarUtil.setBarStatusBlack(this);
    }

    @Override
    public void onDestroy() {
        // Clears the static only if it still points here, so destroying an older instance does not
        // wipe the reference to a newer one.
        if (realPayActivityInstance == this) {
            realPayActivityInstance = null;
        }
        super.onDestroy();
    }


    /**
     * Defaults to Alipay; the ll1 and ll2 click handlers update it.
     */
    private int payType = 2;//1是微信，2是支付宝

    /**
     * The request sends payT, but the branch in onSuccess reads the payType field when the
     * response arrives.
     */
    public void pay(int payT) {

        HttpClient.Builder.getMBAServer().getOrder(orderNo, payT, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<GetOrder>(this, true) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                    }

                    @Override
                    public void onSuccess(GetOrder signMessageBean) {
                        // A null body ends the flow with no message and no SDK call.
                        if (signMessageBean == null)
                            return;
                        // Stores the order number before either SDK is started, so later code can
                        // read it back from SPUtils.
                        SPUtils.putString("orderNo", orderNo);

                        if (payType == 1) {
                            PayReq request = new PayReq();
                            request.appId = signMessageBean.getAppid();
                            request.partnerId = signMessageBean.getPartnerid();
                            request.prepayId = signMessageBean.getPrepayid();
                            request.nonceStr = signMessageBean.getNoncestr();
                            // PayReq takes the timestamp as a String, so the numeric server value
                            // is converted.
                            request.timeStamp = String.valueOf(signMessageBean.getTimestamp());
                            request.packageValue = signMessageBean.getPackageX();
                            request.sign = signMessageBean.getSign();
                            api.sendReq(request);
                        } else {
                            payByAli(signMessageBean.getOrderInfo());
                        }
                    }
                });
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread; the second argument
     * asks the SDK to show its own loading view.
     */
    public void payByAli(String orderInfo) {
        // 支付宝支付需在子线程中调用, 结果交给 mHandler
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(RealPayActivity.this).payV2(orderInfo, true);
                // The raw result map rides in Message.obj and is unpacked in handleMessage.
                mHandler.sendMessage(mHandler.obtainMessage(SDK_PAY_FLAG, result));
            }
        }).start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    Log.e("resultInfo==", resultInfo);
                    Log.e("resultStatus==", resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(RealPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // finish does not stop this method, so the flag and the RxBus post below
                        // still run.
                        finish();
                        isShouldRfresh = true;
                        RxBus.getDefault().post(22, new RxBusBaseMessage(0, 1));

                    } else {
                        Toast.makeText(RealPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    @Override
    public void onBackPressed() {
        // The hardware back key closes the screen directly, without the confirm dialog that the
        // toolbar back button shows.
        finish();

    }


    /**
     * Only the dialog's sure action closes the screen; onClick is a no-op.
     */
    public void showDialog() {
        ResumeExitInfoOkDialogNew exitDialog = new ResumeExitInfoOkDialogNew(this);
        exitDialog.setOnCloseListener(new ResumeExitInfoOkDialogNew.OnCloseListener() {
            @Override
            public void onClickSure() {
                finish();

            }

            @Override
            public void onClick(Dialog dialog, boolean confirm) {
            }


        });

        if (exitDialog == null)
            return;
        exitDialog.show();
    }

    public void addMyKeyEvent() {
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });

        // Pays with whichever channel is selected at tap time.
        bindingView.llFreeGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pay(payType);


            }
        });

        bindingView.ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ll1 selects Alipay (2) and ll2 selects WeChat (1); each swaps pay1 and pay2
                // between the two check images.
                bindingView.imagecheckzfb.setBackgroundResource(R.mipmap.pay1);
                bindingView.imagecheckwx.setBackgroundResource(R.mipmap.pay2);

                payType = 2;

            }
        });
        bindingView.ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bindingView.imagecheckzfb.setBackgroundResource(R.mipmap.pay2);
                bindingView.imagecheckwx.setBackgroundResource(R.mipmap.pay1);

                payType = 1;


            }
        });

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Shows a fixed toast for any response, without reading its result or changing state.
        ToastUtil.showToast("baseResp");
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }
}
