/*
 * Lists the stages of a subject's staged self-test and opens the ones the user has unlocked. Each
 * row compares its stage id with stageScroeNoew: higher ids show a lock and only raise a toast.
 * The others store the chosen stage, the next stage and the subject on the MbaDataInfo singleton,
 * then start SelfTestingActivity with the same values as extras. Callers set the unlock bound with
 * setStageScroeNoew and must hand over the hint TextView with setTv_intro before any row is
 * tapped, because every tap rewrites it.
 */
package com.galnenix.CDClass.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.app.MbaDataInfo;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewAdapter;
import com.galnenix.CDClass.base.baseadapter.BaseRecyclerViewHolder;
import com.galnenix.CDClass.bean.stagetest.StageTestBean;
import com.galnenix.CDClass.databinding.ItemStageTestBinding;
import com.galnenix.CDClass.ui.study.english.stagetest.SelfTestingActivity;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.utils.ToastUtil;

import java.util.List;

public class StageTestAdapter extends BaseRecyclerViewAdapter<StageTestBean.StageListBean> {


    private Context context;
    private int subjectId;
    /**
     * Read only to find the row after the tapped one, so it must hold the rows in the same order
     * as the adapter's bound data.
     */
    private List<StageTestBean.StageListBean> lists;
    private TextView tv_intro;
    /**
     * Highest stage id the user may open. With the default 0 every stage with a positive id is
     * locked; with 3, the stage with id 3 opens and id 4 stays locked.
     */
    private int stageScroeNoew=0;


    public StageTestAdapter(Context context, List<StageTestBean.StageListBean> lists, int subjectId) {
        this.context = context;
        this.subjectId = subjectId;
        this.lists = lists;
    }

    public TextView getTv_intro() {
        return tv_intro;
    }

    public void setTv_intro(TextView tv_intro) {
        this.tv_intro = tv_intro;
    }

    public int getStageScroeNoew() {
        return stageScroeNoew;
    }

    public void setStageScroeNoew(int stageScroeNoew) {
        this.stageScroeNoew = stageScroeNoew;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_stage_test);
    }

    private class MyHolder extends BaseRecyclerViewHolder<StageTestBean.StageListBean,
            ItemStageTestBinding> {

        MyHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final StageTestBean.StageListBean positionData, final int position) {
            if (positionData!=null){
                binding.setStageBean(positionData);
                // The right icon is a lock when the stage lies beyond the unlock bound and a key
                // otherwise. The left icon marks the first row as the introduction, and all other
                // rows use the arrow.
                binding.imageview2.setBackgroundResource(positionData.getId()>stageScroeNoew?R.mipmap.icon_lock_on:R.mipmap.icon_key_on);
                binding.imageview1.setBackgroundResource(position==0?R.mipmap.icon_introduction:R.mipmap.icon_fire_arrow_on);
                binding.rel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A locked stage only shows a toast with the score it requires (reach that
                        // many points in the current stage to unlock the next stage). Nothing is
                        // launched.
                        if (positionData.getId()>stageScroeNoew) {
                            ToastUtil.showToast("当前阶段达到"+positionData.getRequireScore()+"分，解锁下一阶段");
                        }else{
                            MbaDataInfo.get_mbaDataInfo().setRequireScore(positionData.getRequireScore());
                            // The next stage is the following row; on the last row the next
                            // chapter id keeps its previous value.
                            if (position + 1 < lists.size()) {
                                int id = lists.get(position + 1).getId();
                                MbaDataInfo.get_mbaDataInfo().setNextchapterid(id);
                            }
                            MbaDataInfo.get_mbaDataInfo().setChapterid(positionData.getId());
                            MbaDataInfo.get_mbaDataInfo().setType(3);
                            MbaDataInfo.get_mbaDataInfo().setSubjectId(subjectId);
                            Intent intent = new Intent();
                            intent.putExtra("id", positionData.getId());
                            intent.putExtra("type", 3);
                            intent.putExtra("subjectId", subjectId);
                            intent.putExtra("lookexplain", 0);
                            BarUtils.startActivityByIntentData(context, SelfTestingActivity.class, intent);
                        }
                       // Runs for locked and unlocked rows alike, so the hint always shows the
                       // required score of the last stage tapped.
                       tv_intro.setText("当前阶段达到"+positionData.getRequireScore()+"分，解锁下一阶段");
                    }
                });
            }
        }
    }
}
