/*
 * Lets the user pay for VIP access to one or more subjects chosen by the launching Intent, using
 * WeChat, Alipay or points. onCreate reads the subject flags, per-subject prices and the account
 * multiplier, shows the chosen rows, sums priceTotal and collects subject ids in list_id.
 * getMyScore then fetches the point balance and fills in the price labels. The buy button and the
 * points switch both work off real_price: a zero price goes straight to payScore, and any other
 * price opens PayWayDialog, which starts payAliFirst or payByWx. Each of these sends list_id and
 * real_price to payMoreVip with its own mode number, and Alipay results come back through mHandler
 * on the main thread.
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
import com.galnenix.CDClass.databinding.ActivityBuySingleSubjectVipBinding;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 购买单科VIP
 */
public class BuySingleSubjectVIPActivity extends BaseActivity<ActivityBuySingleSubjectVipBinding> implements IWXAPIEventHandler {
    /**
     * Subject flags come from the Intent extras; each true flag makes its row visible and adds its
     * price and id in onCreate.
     */
    boolean isEnglish = false;
    boolean isMath = false;
    boolean isLogic = false;
    boolean isWritting = false;
    double englishprice = 0.00;
    double mathprice = 0.00;
    double logicprice = 0.00;
    double writtingprice = 0.00;
    /**
     * account multiplies the summed price, so real_price = priceTotal * account, and priceTotal -
     * priceTotal * account is the discount shown in tvYh.
     */
    double account = 0.00;
    double priceTotal = 0.00;
    /**
     * real_price is the amount sent to every payment call; the points switch lowers and restores
     * it, and a value of exactly 0 sends the buy button to payScore.
     */
    double real_price = 0.00;
    /**
     * score holds the points that can be deducted, capped in getMyScore at the discounted total so
     * that one deduction cannot take real_price below zero.
     */
    double score = 0.00;
    /**
     * What code payByAli tags its message with and mHandler matches.
     */
    public static final int SDK_PAY_FLAG = 1;
    public static final int SDK_AUTH_FLAG = 2;
    /**
     * Ids of the selected rows, added in the order English 2, math 3, logic 4, writing 5;
     * payMoreVip receives the list's toString form, such as "[2, 3]".
     */
    List<Integer> list_id = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_single_subject_vip);
        // The WeChat API is created and registered before handleIntent, so a WeChat callback
        // carried by the launching Intent reaches onReq or onResp.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
        api.registerApp("WX_APP_ID_PLACEHOLDER");
        api.handleIntent(getIntent(), this);
        // Missing extras default to false and 0.00, so with no account extra both the total and
        // real_price are 0 and the buy button goes to payScore.
        account = getIntent().getDoubleExtra("account", 0.00);
        isEnglish = getIntent().getBooleanExtra("englishbuy", false);
        isMath = getIntent().getBooleanExtra("mathbuy", false);
        isLogic = getIntent().getBooleanExtra("logicbuy", false);
        isWritting = getIntent().getBooleanExtra("writtingbuy", false);

        englishprice = getIntent().getDoubleExtra("englishprice", 0.00);
        mathprice = getIntent().getDoubleExtra("mathprice", 0.00);
        logicprice = getIntent().getDoubleExtra("logicprice", 0.00);
        writtingprice = getIntent().getDoubleExtra("writtingprice", 0.00);
        list_id.clear();
        // Example: English 100 and math 50 selected gives priceTotal 150 and list_id [2, 3]; with
        // account 0.8, real_price becomes 120.
        if (isEnglish) {
            bindingView.english.setVisibility(View.VISIBLE);
            bindingView.pirceEnglish.setText(englishprice + "");
            priceTotal += englishprice;
            list_id.add(2);
        }

        if (isMath) {
            bindingView.math.setVisibility(View.VISIBLE);
            bindingView.pirceMath.setText(mathprice + "");
            priceTotal += mathprice;
            list_id.add(3);
        }
        if (isLogic) {
            bindingView.logic.setVisibility(View.VISIBLE);
            bindingView.pirceLogic.setText(logicprice + "");
            priceTotal += logicprice;
            list_id.add(4);
        }
        if (isWritting) {
            bindingView.writting.setVisibility(View.VISIBLE);
            bindingView.pirceWirtting.setText(writtingprice + "");
            priceTotal += writtingprice;
            list_id.add(5);
        }
        // Set here so the buy button has a price before getMyScore replies; the reply recomputes
        // the same value.
        real_price = priceTotal * account;
        getMyScore();
        setTitle("购买VIP");
        // showContentView follows in the same call, so the content shows without waiting for
        // getMyScore.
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
     * Fetches the point balance as a string and stores it in the shared MbaDataInfo singleton. It
     * then fills the price, points and discount labels, running on the main thread through
     * observeOn so it can touch bindingView.
     */
    public void getMyScore() {
        addSubscription(HttpClient.Builder.getMBAServer().getMyscore().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserverHttp<String>(this, false) {
                    @Override
                    public void onSuccess(String bean) {
                        double score = Double.valueOf(bean.toString());
                        MbaDataInfo.get_mbaDataInfo().setScore(score);
                        double total = priceTotal * account;
                        real_price = total;
                        bindingView.tvRealP.setText((float) total + "");
                        // Points are capped at the discounted total: a balance of 50 with a total
                        // of 120 offers 50, and a balance of 200 with a total of 120 offers 120.
                        if (MbaDataInfo.get_mbaDataInfo().getScore() < total) {
                            bindingView.tvMySocre.setText("可用" + MbaDataInfo.get_mbaDataInfo().getScore() + "积分抵扣");
                            bindingView.tvMySocrePrice.setText(MbaDataInfo.get_mbaDataInfo().getScore() + "");
                            BuySingleSubjectVIPActivity.this.score = MbaDataInfo.get_mbaDataInfo().getScore();
                        } else {
                            bindingView.tvMySocre.setText("可用" + total + "积分抵扣");
                            bindingView.tvMySocrePrice.setText(total + "");
                            BuySingleSubjectVIPActivity.this.score = total;
                        }
                        // Discount from the multiplier alone, e.g. 150 - 150 * 0.8 = 30; the cast
                        // to float shortens the printed digits.
                        float pricet = (float) (priceTotal - priceTotal * account);
                        bindingView.tvYh.setText(pricet + "");
                    }
                }));
    }

    /**
     * Lets the user choose Alipay or WeChat; cancel only dismisses the dialog.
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

    /**
     * Wires the buy button and the points switch; both read and write real_price, so the switch
     * decides which payment path the button takes.
     */
    public void addMyKeyEvent() {
        bindingView.buyBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The exact comparison with 0 holds when the switch has deducted points equal to
                // the whole total, e.g. a total of 120 and 120 points.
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
                // Turning points on subtracts score and adds it to the discount: a total of 120
                // with 50 points shows 70 to pay and 30 + 50 = 80 off.
                if (isChecked) {
                    real_price -= score;
                    bindingView.tvRealP.setText((float) real_price + "");
                    float pricet = (float) (priceTotal - priceTotal * account + score);
                    bindingView.tvYh.setText(pricet + "");
                } else {
                    real_price = priceTotal * account;
                    bindingView.tvRealP.setText((float) real_price + "");
                    float pricet = (float) (priceTotal - priceTotal * account);
                    bindingView.tvYh.setText(pricet + "");
                }
            }
        });
    }

    /**
     * Pays fully with points by sending mode 2 to payMoreVip; on success it sets the shared
     * BuyAllSubjectVIPActivity.isPayOK flag and shows a toast.
     */
    public void payScore() {
        HttpClient.Builder.getMBAServer().payMoreVip(list_id.toString(), 2, real_price).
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
     * Asks the server for a WeChat order with mode 1, then builds a PayReq from the returned
     * fields and hands it to the WeChat app through api.
     */
    public void payByWx() {
        addSubscription(HttpClient.Builder.getMBAServer().payMoreVip(list_id.toString(), 1, (float) real_price).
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
                        // This interim sign value is replaced below once params is filled.
                        req.sign = "" + System.currentTimeMillis() / 1000;
                        // params is a field TreeMap, so keys stay sorted by name and each put
                        // overwrites the value from any earlier payment attempt.
                        params.put("appid", req.appId);
                        params.put("partnerid", req.partnerId);
                        params.put("prepayid", req.prepayId);
                        params.put("package", req.packageValue);
                        params.put("noncestr", req.nonceStr);
                        params.put("timestamp", req.timeStamp);
                        // The final signature comes from PayCourseActivity.createSign over the
                        // sorted params; the sign field itself is not in the map.
                        req.sign = PayCourseActivity.createSign(params);
                        api.sendReq(req);
                    }
                }));
    }

    SortedMap<String, Object> params = new TreeMap<String, Object>();
    /**
     * api is set in onCreate and must exist before payByWx calls sendReq.
     */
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
    public void payAliFirst() {
        // Requests an Alipay order string with mode 0 and passes it to payByAli.
        HttpClient.Builder.getMBAServer().payMoreVip(list_id.toString(), 0, (float) real_price).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserverHttp<WeiXinPayBean>(this, false) {
                    @Override
                    public void onSuccess(WeiXinPayBean bean) {
                        payByAli(bean.getOrderInfo());
                    }
                });
    }

    /**
     * The Handler is created on the main thread together with the Activity, so handleMessage runs
     * there and can show toasts; payByAli posts the SDK result here under SDK_PAY_FLAG.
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
                        // Only this success branch sets isPayOK; a failure shows the result text
                        // and leaves the flag as it was.
                        BuyAllSubjectVIPActivity.isPayOK = true;
                        Toast.makeText(BuySingleSubjectVIPActivity.this, "支付成功" + resultInfo,
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(BuySingleSubjectVIPActivity.this, "支付失败" + resultInfo,
                                Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }
        }
    };

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result is
     * posted back through mHandler instead of touching views directly.
     */
    public void payByAli(final String orderInfo) {
        // 支付宝支付需在子线程中调用, 结果交给 mHandler
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(BuySingleSubjectVIPActivity.this).payV2(orderInfo, true);
                mHandler.sendMessage(mHandler.obtainMessage(SDK_PAY_FLAG, result));
            }
        }).start();
    }
}
