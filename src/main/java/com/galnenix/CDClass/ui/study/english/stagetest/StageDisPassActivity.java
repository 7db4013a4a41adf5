/*
 * Shows the failed stage-test result screen. The score comes from the launching intent, the
 * question and correct-answer counts come from the shared MbaDataInfo singleton, and there are
 * three actions. The explanation button and the retake button both read chapter, type and subject
 * from MbaDataInfo, send them to SelfTestingActivity and then close this screen. The next-stage
 * button only shows a toast. onCreate reads the extras before calling initView, because initView
 * prints the score field.
 */
package com.galnenix.CDClass.ui.study.english.stagetest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.app.MbaDataInfo;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.databinding.ActivityStageDisPassBinding;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.utils.ToastUtil;

/**
 * Description: 阶段考试未通过
 */
public class StageDisPassActivity extends BaseActivity<ActivityStageDisPassBinding>{
    /**
     * Read from the "score" extra, 0 if absent; it is the only extra this screen displays.
     */
    private int score;
    /**
     * titlecount and rightCount are stored from extras, but the summary line takes its counts from
     * MbaDataInfo instead.
     */
    private int titlecount;
    private int rightCount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_dis_pass);
        setTitle("得分");
        score = getIntent().getIntExtra("score",0);
        titlecount = getIntent().getIntExtra("titlecount",0);
        rightCount = getIntent().getIntExtra("rightCount",0);
        initView();
        showLoading();
        addClickEvent();
        showContentView();

    }

    private void   initView(){
        int rightNum = MbaDataInfo.get_mbaDataInfo().getRightNum();
        int titleCount = MbaDataInfo.get_mbaDataInfo().getTitleCount();
        // Wrong answers are derived as total minus correct; 10 questions with 7 right prints 3
        // wrong.
        bindingView.tvIntro.setText("共"+titleCount+" 题，答对"+rightNum+"题， 答错 "+(titleCount-rightNum)+"题");
        bindingView.tv.setText(score+"分");
    }

    /**
     * 添加点击事件
     */
    public void addClickEvent(){
        bindingView.lookExplainIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = MbaDataInfo.get_mbaDataInfo().getChapterid();
                int type = MbaDataInfo.get_mbaDataInfo().getType();
                int subjectId = MbaDataInfo.get_mbaDataInfo().getSubjectId();
                Intent intent  = new Intent();
                intent.putExtra("id",id);
                intent.putExtra("type",type);
                intent.putExtra("subjectId",subjectId);
                // The extra lookexplain=1 is the only thing that distinguishes this launch from
                // the retake launch below, which sends the same three values without it.
                intent.putExtra("lookexplain",1);
                BarUtils.startActivityByIntentData(StageDisPassActivity.this, SelfTestingActivity.class, intent);
                // finish() removes this result screen from the back stack, so leaving the opened
                // test does not come back here.
                finish();
            }
        });
        // 重新测试
        bindingView.lookExplainReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = MbaDataInfo.get_mbaDataInfo().getChapterid();
                int type = MbaDataInfo.get_mbaDataInfo().getType();
                int subjectId = MbaDataInfo.get_mbaDataInfo().getSubjectId();
                Intent intent  = new Intent();
                intent.putExtra("id",id);
                intent.putExtra("type",type);
                intent.putExtra("subjectId",subjectId);
                BarUtils.startActivityByIntentData(StageDisPassActivity.this, SelfTestingActivity.class, intent);
                finish();
            }
        });

        bindingView.lookNextStage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A failed stage never opens the next chapter; this button only shows a toast.
                ToastUtil.showToast("暂未通过本阶段考试，下一阶段暂未开通");
            }
        });
        // 返回键
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
