/*
 * Order checkout screen. onCreate reads buyType, useType, id and courseId from the Intent, then
 * getUrlData fetches settlement info, stores it in my_orderInfo and fills the image, name and
 * price views. Tapping the free-get row runs creatOrderNo unless useType is 3. A zero payable
 * amount goes straight to pay, which fetches the order and finishes with a success toast. Any
 * other amount opens RealPayActivity with the order number and price. Every request runs on the io
 * scheduler and delivers its result on the main thread.
 */
package com.galnenix.CDClass.ui.pay;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.bean.GetOrder;
import com.galnenix.CDClass.bean.payandorder.CreatOrder;
import com.galnenix.CDClass.bean.payandorder.OrderInfo;
import com.galnenix.CDClass.databinding.ActivityPayChargeIntroduceBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.utils.GlideRoundTransform;
import com.galnenix.CDClass.utils.ToastUtil;
import com.example.http.rx.BaseObserverHttp;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 收费的页面
 */
public class PayChargeIntroduceActivity extends BaseActivity<ActivityPayChargeIntroduceBinding> {

    private boolean isOpen = false;
    /**
     * Defaults to 1 when the Intent has no buyType extra; it is sent with both the settlement and
     * the create-order requests.
     */
    private int buyType = 1;
    private int courseId = 0;
    /**
     * Null until settlement succeeds; creatOrderNo returns early while it is null, so a tap before
     * the data loads does nothing.
     */
    private OrderInfo my_orderInfo;
    private int useType,id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_charge_introduce);
        setTitle("订单结算");
        buyType = getIntent().getIntExtra("buyType",1);
        useType = getIntent().getIntExtra("useType",0);
        id = getIntent().getIntExtra("id",0);
        courseId = getIntent().getIntExtra("courseId",0);
        showLoading();
        addMyKeyEvent();
        getUrlData(courseId);
        // The id extra is only logged here and is not sent with any request.
        Log.e("购买的商品id==","" + id);
        showContentView();
    }




    /**
     * 获取订单信息和合计金额
     * @param courseId
     */
    public void getUrlData(int courseId){
        addSubscription(HttpClient.Builder.getMBAServer().orderAndSettlement(buyType,courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<OrderInfo>(this,false) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // Code 1000 closes the screen after the base failure handling; any other
                        // code leaves it open.
                        if(code == 1000){
                            finish();
                        }
                    }

                    @Override
                    public void onSuccess(final OrderInfo mOrderInfo) {
                        // A null body shows an error toast and leaves my_orderInfo null, so
                        // ordering stays blocked.
                        if(mOrderInfo == null){
                            ToastUtil.showToast("数据有误！");
                            return;
                        }
                        my_orderInfo = mOrderInfo;
                        Glide.with(PayChargeIntroduceActivity.this)
                                .load(mOrderInfo.getUrl())
                                .error(R.mipmap.yc_maipage18)
                                .transform(new GlideRoundTransform(PayChargeIntroduceActivity.this,3))
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(bindingView.imageview);
                        bindingView.tvIntro.setText(mOrderInfo.getName());

                        // The original price and the subtotal both show getPrice, while the amount
                        // due shows getAmountPayable; for example, price 199 and payable 99
                        // display ￥199 twice and ￥99.
                        bindingView.tvShopOriginalValue.setText("￥"+ mOrderInfo.getPrice());
                        bindingView.tvShop11.setText("￥"+ mOrderInfo.getPrice());
                        bindingView.tvRealpay1.setText("￥"+mOrderInfo.getAmountPayable());
                    }
                }));
    }

    /**
     * 生成订单
     */
    public void creatOrderNo(){
        if(my_orderInfo == null)
            return;
        // The payable amount is sent as a string built by concatenation, and the third argument 0
        // is passed as is.
        HttpClient.Builder.getMBAServer().creatOrder(buyType,courseId,0,""+ my_orderInfo.getAmountPayable())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<CreatOrder>(this,true) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                    }

                    @Override
                    public void onSuccess(final CreatOrder order) {
                        if(order == null)
                            return;
                        // Only a payable amount of exactly 0 skips the payment screen and confirms
                        // the order directly through pay.
                        if(my_orderInfo.getAmountPayable() == 0){
                            String orderNo = order.getOrderNo();
                            pay(orderNo);
                        }else {
                            Intent intent = new Intent();
                            intent.putExtra("orderNo",order.getOrderNo());
                            // The order number and payable amount travel as the "orderNo" and
                            // "price" extras.
                            intent.putExtra("price",my_orderInfo.getAmountPayable());
                            BarUtils.startActivityByIntentDataForFinish(PayChargeIntroduceActivity.this, RealPayActivity.class,intent);
                        }
                    }
                });
    }

    /**
     * 开始支付
     */
    public void pay(String orderNo){
        HttpClient.Builder.getMBAServer().getOrder(orderNo,0,0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<GetOrder>(this,true) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                    }

                    @Override
                    public void onSuccess(final GetOrder order) {
                        // The static flag on RealPayActivity is set before finishing, so that
                        // screen can see the purchase when it next reads the flag.
                        RealPayActivity.isShouldRfresh = true;
                        finish();
                        // The GetOrder body is not inspected; any successful response counts as a
                        // completed purchase.
                        ToastUtil.showToast("购买成功");
                    }
                });
    }

    public void addMyKeyEvent(){
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bindingView.llFreeGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // useType 3 blocks ordering with a toast, while any other value, including the
                // default 0, proceeds to order creation.
                if(useType == 3){
                    ToastUtil.showToast("当前课程不可单独购买");
                    return;
                }
                creatOrderNo();
            }
        });
    }
}
