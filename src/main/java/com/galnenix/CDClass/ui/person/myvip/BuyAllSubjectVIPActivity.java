/*
 * Sells the all-subject VIP, letting points pay part or all of the price. onCreate reads the total
 * from the "allprice" intent extra and fetches the point balance, which caps the deductible
 * amount; a switch decides whether real_price is the total or the total minus that amount. On buy,
 * a zero real_price places the order with points alone, otherwise a dialog offers Alipay or
 * WeChat. All three routes call the same payWx endpoint with a different last argument; WeChat
 * then signs a PayReq and sends it through IWXAPI, while Alipay runs PayTask on a worker thread
 * and reports through mHandler.
 */
package com.galnenix.CDClass.ui.person.myvip;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.alipay.PayResult;
import com.galnenix.CDClass.app.MbaDataInfo;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.bean.WeiXinPayBean;
import com.galnenix.CDClass.databinding.ActivityBuyAllSubjectVipBinding;
import com.galnenix.CDClass.dialog.PayWayDialog;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.http.rx.RxBus;
import com.galnenix.CDClass.http.rx.RxBusBaseMessage;
import com.galnenix.CDClass.utils.ToastUtil;
import com.galnenix.CDClass.view.statusbar.StatusBarUtil;
import com.example.http.rx.BaseObserverHttp;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BuyAllSubjectVIPActivity extends BaseActivity<ActivityBuyAllSubjectVipBinding> implements IWXAPIEventHandler {

    private IWXAPI api;

    /**
     * Static, so other screens can read it; this class only ever sets it to true, after a points
     * purchase or an Alipay success.
     */
    public static boolean isPayOK = false;

    /**
     * Message code mHandler uses to recognise the Alipay result posted from the worker thread.
     */
    public static final int SDK_PAY_FLAG = 1;
    public static final int SDK_AUTH_FLAG = 2;

    double all_price;//全科vip的总金额
    double point_price;//积分抵扣的金额
    double real_price;//实际支付的金额
    /**
     * A TreeMap keeps keys in ascending order, so createSign receives them sorted; the same map is
     * reused and its six keys overwritten on every WeChat order.
     */
    SortedMap<String, Object> params = new TreeMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_all_subject_vip);
        setTitle("购买VIP");
        // Registers with WeChat and lets the launching intent deliver any WeChat result to this
        // handler's onReq/onResp.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
        // Defaults to 0 when the extra is absent, which makes real_price 0 and sends the buy
        // button straight to payScore.
        all_price = getIntent().getDoubleExtra("allprice", 0);
        // Starts at the full total, i.e. no points applied, until the switch is toggled.
        real_price = all_price;
        // Asynchronous; until it answers point_price is 0, so turning the switch on earlier leaves
        // real_price at the total.
        getMyScore();
        showLoading();
        initBaseData();
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuyAllSubjectVIPActivity.this.finish();
            }
        });
        addKeyEvent();
        showContentView();
        StatusBarUtil.setBarStatusBlack(this);
    }

    public void getMyScore() {
        HttpClient.Builder.getMBAServer().getMyscore().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<String>(this, false) {
                    @Override
                    public void onSuccess(String score) {
                        // Parses the balance and caches it in MbaDataInfo; a non-numeric response
                        // throws NumberFormatException here.
                        double jifen = Double.valueOf(score.toString());
                        Log.e("score==", "score==========" + jifen);
                        MbaDataInfo.get_mbaDataInfo().setScore(jifen);
                        // Caps the deduction at the total: total 299 with 120 points gives 120
                        // (179 left to pay); with 500 points it gives 299, so 0 remains and buying
                        // uses points alone.
                        if (jifen < all_price) {
                            point_price = jifen;
                            bindingView.tv1.setText("可用" + point_price + "积分抵扣");
                        } else {
                            point_price = all_price;
                            bindingView.tv1.setText("可用" + point_price + "积分抵扣");
                        }
                        bindingView.tv2.setText(point_price + "");
                    }
                });

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this intent, and handleIntent passes its
        // WeChat result to this handler.
        setIntent(intent);
        api.handleIntent(intent, this);
    }


    public void initBaseData() {
        // Initial display: full price, amount due equal to it, and a 0.0 discount.
        bindingView.vipAllPrice.setText(all_price+"");
        bindingView.tvRealPay2.setText(all_price + "");
        bindingView.tvYh.setText("0.0");
    }

    public void addKeyEvent() {
        bindingView.sbBt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Recomputed from all_price and point_price on every toggle rather than
                    // adjusted from the last value, so toggling back and forth never drifts.
                    real_price = all_price - point_price;
                    bindingView.tvRealPay2.setText(real_price + "");
                    bindingView.tvYh.setText(point_price + "");
                } else {
                    real_price = all_price;
                    bindingView.tvRealPay2.setText(real_price + "");
                    bindingView.tvYh.setText("0.0");
                }
            }
        });
        bindingView.buyBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exact double comparison; it is 0 only when the points equal the total (299 -
                // 299) or the total itself is 0.
                if (real_price == 0) {
                    payScore();
                } else {
                    showPayDialog();
                }
            }
        });
    }

    /**
     * Cancel dismisses the dialog; the two payment choices start their order requests.
     */
    public void showPayDialog() {
        final PayWayDialog payWayDialog = new PayWayDialog(this);
        payWayDialog.setOnBuyEventListener(new PayWayDialog.OnEventListener() {

            @Override
            public void payAli() {
                payAliFirst();
            }

            @Override
            public void payWx() {
                payByWx();
            }

            @Override
            public void cacel() {
                payWayDialog.dismiss();
            }
        });
        payWayDialog.show();
    }

    /**
     * 积分购买VIP
     */
    public void payScore() {
        // Differs from the WeChat and Alipay orders only in its last argument (2 here); success
        // just sets the flag and shows a toast, ignoring the response body.
        HttpClient.Builder.getMBAServer().payWx("VIP", real_price, 1, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<WeiXinPayBean>(this, false) {
                    @Override
                    public void onSuccess(WeiXinPayBean weiXinPayBean) {
                        isPayOK = true;
                        ToastUtil.showToast("购买成功");
                    }
                });

    }


    /**
     * 微信支付
     */
    public void payByWx() {
        HttpClient.Builder.getMBAServer().payWx("VIP", real_price, 1, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<WeiXinPayBean>(this, false) {
                    @Override
                    public void onSuccess(WeiXinPayBean weiXinPayBean) {
                        // Builds the WeChat request from the server's order fields, converting the
                        // timestamp to a string.
                        PayReq req = new PayReq();
                        req.appId = weiXinPayBean.getAppid();
                        req.partnerId = weiXinPayBean.getPartnerid();
                        req.prepayId = weiXinPayBean.getPrepayid();
                        req.nonceStr = weiXinPayBean.getNoncestr();
                        req.timeStamp = String.valueOf(weiXinPayBean.getTimestamp());
                        req.packageValue = weiXinPayBean.getPackageX();
                        req.sign = System.currentTimeMillis() / 1000 + "";

                        params.put("appid", req.appId);
                        params.put("partnerid", req.partnerId);
                        params.put("prepayid", req.prepayId);
                        params.put("package", req.packageValue);
                        params.put("noncestr", req.nonceStr);
                        params.put("timestamp", req.timeStamp);

                        // The sign sent to WeChat is computed over the six parameters put above,
                        // replacing the value assigned earlier.
                        req.sign = PayCourseActivity.createSign(params);
                        // Hands off to the WeChat app; its answer comes back through handleIntent
                        // in onCreate or onNewIntent.
                        api.sendReq(req);
                    }
                });
    }

    /**
     * 阿里页面支付
     * 第一步
     */
    public void payAliFirst() {
        // Last argument 0 selects this route; the order string in the response is passed to
        // payByAli.
        HttpClient.Builder.getMBAServer().payWx("VIP", real_price, 1, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<WeiXinPayBean>(this, false) {
                    @Override
                    public void onSuccess(WeiXinPayBean weiXinPayBean) {
                        payByAli(weiXinPayBean.getOrderInfo());
                    }
                });
    }

    public void payByAli(String param) {
        // 支付宝支付需在子线程中调用, 结果交给 mHandler
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(BuyAllSubjectVIPActivity.this).payV2(param, true);
                // Moves the result map to mHandler, which runs on the main thread because it was
                // created while this activity was being constructed.
                mHandler.sendMessage(mHandler.obtainMessage(SDK_PAY_FLAG, result));
            }
        }).start();
    }

    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The object is the result map posted by payByAli, hence the unchecked cast.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Log.e("resultInfo==", resultInfo);
                    Log.e("resultStatus==", resultStatus);
                    if (TextUtils.equals(resultStatus, "9000")) {
                        isPayOK = true;
                        // Notifies RxBus subscribers of event code 21 with an empty message after
                        // a successful Alipay payment.
                        RxBus.getDefault().post(21, new RxBusBaseMessage());
                        Toast.makeText(BuyAllSubjectVIPActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        // Any status other than the success value is reported as a failure without
                        // setting isPayOK.
                        Toast.makeText(BuyAllSubjectVIPActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

            }
        }
    };

//微信支付回调

    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * WeChat results routed here by handleIntent are not acted on, so a WeChat payment does not
     * set isPayOK in this class.
     */
    @Override
    public void onResp(BaseResp baseResp) {

    }
}
