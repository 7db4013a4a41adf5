/*
 * Shows the stage-test history layout: it supplies the layout resource, calls showContentView once
 * the host activity is created, and has an empty loadData, so it fetches nothing itself.
 */
package com.galnenix.CDClass.ui.study.english.doexercisehistory;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.databinding.FragmentDoExerciseStageTestBinding;

public class StageTestFragment extends BaseFragment<FragmentDoExerciseStageTestBinding> {

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
    }


    @Override
    protected void loadData() {

    }

    @Override
    public int setContent() {
        return R.layout.fragment_do_exercise_stage_test;
    }
}
