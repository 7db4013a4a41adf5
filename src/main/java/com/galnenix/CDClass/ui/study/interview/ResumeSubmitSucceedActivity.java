package com.galnenix.CDClass.ui.study.interview;

import android.os.Bundle;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.databinding.ActivityResumeSubmitSucceedBinding;
import com.galnenix.CDClass.view.statusbar.StatusBarUtil;

/**
 * Shown after the resume was submitted. Closes the resume screens still open (the list kept by
 * InterviewMyResumeBaseInfoActivity) and raises isCommitResumeSucess, which InterviewFragment
 * consumes in onResume to relabel its button.
 */
public class ResumeSubmitSucceedActivity extends BaseActivity<ActivityResumeSubmitSucceedBinding> {

    public static boolean isCommitResumeSucess = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_submit_succeed);
        setTitle("提交成功");
        isCommitResumeSucess = true;
        for (BaseActivity activity : InterviewMyResumeBaseInfoActivity.resumeListBaseActivity) {
            activity.finish();
        }
        InterviewMyResumeBaseInfoActivity.resumeListBaseActivity.clear();
        View.OnClickListener finish = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        setBack(finish);
        bindingView.btnFinish.setOnClickListener(finish);
        showContentView();
        StatusBarUtil.setBarStatusBlack(this);
    }
}
