/*
 * Shows a titled purchase-success screen that loads no data: showLoading is followed at once by
 * showContentView.
 */
package com.galnenix.CDClass.ui.person.myvip;

import android.os.Bundle;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.databinding.ActivityBuyVipSucceedBinding;

public class BuyVIPSucceedActivity extends BaseActivity<ActivityBuyVipSucceedBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_buy_vip_succeed);
        setTitle("购买成功");
        showLoading();

        showContentView();

    }

}
