/*
 * Sells the writing VIP at a fixed 200 through WeChat, Alipay or points. onCreate registers the
 * WeChat API, starts getMyScore and wires the buy button and the points switch. getMyScore stores
 * the balance in MbaDataInfo and keeps a deductible amount capped at 200. The switch moves
 * real_price between 200 and 200 minus that amount, and the buy button sends a zero price to
 * payScore and any other price to PayWayDialog. Every payment goes through payWx with "WRITING",
 * real_price, -1 and a mode number: 1 for payByWx, 0 for payAliFirst and 2 for payScore.
 */
package com.galnenix.CDClass.ui.person.myvip;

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
import com.galnenix.CDClass.databinding.ActivityBuyWrittingVipBinding;
import com.galnenix.CDClass.dialog.PayWayDialog;
import com.galnenix.CDClass.http.HttpClient;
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

/**
 * 购买作文VIP
 */
public class BuyWrittingVIPActivity extends BaseActivity<ActivityBuyWrittingVipBinding> implements IWXAPIEventHandler {
    /**
     * priceTotal is the fixed price and real_price starts equal to it, so until the switch is used
     * the buy button opens the pay dialog.
     */
    double priceTotal = 200.00;
    double real_price = 200.00;
    /**
     * score is the deductible amount, set in getMyScore to the smaller of the balance and
     * priceTotal.
     */
    double score = 0.00;
    /**
     * What code payByAli tags its message with and mHandler matches.
     */
    public static final int SDK_PAY_FLAG = 1;
    public static final int SDK_AUTH_FLAG = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_writting_vip);


        // Registration comes before handleIntent, so a WeChat callback carried by the launching
        // Intent reaches onReq or onResp.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
        api.registerApp("WX_APP_ID_PLACEHOLDER");
        api.handleIntent(getIntent(), this);

        // showLoading and showContentView run back to back, so the screen shows before getMyScore
        // replies; until then score is 0 and the switch deducts nothing.
        getMyScore();
        setTitle("购买VIP");
        showLoading();
        addMyKeyEvent();

        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        showContentView();
        StatusBarUtil.setBarStatusBlack(this);
    }

    /**
     * Reads the balance on the main thread through observeOn, so bindingView can be updated
     * directly.
     */
    public void getMyScore() {
        addSubscription(HttpClient.Builder.getMBAServer().getMyscore().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserverHttp<String>(this, false) {
                    @Override
                    public void onSuccess(String bean) {
                        double score = Double.valueOf(bean.toString());
                        // Capping at priceTotal keeps real_price at or above zero: a balance of
                        // 300 gives score 200 and a price of 0, while a balance of 50 gives a
                        // price of 150.
                        BuyWrittingVIPActivity.this.score = Math.min(score, priceTotal);
                        MbaDataInfo.get_mbaDataInfo().setScore(score);
                        // The labels show the full stored balance, not the capped score, so with
                        // 300 points they read 300 while only 200 is deducted.
                        bindingView.tvMySocre.setText("可用" + MbaDataInfo.get_mbaDataInfo().getScore() + "积分抵扣");
                        bindingView.tvMySocrePrice.setText(MbaDataInfo.get_mbaDataInfo().getScore() + "");
                    }
                }));
    }

    /**
     * Cancel only dismisses the dialog; the other two choices start payAliFirst or payByWx with
     * the current real_price.
     */
    public void showPayDialog() {
        PayWayDialog payWayDialog = new PayWayDialog(this);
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

    public void addMyKeyEvent() {
        bindingView.buyBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zero is reached only when the switch deducts the full 200, which needs a balance
                // of at least 200.
                if (real_price == 0) {
                    payScore();
                } else {
                    showPayDialog();
                }
            }
        });
        bindingView.sbCount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // With score 50, turning the switch on shows 150 to pay and 50 off.
                if (isChecked) {
                    real_price -= score;
                    bindingView.tvRealP.setText((float) real_price + "");
                    float pricet = (float) score;
                    bindingView.tvYh.setText(pricet + "");
                } else {
                    // Turning the switch off resets to the full price and a discount of 0, since
                    // this screen uses a factor of 1 instead of a multiplier.
                    real_price = priceTotal * 1;
                    bindingView.tvRealP.setText((float) real_price + "");
                    float pricet = (float) (priceTotal - priceTotal * 1);
                    bindingView.tvYh.setText(pricet + "");
                }
            }
        });
    }

    /**
     * Reused by every payByWx call; TreeMap keeps keys sorted and overwrites earlier values.
     */
    SortedMap<String, Object> params = new TreeMap<String, Object>();
    private IWXAPI api;

    /**
     * Required by IWXAPIEventHandler; handleIntent in onCreate dispatches here, and neither
     * callback acts on what it receives.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

    }


    /**
     * 调起支付
     */
    public void payByWx() {
        // Mode 1 requests a WeChat order; the returned fields become a PayReq that is signed with
        // PayCourseActivity.createSign and sent to the WeChat app.
        addSubscription(HttpClient.Builder.getMBAServer().payWx("WRITING", real_price, -1, 1).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserverHttp<WeiXinPayBean>(this, false) {
                    @Override
                    public void onSuccess(WeiXinPayBean bean) {
                        PayReq req = new PayReq();
                        req.appId = bean.getAppid();
                        req.partnerId = bean.getPartnerid();
                        req.prepayId = bean.getPrepayid();
                        req.nonceStr = bean.getNoncestr();
                        req.timeStamp = String.valueOf(bean.getTimestamp());
                        req.packageValue = bean.getPackageX();
                        // Interim sign value, replaced once params is filled.
                        req.sign = "" + System.currentTimeMillis() / 1000;
                        params.put("appid", req.appId);
                        params.put("partnerid", req.partnerId);
                        params.put("prepayid", req.prepayId);
                        params.put("package", req.packageValue);
                        params.put("noncestr", req.nonceStr);
                        params.put("timestamp", req.timeStamp);
                        req.sign = PayCourseActivity.createSign(params);
                        api.sendReq(req);
                    }
                }));
    }

    /**
     * 调起支付
     */
    public void payAliFirst() {
        // Mode 0 requests an Alipay order string, which payByAli then opens.
        HttpClient.Builder.getMBAServer().payWx("WRITING", real_price, -1, 0).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserverHttp<WeiXinPayBean>(this, false) {
                    @Override
                    public void onSuccess(WeiXinPayBean bean) {
                        payByAli(bean.getOrderInfo());
                    }
                });
    }

    public void payScore() {
        // Mode 2 pays with points alone; success sets the shared BuyAllSubjectVIPActivity.isPayOK
        // flag and shows a toast.
        HttpClient.Builder.getMBAServer().payWx("WRITING", real_price, -1, 2).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserverHttp<WeiXinPayBean>(this, false) {
                    @Override
                    public void onSuccess(WeiXinPayBean bean) {
                        BuyAllSubjectVIPActivity.isPayOK = true;
                        ToastUtil.showToast("购买成功");
                    }
                });
    }

    /**
     * payV2 blocks until Alipay finishes, so it runs on its own thread and the result map goes to
     * mHandler.
     */
    public void payByAli(final String orderInfo) {
        // 支付宝支付需在子线程中调用, 结果交给 mHandler
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(BuyWrittingVIPActivity.this).payV2(orderInfo, true);
                mHandler.sendMessage(mHandler.obtainMessage(SDK_PAY_FLAG, result));
            }
        }).start();
    }

    /**
     * Bound to the main thread where the Activity is built, so the toasts below are shown there.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    Log.e("resultInfo==", resultInfo);
                    Log.e("resultStatus==", resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // isPayOK is set only on the success status; any other result just shows
                        // the failure text.
                        BuyAllSubjectVIPActivity.isPayOK = true;
                        Toast.makeText(BuyWrittingVIPActivity.this, "支付成功" + resultInfo,
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(BuyWrittingVIPActivity.this, "支付失败" + resultInfo,
                                Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }
        }
    };
}
