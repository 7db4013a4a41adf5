/*
 * Shows a course purchase page. It reads the section id, buy type, price and name from the
 * launching intent. It loads the VIP price lists and the user's point balance with two RxJava
 * requests, and a switch lets points offset the course price. Buying calls the server's payWx with
 * a mode code (0 Alipay order string, 1 WeChat prepay, 2 points) and hands the reply to Alipay's
 * PayTask on a worker thread or to the WeChat API. The loaders, the switch and the pay buttons
 * share price, realPrice, pointPrice and isCanPayScore, and the pending requests live in one
 * CompositeSubscription.
 */
package com.galnenix.CDClass.ui.person.myvip;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.VipSingleAdapter;
import com.galnenix.CDClass.alipay.PayResult;
import com.galnenix.CDClass.app.MbaDataInfo;
import com.galnenix.CDClass.bean.Picture;
import com.galnenix.CDClass.bean.VipPriceBean;
import com.galnenix.CDClass.bean.WeiXinPayBean;
import com.galnenix.CDClass.dialog.PayWayDialog;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.ui.academy.AcademyDetailSecondActivity;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.utils.MD5Util;
import com.galnenix.CDClass.utils.ToastUtil;
import com.example.http.rx.BaseObserverHttp;
import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Implements IWXAPIEventHandler so that api.handleIntent, called in onCreate and onNewIntent,
 * delivers WeChat results to onReq and onResp.
 */
public class PayCourseActivity extends AppCompatActivity implements IWXAPIEventHandler {
    // 微信开放平台 AppID
    public static final String APP_ID = "YOUR_WX_APP_ID";
    /**
     * Created and registered in onCreate; onNewIntent and payByWx use it, so it must be set before
     * either runs.
     */
    private IWXAPI api;
    /**
     * 支付宝支付业务
     **/
    public static final int SDK_PAY_FLAG = 1;
    public static final int SDK_AUTH_FLAG = 2;
    /**
     * The three lists stay null until the first successful price response, and several click
     * handlers check for that null before using them.
     */
    private List<VipPriceBean.AllListBean> allList;

    private List<VipPriceBean.SingleListBean> singleList;

    private List<VipPriceBean.AccountListBean> accountList;
    int chargeId;

    /**
     * Mirrors the switch state; the pay calls use it to choose between realPrice and price.
     */
    private boolean isCanPayScore;

