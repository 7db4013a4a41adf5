/*
 * Sets up the order list screen, then requests the orders once and appends them to the adapter on
 * the main thread. Paying and cancelling happen in the adapter. Both pull-to-refresh and load-more
 * are turned off, so the list changes only when the screen is created again.
 */
package com.galnenix.CDClass.ui.person.myorder;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.galnenix.CDClass.LBean.OrderListInfo;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.MyOrderPersonAdapter;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.databinding.ActivityMyOrderListBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.view.statusbar.StatusBarUtil;
import com.example.http.rx.BaseObserverHttp;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的订单: the user's orders (type 0, the first 100), to pay or cancel in MyOrderPersonAdapter.
 */
public class MyOrderListActivity extends BaseActivity<ActivityMyOrderListBinding> {
    private MyOrderPersonAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_list);
        setTitle("我的订单");
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new MyOrderPersonAdapter(this);
        // Turned off because only one request is made, so there is no further page to fetch.
        bindingView.xrvMyOrder.setPullRefreshEnabled(false);
        bindingView.xrvMyOrder.setLoadingMoreEnabled(false);
        bindingView.xrvMyOrder.setLayoutManager(new LinearLayoutManager(this));
        bindingView.xrvMyOrder.setAdapter(adapter);
        showContentView();
        // Network work runs on the io scheduler and results come back on the main thread, where
        // the adapter can be changed. The subscription is handed to addSubscription instead of
        // being kept here.
        addSubscription(HttpClient.Builder.getMBAServer().getOrderList(0, 1, 100)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<List<OrderListInfo>>(this, false) {
                    @Override
                    public void onSuccess(List<OrderListInfo> orders) {
                        // The result is appended to whatever the adapter already holds.
                        // notifyDataSetChanged then redraws the whole list.
                        adapter.addAll(orders);
                        adapter.notifyDataSetChanged();
                    }
                }));
        StatusBarUtil.setBarStatusBlack(this);
    }
}
