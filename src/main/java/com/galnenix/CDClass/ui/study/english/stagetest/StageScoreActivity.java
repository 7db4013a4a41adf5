/*
 * Shows the passed stage-test result screen, laid out like the failed-result screen: the score
 * comes from the intent extra and the counts from the MbaDataInfo singleton. Explanation review,
 * retake and next stage each open SelfTestingActivity with chapter id, type and subject id. Unlike
 * the failed screen, these handlers do not call finish(), so this screen stays on the back stack.
 * The next-stage path also writes the new chapter id into MbaDataInfo, so later reads of
 * getChapterid see the next chapter. That includes the retake and explanation buttons here after
 * returning.
 */
package com.galnenix.CDClass.ui.study.english.stagetest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.app.MbaDataInfo;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.databinding.ActivityStageScoreBinding;
import com.galnenix.CDClass.utils.BarUtils;

/**
 * Description: 阶段考试得分通过
 */
public class StageScoreActivity extends BaseActivity<ActivityStageScoreBinding>{
    /**
     * Taken from the "score" extra with default 0 and shown as "N分"; titlecount and rightCount are
     * stored, but the summary reads MbaDataInfo.
     */
    private int score;
    private int titlecount;
    private int rightCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_score);
        score = getIntent().getIntExtra("score",0);
        titlecount = getIntent().getIntExtra("titlecount",0);
        rightCount = getIntent().getIntExtra("rightCount",0);
        setTitle("得分");
        initView();
        showLoading();
        addClickEvent();
        showContentView();

    }

    private void   initView(){
        int rightNum = MbaDataInfo.get_mbaDataInfo().getRightNum();
        int titleCount = MbaDataInfo.get_mbaDataInfo().getTitleCount();
        // Same arithmetic as the failed screen: 20 questions with 18 right shows 2 wrong.
        bindingView.tvIntro.setText("共"+titleCount+" 题，答对"+rightNum+"题， 答错 "+(titleCount-rightNum)+"题");
        bindingView.tvScore.setText(score+"分");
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
                // lookexplain=1 marks this launch as explanation review; the retake launch below
                // is identical except for this extra.
                intent.putExtra("lookexplain",1);
                BarUtils.startActivityByIntentData(StageScoreActivity.this, SelfTestingActivity.class, intent);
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
                BarUtils.startActivityByIntentData(StageScoreActivity.this, SelfTestingActivity.class, intent);
            }
        });

        bindingView.lookNextStage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the chapter changes: the next chapter becomes the one being taken, while type
                // and subjectId carry over from the current test.
                int id = MbaDataInfo.get_mbaDataInfo().getNextchapterid();
                // Writing the chapter back keeps MbaDataInfo in step with the test being opened.
                // Without it, buttons that read getChapterid, such as those on these result
                // screens, would still use the finished chapter.
                MbaDataInfo.get_mbaDataInfo().setChapterid(id);
                int type = MbaDataInfo.get_mbaDataInfo().getType();
                int subjectId = MbaDataInfo.get_mbaDataInfo().getSubjectId();
                Intent intent  = new Intent();
                intent.putExtra("id",id);
                intent.putExtra("type",type);
                intent.putExtra("subjectId",subjectId);
                BarUtils.startActivityByIntentData(StageScoreActivity.this, SelfTestingActivity.class, intent);
            }
        });
        // 返回键
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only closes this screen; MbaDataInfo keeps whatever chapter id was last
                // set.
                finish();
            }
        });
    }
}
