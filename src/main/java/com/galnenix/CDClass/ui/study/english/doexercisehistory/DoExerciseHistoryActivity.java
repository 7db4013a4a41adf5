/*
 * Opens the exercise-history screen for the subject chosen on the study page. GetTitle reads
 * StudyFragment.stu_currentIndex to pick both the title and the course type, and onCreate then
 * gives that type, the binding and the fragment manager to ImpDoExersizeRecordModel to load the
 * records.
 */
package com.galnenix.CDClass.ui.study.english.doexercisehistory;

import android.os.Bundle;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.base.EnglishMathlLogicBaseFragment;
import com.galnenix.CDClass.databinding.ActivityDoExerciseHistoryBinding;
import com.galnenix.CDClass.model.doexersizerecord.ImpModel.ImpDoExersizeRecordModel;
import com.galnenix.CDClass.ui.study.StudyFragment;

public class DoExerciseHistoryActivity extends BaseActivity<ActivityDoExerciseHistoryBinding> {

    /**
     * Defaults to English, which stays in place when the study index is not 0, 1 or 2.
     */
    private int type = EnglishMathlLogicBaseFragment.COURSE_ENGLISH;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_do_exercise_history);
        // GetTitle also sets type as a side effect, so it has to run before GetData below.
        setTitle(GetTitle());
        showLoading();
        showContentView();
        addListenerEvent();
        ImpDoExersizeRecordModel doExersizeRecord = new ImpDoExersizeRecordModel(this, bindingView, getSupportFragmentManager());
        doExersizeRecord.GetData(type);
    }

    public String GetTitle() {
        // Stays empty when the index matches no branch, so for example an index of 3 gives a blank
        // title.
        String title = "";
        if (StudyFragment.stu_currentIndex == 0) {
            title = "英语二-做题历史";
            type = EnglishMathlLogicBaseFragment.COURSE_ENGLISH;
        } else if (StudyFragment.stu_currentIndex == 1) {
            title = "数学-做题历史";
            type = EnglishMathlLogicBaseFragment.COURSE_MATH;
        } else if (StudyFragment.stu_currentIndex == 2) {
            title = "逻辑-做题历史";
            type = EnglishMathlLogicBaseFragment.COURSE_LOGIC;
        }
        return title;
    }

    public void addListenerEvent() {

        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
