/*
 * Lists live courses in item_my_live_over rows: data binding shows the bean, and Glide loads its
 * cover with icon_live_banner as both placeholder and error image. Tapping a row copies the
 * course, including its finish time, into a LivingMainBean and opens LiveActivity with it under
 * "listliveMainBean". There is no login check here, unlike in MyLiveAdapter.
 */
package com.galnenix.CDClass.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.bean.living.LivingMainBean;
import com.galnenix.CDClass.bean.living.LivingMainCourseDataBean;
import com.galnenix.CDClass.databinding.ItemMyLiveOverBinding;
import com.galnenix.CDClass.ui.live.LiveActivity;
import com.galnenix.CDClass.utils.BarUtils;

public class MyLiveOverAdapter extends BaseRecyclerViewAdapter<LivingMainCourseDataBean.ListBean> {
    /**
     * Needed for Glide and to start LiveActivity.
     */
    private Context context;

    public MyLiveOverAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_my_live_over);
    }

    private class MyHolder extends BaseRecyclerViewHolder<LivingMainCourseDataBean.ListBean, ItemMyLiveOverBinding> {
        MyHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }


        @Override
        public void onBindViewHolder(LivingMainCourseDataBean.ListBean positionData, int position) {
            if (positionData != null) {
                binding.setTvShowBean(positionData);
                // The placeholder shows while loading, so a reused row does not briefly show the
                // previous row's cover. The same image stands in when the load fails.
                Glide.with(context).load(positionData.getSolivePicUrl()).error(R.mipmap.icon_live_banner).placeholder(R.mipmap.icon_live_banner).into(binding.liveLectureImg);
                // Each bind sets a new listener, so the click always uses the bean of the row's
                // current position.
                binding.ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        LivingMainBean livingMainBean = new LivingMainBean();
                        livingMainBean.setId(positionData.getId());
                        livingMainBean.setIntro(positionData.getIntro());//简介
                        // The cast to String throws ClassCastException if the finish time is not a
                        // String at runtime. A null value passes through.
                        livingMainBean.setFinishTime((String) positionData.getFinishTime());//结束时间
                        livingMainBean.setStartTime(positionData.getStartTime());//开始时间
                        livingMainBean.setSolivePicUrl(positionData.getSolivePicUrl());//图片
                        livingMainBean.setSolivePrice(positionData.getSolivePrice());//价格
                        livingMainBean.setPalyerNumber(positionData.getPalyerNumber());
                        livingMainBean.setSoliveName(positionData.getSoliveName());//名字
                        livingMainBean.setBuyStatus(positionData.getBuyStatus());//购买的状态
                        livingMainBean.setSoliveStatus(positionData.getSoliveStatus());//直播状态
                        intent.putExtra("listliveMainBean", livingMainBean);
                        BarUtils.startActivityByIntentData(context, LiveActivity.class, intent);
                    }
                });
            }

        }
    }
}