    /**
     * The smaller of the course price and the point balance, set by the score request. It is 0
     * until that reply arrives, so toggling the switch earlier leaves realPrice equal to price.
     */
    double pointPrice;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by PayTask.payV2; PayResult wraps it to read the
                    // status and result text.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Log.e("resultInfo==", resultInfo);
                    Log.e("resultStatus==", resultStatus);
                    // Any other status, including cancellation, falls into the same failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(PayCourseActivity.this, "支付宝支付成功" + resultInfo,
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(PayCourseActivity.this, "支付宝支付失败" + resultInfo,
                                Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    private SimpleAdapter adapter;
    private GridView gridView;
    /**
     * Being a TreeMap, it keeps its keys sorted, so createSign joins them in ascending key order;
     * payByWx overwrites the same six keys on each call.
     */
    SortedMap<String, Object> params = new TreeMap<>();
    /**
     * Shows either the all-subject VIP price or the current single-subject total, depending on the
     * selected tab.
     */
    TextView tv_vip_all;
    int id;
    String sectionName = "";
    String payType;
    /**
     * price is the course price from the intent; realPrice is the amount charged once points are
     * deducted.
     */
    double price,realPrice;
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    List<Map<String, Object>> dataList_all_vip;
    /**
     * Holds the four single-subject cards that initData_single builds.
     */
    List<Picture> dataList_single_vip_pictrue = new ArrayList<>();
    /**
     * Titles are indexed in parallel with string_item rows, singleList and choice_vip: 0 English,
     * 1 Math, 2 Logic, 3 Writing.
     */
    private String[] str_title_single = {"英语VIP", "数学VIP", "逻辑VIP", "写作VIP"};
    private String[][] string_item = {
            {"英语高效微课", "英语专家答疑", "英文写作批", "改极速离线缓存"},
            {"数学高效微课", "数学专家答疑", "极速离线缓存", "数学专家答疑"},
            {"逻辑高效微课", "逻辑专家答疑", " 极速离线缓存", "极速离线缓存"},
            {"写作高效微课", "写作专家答疑", "中文写作批改", "极速离线缓存"}};
    /**
     * Either "all" or "single"; the bottom buy button uses it to pick which purchase activity to
     * launch.
     */
    String viptype = "all";
    int single_course_total_numebr = 0;
    int curSingleCourse = 0;
    /**
     * Selection flags for the four single-subject cards; initData_single sets index 0 to true, so
     * English starts selected.
     */
    private boolean[] choice_vip = new boolean[4];
    private VipSingleAdapter adapter_single;
    private GridView gridView_single;
    /**
     * Walks the sorted map and appends "k=v&" for each entry whose value is neither null nor
     * empty, skipping "sign" and "key". It then appends the key pair last and returns the MD5
     * digest upper-cased. For example, {appid=a, noncestr=n} becomes "appid=a&noncestr=n&"
     * followed by the key pair.
     */
    public static String createSign(SortedMap<String, Object> packageParams) {
        StringBuffer sb = new StringBuffer();
        Set es = packageParams.entrySet();
        Iterator it = es.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String k = (String) entry.getKey();
            Object v = entry.getValue();
            // Excluding "sign" keeps a previously stored signature out of the string being signed.
            if (null != v && !"".equals(v)
                    && !"sign".equals(k) && !"key".equals(k)) {
                sb.append(k + "=" + v + "&");
            }
        }
        sb.append("key=YOUR_API_KEY");
        String sign = MD5Util.MD5Encode(sb.toString(), "UTF-8").toUpperCase();
        return sign;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_buy);
        // Falls back to section 1 and a price of 12000 when the extras are absent.
        id = getIntent().getIntExtra("sectionId",1);
        payType = getIntent().getStringExtra("buyType");
        // price and realPrice start equal, so with the switch off the charge is the full price.
        price = realPrice = getIntent().getDoubleExtra("sectionPrice",12000);
        sectionName = getIntent().getStringExtra("sectionName");
        tv_vip_all = findViewById(R.id.tv_price_real);
        setTitle("购买课程");
        // Listeners are wired before any data arrives, which is why the click handlers guard
        // against null lists and grids.
        addKeyEvent();
        // Runs asynchronously; initData below builds the all-subject grid synchronously.
        getVipPriceTotoal();
        initData();
        initCourseBaseData();
        // Passing true makes the API check the app signature. handleIntent lets a WeChat result
        // that launched this activity reach onResp.
        api = WXAPIFactory.createWXAPI(this, APP_ID,true);
        api.registerApp(APP_ID);
        api.handleIntent(getIntent(), this);
    }

    public void initCourseBaseData() {
        TextView textView = findViewById(R.id.tv_name);
        textView.setText(sectionName);
        ImageView iv_isvip = findViewById(R.id.tv_vip);
        // A free course hides the VIP badge.
        if (price == 0) {
            iv_isvip.setVisibility(View.GONE);
        } else {
            iv_isvip.setVisibility(View.VISIBLE);
        }
        TextView tv_price = findViewById(R.id.tv_price);
        tv_price.setText("￥"+price);

        SwitchButton switchButton = findViewById(R.id.switchButton);
        // When checked, realPrice becomes price minus pointPrice. With price 120 and a balance of
        // 50, pointPrice is 50 and realPrice is 70. With a balance of 200, pointPrice is 120 and
        // realPrice is 0, so the buy button then pays by points.
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCanPayScore = isChecked;
                Log.e("isCanPayScore==",""+ isCanPayScore);
                TextView tv_score =  findViewById(R.id.tv_real_pay2);
                if(isCanPayScore){
                    realPrice = price - pointPrice;

                    tv_score.setText(""+realPrice);
                }else {
                    realPrice = price;
                    tv_score.setText(""+price);
                }
            }
        });
    }

    /**
     * Fires the price request and the score request concurrently; their callbacks run on the main
     * thread in whichever order they finish.
     */
    public void getVipPriceTotoal() {
        Subscription subscription = HttpClient.Builder.getMBAServer().getVipInfoListAndAccount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverHttp<VipPriceBean>(PayCourseActivity.this, false) {

            @Override
            public void onSuccess(VipPriceBean vipPriceBean) {
                if (vipPriceBean == null) {
                    ToastUtil.showToast("数据有误,请稍后重试");
                } else {
                    // Each list is filled only by the first successful response; later responses
                    // keep the lists already held.
                    if (allList == null) {
                        allList = vipPriceBean.getAllList();
                    }
                    if (singleList == null) {
                        singleList = vipPriceBean.getSingleList();
                    }
                    if (accountList == null) {
                        accountList = vipPriceBean.getAccountList();
                    }

                    // Reads the first all-list entry, which requires the server to return a
                    // non-empty list.
                    tv_vip_all.setText(""+allList.get(0).getPrice());
                    // initData_single reads singleList entries 0 to 3, so the list needs at least
                    // four items.
                    initData_single();
                }
            }
        });

        Subscription subscription1 = HttpClient.Builder.getMBAServer().getMyscore().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverHttp<String>(PayCourseActivity.this, false) {

            @Override
            public void onSuccess(String score) {
                // Double.valueOf throws NumberFormatException if the score string is not numeric.
                double v = Double.valueOf(score.toString());
                MbaDataInfo.get_mbaDataInfo().setScore(v);
                TextView tv_re_score1 =  findViewById(R.id.tv_re_score1);
                // When price equals the balance the else branch runs, which shows the same number.
                if (price < MbaDataInfo.get_mbaDataInfo().getScore()) {
                    tv_re_score1.setText("可以用" + price + "积分抵扣");
                } else {
                    tv_re_score1.setText("可以用" + MbaDataInfo.get_mbaDataInfo().getScore() + "积分抵扣");
                }

                TextView tv_re_score2 =  findViewById(R.id.tv_re_score2);
                if (price < MbaDataInfo.get_mbaDataInfo().getScore()) {
                    tv_re_score2.setText("￥" + price);
                    // Together with the else branch, this makes pointPrice the minimum of price
                    // and balance, so the deduction never exceeds the course price.
                    pointPrice = price;
                } else {
                    tv_re_score2.setText("￥" + MbaDataInfo.get_mbaDataInfo().getScore());
                    pointPrice = MbaDataInfo.get_mbaDataInfo().getScore();
                }

            }
        });

        subscriptions.add(subscription);
        subscriptions.add(subscription1);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("onDestroy", "onDestroy");
        // Unsubscribes every pending request so that no callback touches views after destruction;
        // the composite itself stays usable.
        subscriptions.clear();

    }

    /**
     * Pairs seven icons with seven labels by index. The loop runs over array_pictrue.length, so
     * the local label array must be at least that long.
     */
    public void initData() {
        int[] array_pictrue = {R.mipmap.vip_icon1,
                R.mipmap.vip_icon2,
                R.mipmap.vip_icon3,
                R.mipmap.vip_icon4,
                R.mipmap.vip_icon5,
                R.mipmap.vip_icon6,
                R.mipmap.vip_icon7};
        String[] string_item = {"全科高效微课", "全程专家答疑", "中文写作批改", "英文写作批改", "专享直播点睛", "极速离线缓存", "全程学习指导"};
        dataList_all_vip = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < array_pictrue.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("img", array_pictrue[i]);
            map.put("text", string_item[i]);
            dataList_all_vip.add(map);
        }
        addAdapter();
    }

    /**
     * Builds four cards from titles, singleList prices and string_item rows, and preselects card
     * 0. Tapping a card toggles its flag, swaps its background and circle images, and recomputes
     * the displayed total.
     */
    public void initData_single() {
        for (int i = 0; i < 4; i++) {
            Picture picture = new Picture(str_title_single[i], singleList.get(i).getPrice() + "", string_item[i]);
            if (i == 0) {
                picture.setSelect(true);
                choice_vip[0] = true;
            }
            dataList_single_vip_pictrue.add(picture);
        }

        gridView_single = (GridView) findViewById(R.id.gridview2);
        VipSingleAdapter adapter = new VipSingleAdapter(dataList_single_vip_pictrue, getApplicationContext());
        gridView_single.setAdapter(adapter);
        gridView_single.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View itemView, int i, long l) {
                // Toggling allows every card to be deselected; getSingleTotolPrice then matches no
                // count branch and returns 0.
                choice_vip[i] = !choice_vip[i];

                itemView.setBackgroundResource(choice_vip[i] ? R.mipmap.vipbg : R.mipmap.vipbg1);
                ((ImageView) itemView.findViewById(R.id.imageview_circle)).setBackgroundResource(choice_vip[i] ? R.mipmap.vipcir2 : R.mipmap.vipcir1);
                curSingleCourse = i;
                double totolPrice = getSingleTotolPrice();
                tv_vip_all.setText("￥"+totolPrice);
            }
        });
    }

    /**
     * Scans the whole list and returns the last index whose accountType equals the argument, or 0
     * if none does. With types [2, 3], argument 3 gives 1 and argument 1 gives 0.
     */
    public int getAccountCountIndex(int accountType) {
        int index = 0;
        for (int i = 0; i < accountList.size(); i++) {
            if (accountList.get(i).getAccountType() == accountType) {
                index = i;
            }
        }
        return index;
    }

    /**
     * Prices the selection by count. One card gives that card's price. Two or three cards give
     * their sum, shown struck through as the old price and then multiplied by the matching ratio.
     * Four cards give the all-subject price, and none gives 0. For example, prices 100 and 100
     * with ratio 0.9 show 200 struck through and return 180.
     */
    public double getSingleTotolPrice() {
        double totolPrice = 0;
        single_course_total_numebr = countNumber();
        if (single_course_total_numebr == 1) {
            // 只剩一门时取仍被选中的那一门
            for (int i = 0; i < choice_vip.length; i++) {
                if (choice_vip[i]) {
                    totolPrice = singleList.get(i).getPrice();
                }
            }
            TextView tv_old_price =  findViewById(R.id.tv_price_total);
            // A single card has no discount, so the struck-through old price is hidden.
            tv_old_price.setVisibility(View.GONE);
        } else if (single_course_total_numebr == 2) {
            for (int i = 0; i < choice_vip.length; i++) {
                if (choice_vip[i]) {
                    totolPrice = totolPrice + singleList.get(i).getPrice();
                }
            }
            double accountRation = accountList.get(getAccountCountIndex(single_course_total_numebr)).getAccountRation();

            TextView tv_old_price =findViewById(R.id.tv_price_total);
            tv_old_price.setVisibility(View.VISIBLE);
            tv_old_price.setText(""+totolPrice);
            // setFlags replaces every paint flag with strike-through rather than adding to the
            // current flags.
            tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            totolPrice = totolPrice * accountRation;
        } else if (single_course_total_numebr == 3) {
            for (int i = 0; i < choice_vip.length; i++) {
                if (choice_vip[i]) {
                    totolPrice = totolPrice + singleList.get(i).getPrice();
                }
            }
            TextView tv_old_price =findViewById(R.id.tv_price_total);
            tv_old_price.setVisibility(View.VISIBLE);
            tv_old_price.setText(""+totolPrice);
            tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            totolPrice = totolPrice * accountList.get(getAccountCountIndex(single_course_total_numebr)).getAccountRation();
        } else if (single_course_total_numebr == 4) {
            TextView tv_old_price = (TextView) findViewById(R.id.tv_price_total);
            tv_old_price.setVisibility(View.GONE);
            // Choosing all four subjects switches to the all-subject VIP price instead of summing
            // the cards.
            totolPrice = allList.get(0).getPrice();
        }
        return totolPrice;
    }

    public int countNumber() {
        int choice_number = 0;
        for (int i = 0; i < choice_vip.length; i++) {
            if (choice_vip[i]) {
                choice_number++;
            }
        }
        return choice_number;
    }

    /**
     * SimpleAdapter binds each map's "img" to R.id.iv and its "text" to R.id.tv in item_vip_buy.
     */
    public void addAdapter() {
        String[] from = {"img", "text"};
        int[] to = {R.id.iv, R.id.tv};
        adapter = new SimpleAdapter(PayCourseActivity.this, dataList_all_vip,
                R.layout.item_vip_buy, from, to);

        gridView = (GridView) this.findViewById(R.id.gridview1);
        gridView.setAdapter(adapter);
        // 条目点击时弹出对应说明
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Tapping a benefit shows its label in a dialog titled with the prompt text.
                AlertDialog dialog = new AlertDialog.Builder(PayCourseActivity.this)
                        .setTitle("提示")
                        .setMessage(dataList_all_vip.get(position).get("text").toString())
                        .create();
                dialog.show();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent; handleIntent then routes the
        // WeChat result to onResp.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Offers Alipay or WeChat. Cancel dismisses the dialog here, while the other two callbacks
     * only start their payment requests.
     */
    public void showPayDialog() {
        PayWayDialog payWayDialog = new PayWayDialog(PayCourseActivity.this);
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

    public void payByScore() {
        // Mode 2 is the points purchase; the amount is realPrice when the switch is on and price
        // otherwise.
        HttpClient.Builder.getMBAServer().payWx(payType, isCanPayScore ? realPrice:price, id, 2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverHttp<WeiXinPayBean>(PayCourseActivity.this, false) {
            @Override
            public void onSuccess(WeiXinPayBean weiXinPayBean) {
                ToastUtil.showToast("积分购买成功");
            }
        });
    }

    public void payByWx() {
        // Mode 1 asks the server for WeChat prepay data, which is copied into a PayReq.
        HttpClient.Builder.getMBAServer().payWx(payType, isCanPayScore ? realPrice:price, id, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverHttp<WeiXinPayBean>(PayCourseActivity.this, false) {

            @Override
            public void onSuccess(WeiXinPayBean weiXinPayBean) {
                PayReq req = new PayReq();
                req.appId = weiXinPayBean.getAppid();
                req.partnerId = weiXinPayBean.getPartnerid();
                req.prepayId = weiXinPayBean.getPrepayid();
                req.nonceStr = weiXinPayBean.getNoncestr();
                req.timeStamp = String.valueOf(weiXinPayBean.getTimestamp());
                req.packageValue = weiXinPayBean.getPackageX();
                req.sign = System.currentTimeMillis() / 1000 + "";

                // These six keys are the fields signed for the request, and the TreeMap orders
                // them alphabetically for createSign.
                params.put("appid", req.appId);
                params.put("partnerid", req.partnerId);
                params.put("prepayid", req.prepayId);
                params.put("package", req.packageValue);
                params.put("noncestr", req.nonceStr);
                params.put("timestamp", req.timeStamp);
                // Replaces whatever sign held before, and sendReq then opens WeChat; the outcome
                // comes back through onResp.
                req.sign = createSign(params);
                api.sendReq(req);
            }
        });
    }


    /**
     * PayTask.payV2 blocks until payment finishes, so it runs on a new thread; passing true shows
     * the SDK's loading indicator.
     */
    public void payByAli(String orderStr) {
        // 支付宝支付需在子线程中调用, 结果交给 mHandler
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(PayCourseActivity.this).payV2(orderStr, true);
                // Tags the result map with SDK_PAY_FLAG so that mHandler's switch parses it.
                mHandler.sendMessage(mHandler.obtainMessage(SDK_PAY_FLAG, result));
            }
        }).start();
    }

    public void payAliFirst() {
        // Mode 0 asks the server for an Alipay order string, returned in getOrderInfo and passed
        // straight to payByAli.
        HttpClient.Builder.getMBAServer().payWx(payType, isCanPayScore ? realPrice:price, id, 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverHttp<WeiXinPayBean>(PayCourseActivity.this, false) {

            @Override
            public void onSuccess(WeiXinPayBean weiXinPayBean) {
                payByAli(weiXinPayBean.getOrderInfo());
            }
        });
    }

    public void addKeyEvent() {
        ImageView iv_back = findViewById(R.id.left_back_arrow);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the activity and drops the pending requests at once instead of waiting
                // for onDestroy.
                finish();
                subscriptions.clear();
            }
        });

        Button bt_buy =findViewById(R.id.imageBt);
        bt_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // realPrice is 0 when the switch is on and points cover the whole price, or when
                // the intent price is 0; both cases skip the payment dialog.
                if(realPrice == 0){
                    payByScore();
                }else {
                    showPayDialog();
                }

            }
        });
        final RelativeLayout relativeLayout_left = (RelativeLayout) findViewById(R.id.re_left_all);
        final RelativeLayout relativeLayout_right = (RelativeLayout) findViewById(R.id.re_right_single);

        // gridView_single stays null until the price response builds it, hence the null check.
        // Switching to the single tab recomputes the total from the current selection.
        relativeLayout_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gridView != null) {
                    gridView.setVisibility(View.GONE);
                }
                if (gridView_single != null) {
                    gridView_single.setVisibility(View.VISIBLE);
                }
                relativeLayout_right.setBackgroundResource(R.mipmap.bt_choice_ok_sigle);
                relativeLayout_left.setBackgroundResource(R.mipmap.bt_nochoice_all);
                viptype = "single";
                double totolPrice = getSingleTotolPrice();
                tv_vip_all.setText("￥"+totolPrice);
            }
        });

        // The all-subject price is shown only once allList has loaded.
        relativeLayout_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gridView != null) {
                    gridView.setVisibility(View.VISIBLE);
                }
                if (gridView_single != null) {
                    gridView_single.setVisibility(View.GONE);
                }
                relativeLayout_left.setBackgroundResource(R.mipmap.bt_choiceok_all);
                relativeLayout_right.setBackgroundResource(R.mipmap.bt_nochoice_sigle);
                viptype = "all";
                if (allList != null) {
                    tv_vip_all.setText(""+allList.get(0).getPrice());
                }
            }
        });

        Button bt_nav_buy = (Button) findViewById(R.id.bt_buy);
        bt_nav_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The "all" path passes only the all-subject price. The single path passes four
                // selection flags, four prices and the discount ratio for the selected count.
                if (viptype.equals("all")) {
                    if (allList == null) {
                        ToastUtil.showToast("数据有误,请稍后重试");
                        return;
                    }
                    intent.putExtra("allprice", allList.get(0).getPrice());
                    BarUtils.startActivityByIntentData(PayCourseActivity.this, BuyAllSubjectVIPActivity.class, intent);
                } else {
                    if (singleList == null || accountList == null) {
                        ToastUtil.showToast("数据有误,请稍后重试");
                        return;
                    }
                    intent.putExtra("englishbuy", choice_vip[0]);
                    intent.putExtra("mathbuy", choice_vip[1]);
                    intent.putExtra("logicbuy", choice_vip[2]);
                    intent.putExtra("writtingbuy", choice_vip[3]);
                    intent.putExtra("englishprice", singleList.get(0).getPrice());
                    intent.putExtra("mathprice", singleList.get(1).getPrice());
                    intent.putExtra("logicprice", singleList.get(2).getPrice());
                    intent.putExtra("writtingprice", singleList.get(3).getPrice());

                    single_course_total_numebr = countNumber();
                    // For counts with no matching account type, getAccountCountIndex falls back to
                    // index 0, so that entry's ratio is sent.
                    intent.putExtra("account", accountList.get(getAccountCountIndex(single_course_total_numebr)).getAccountRation());
                    BarUtils.startActivityByIntentData(PayCourseActivity.this, BuySingleSubjectVIPActivity.class, intent);
                }

            }
        });

        TextView tv_introduce = findViewById(R.id.tv_specil_vip_intro);

        tv_introduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Builds the details page address from the base_url string resource.
                intent.putExtra("neturl", getString(R.string.base_url) + "mbaHome/h5Payment/getRightDetail");
                intent.putExtra("title","特权详情");
                BarUtils.startActivityByIntentData(PayCourseActivity.this, AcademyDetailSecondActivity.class, intent);
            }
        });
    }

    @Override
    public void onReq(BaseReq baseReq) {
        ToastUtil.showToast("wx-onReq");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only cancel, auth-denied and success show a toast; any other error code is ignored.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtil.showToast("wx-onResp ERR_USER_CANCEL");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ToastUtil.showToast("wx-onResp ERR_USER_CANCEL ERR_AUTH_DENIED");
                break;
            case BaseResp.ErrCode.ERR_OK:
                ToastUtil.showToast("wx-onResp ERR_OK");
                break;
        }
    }
}
