/*
 * Shows a user's orders as item_person_my_order rows, setting the status text, cover, name and
 * price, and wiring two buttons by the payment state isPay. An unpaid order (1) can be cancelled
 * on the server after DeleteDialog confirmation, or paid through RealPayActivity. A completed
 * order (4) first sends the same cancelAnOrder request and then removes the row from a
 * DeleteDialog callback. Rows leave the list through the base adapter's remove followed by
 * notifyDataSetChanged. Requests run on the io scheduler and report back on the main thread
 * through BaseObserverHttp.
 */
package com.galnenix.CDClass.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galnenix.CDClass.LBean.OrderListInfo;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.databinding.ItemPersonMyOrderBinding;
import com.galnenix.CDClass.dialog.DeleteDialog;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.ui.pay.RealPayActivity;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.utils.GlideRoundTransform;
import com.galnenix.CDClass.utils.ToastUtil;
import com.example.http.rx.BaseObserverHttp;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyOrderPersonAdapter extends BaseRecyclerViewAdapter<OrderListInfo> {
    /**
     * An Activity rather than a plain Context. It is passed to Glide, DeleteDialog,
     * BaseObserverHttp and BarUtils.
     */
    private Activity context;
    private static final int TYPE_ONE = 1; //待付款
    /**
     * Types 2 and 3 only place such rows in their own view types. The bind code sets no buttons
     * for them.
     */
    private static final int TYPE_TWO = 2;
    private static final int TYPE_THREE = 3;
    private static final int TYPE_FOUR = 4; //已完成

    public MyOrderPersonAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Maps isPay 1 to 4 onto view types 1 to 4; any other value falls back to the base adapter's
     * type. Every type inflates the same layout; RecyclerView recycles holders per type.
     */
    @Override
    public int getItemViewType(int position) {
        // getData() is the base adapter's list, so the position must be in range. The getter is
        // called again in each branch.
        if (getData().get(position).getIsPay() == 1) {
            return TYPE_ONE;
        } else if (getData().get(position).getIsPay() == 2) {
            return TYPE_TWO;
        } else if (getData().get(position).getIsPay() == 3) {
            return TYPE_THREE;
        } else if (getData().get(position).getIsPay() == 4) {
            return TYPE_FOUR;
        }
        return super.getItemViewType(position);
    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_person_my_order);
    }

    private class MyHolder extends BaseRecyclerViewHolder<OrderListInfo, ItemPersonMyOrderBinding> {
        MyHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }


        @Override
        public void onBindViewHolder(OrderListInfo orderListInfo, int position) {
            if (orderListInfo != null) {
                // The section intro is shown only for orders of type 1. The else branch hides it
                // again on reused rows.
                if (orderListInfo.getType() == 1) {
                    binding.tvIntroSection.setVisibility(View.VISIBLE);
                } else {
                    binding.tvIntroSection.setVisibility(View.GONE);
                }

                binding.tvOrderno.setText("订单号:" + orderListInfo.getTradeNo());
                // Status text is written only for states 1 and 4.
                if (orderListInfo.getIsPay() == 1) {
                    binding.tvPaystutas.setText("待付款");
                } else if (orderListInfo.getIsPay() == 4) {
                    binding.tvPaystutas.setText("已付款");
                }
                // Errors show yc_maipage18. The image is center-cropped, passed through
                // GlideRoundTransform, and cached on disk with DiskCacheStrategy.ALL.
                Glide.with(context).load(orderListInfo.getUrl())
                        .error(R.mipmap.yc_maipage18)
                        .centerCrop()
                        .transform(new GlideRoundTransform(context, 3))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.lectureIv);
                binding.tvIntro.setText(orderListInfo.getName());
                // Appending "" turns the price into text, so a price of 99 shows "99".
                binding.tvMoney.setText(orderListInfo.getPrice() + "");
                binding.tvMoney.setTextColor(context.getResources().getColor(R.color.person_wait_money));

                // Only states 1 and 4 set the button texts and listeners here.
                if (orderListInfo.getIsPay() == 1) {  //取消订单
                    binding.tvOrder.setText("取消订单");
                    binding.gopay.setText("去付款");
                    // Cancelling first asks for confirmation through DeleteDialog, then calls
                    // cancelAnOrder with the order id and an empty second argument.
                    binding.relaUrgeStu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new DeleteDialog(context).setEventListener(new DeleteDialog.OnEventListener() {
                                @Override
                                public void delete() {
                                    // BaseObserverHttp is built with the Activity and true. Only
                                    // onSuccess is overridden, so failures are left to
                                    // BaseObserverHttp.
                                    HttpClient.Builder.getMBAServer().cancelAnOrder(orderListInfo.getId(), "")
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new BaseObserverHttp<Object>(context, true) {
                                                @Override
                                                public void onSuccess(Object o) {
                                                    // observeOn puts this callback on the main thread,
                                                    // where the toast and the list update must happen.
                                                    ToastUtil.showToast("取消订单成功！");
                                                    remove(orderListInfo);
                                                    // A full notify after remove refreshes every row,
                                                    // since positions and bound listeners shift.
                                                    notifyDataSetChanged();
                                                }
                                            });
                                }
                            });

                        }
                    });

                    // Paying passes the trade number as "orderNo" and the price as "price". The
                    // order id used for cancelling is not sent.
                    binding.relaGoPay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.putExtra("orderNo", orderListInfo.getTradeNo()); //订单
                            intent.putExtra("price", orderListInfo.getPrice());
                            BarUtils.startActivityByIntentData(context, RealPayActivity.class, intent);

                        }
                    });

                } else if (orderListInfo.getIsPay() == 4) {   //已完成 删除订单
                    binding.tvOrder.setText("删除订单");
                    binding.gopay.setText("已完成");
                    // Completed orders show the urge/cancel area as the delete button.
                    binding.relaUrgeStu.setVisibility(View.VISIBLE);
                    // Unlike the unpaid branch, clicking sends the request at once, with no
                    // confirmation before it.
                    binding.relaUrgeStu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The row is removed locally only from the DeleteDialog callback after
                            // the request succeeds.
                            HttpClient.Builder.getMBAServer().cancelAnOrder(orderListInfo.getId(), "")
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseObserverHttp<Object>(context, true) {
                                        @Override
                                        public void onSuccess(Object o) {
                                            new DeleteDialog(context).setEventListener(new DeleteDialog.OnEventListener() {
                                                @Override
                                                public void delete() {
                                                    // remove works on the base adapter's data list, and
                                                    // notifyDataSetChanged then redraws the list without
                                                    // this order.
                                                    remove(orderListInfo);
                                                    notifyDataSetChanged();
                                                }
                                            });

                                        }
                                    });
                        }
                    });
                }
            }
        }
    }
}
