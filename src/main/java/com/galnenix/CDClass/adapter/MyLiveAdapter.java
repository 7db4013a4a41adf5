/*
 * Shows live courses as item_my_live rows: a data-bound bean, a Glide cover image, and a status
 * line chosen from soliveStatus, with an animated badge only while the status is 1. Tapping a row
 * copies the course fields into a LivingMainBean and opens LiveActivity with it. A logged-out user
 * gets a toast and is sent to LoginActivity instead.
 */
package com.galnenix.CDClass.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.bean.living.LivingMainBean;
import com.galnenix.CDClass.bean.living.LivingMainCourseDataBean;
import com.galnenix.CDClass.databinding.ItemMyLiveBinding;
import com.galnenix.CDClass.ui.live.LiveActivity;
import com.galnenix.CDClass.ui.login.LoginActivity;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.utils.ToastUtil;

public class MyLiveAdapter extends BaseRecyclerViewAdapter<LivingMainCourseDataBean.ListBean> {

    /**
     * Used for Glide, for string resources, and to start activities from row clicks.
     */
    private Context context;

    public MyLiveAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_my_live);
    }

    private class MyHolder extends BaseRecyclerViewHolder<LivingMainCourseDataBean.ListBean, ItemMyLiveBinding> {
        MyHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        public void onBindViewHolder(LivingMainCourseDataBean.ListBean positionData, int position) {
            if (positionData != null) {
                // Hands the bean to the layout's data binding. The status views and the click
                // handler are set in code below.
                binding.setTvShowBean(positionData);
                // centerCrop fits the cover to the image view. A failed load shows
                // img_curriculum_normal.
                Glide.with(context).load(positionData.getSolivePicUrl()).centerCrop().error(R.mipmap.img_curriculum_normal).into(binding.liveLectureImg);
                // Status 1 shows live_ok with the badge, 0 shows live_no, and any other value,
                // such as 2, shows live_end.
                if (positionData.getSoliveStatus() == 1) {
                    binding.liveStateImg.setVisibility(View.VISIBLE);
                    binding.liveState.setText(context.getResources().getString(R.string.live_ok));
                    // The cast needs liveStateImg's drawable to be an AnimationDrawable. Starting
                    // it only when it is not running avoids a restart on every rebind.
                    final AnimationDrawable rocketAnimation = (AnimationDrawable) binding.liveStateImg.getDrawable();
                    if (!rocketAnimation.isRunning()) {
                        rocketAnimation.start();
                    }
                } else {
                    if (positionData.getSoliveStatus() == 0) {
                        binding.liveState.setText(context.getResources().getString(R.string.live_no));
                    } else {
                        binding.liveState.setText(context.getResources().getString(R.string.live_end));

                    }
                    // Holders are reused, so hiding the badge in every non-live case keeps a row
                    // that was live from still showing it.
                    binding.liveStateImg.setVisibility(View.GONE);

                }

                binding.ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // LiveActivity gets this bean under the "listliveMainBean" extra, and it
                        // carries only the fields copied here.
                        LivingMainBean livingMainBean = new LivingMainBean();
                        livingMainBean.setId(positionData.getId());
                        livingMainBean.setIntro(positionData.getIntro());//简介
                        livingMainBean.setStartTime(positionData.getStartTime());//时间
                        livingMainBean.setSolivePicUrl(positionData.getSolivePicUrl());//图
                        livingMainBean.setSolivePrice(positionData.getSolivePrice());//价格
                        livingMainBean.setPalyerNumber(positionData.getPalyerNumber());
                        livingMainBean.setSoliveName(positionData.getSoliveName());//名字
                        livingMainBean.setBuyStatus(positionData.getBuyStatus());//购买的状态
                        livingMainBean.setSoliveStatus(positionData.getSoliveStatus());//直播状态
                        intent.putExtra("listliveMainBean", livingMainBean);
                        // The intent is built before the login check but is only used when a user
                        // is logged in.
                        if (!BarUtils.isUserLogin()) {
                            ToastUtil.showToast("尚未登录,请先登录");
                            BarUtils.startActivity(context, LoginActivity.class);
                        } else {
                            BarUtils.startActivityByIntentData(context, LiveActivity.class, intent);
                        }
                    }

                });
            }

        }
    }
}
