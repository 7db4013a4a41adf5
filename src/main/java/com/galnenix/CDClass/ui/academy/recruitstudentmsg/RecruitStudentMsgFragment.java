/*
 * Shows recruitment news for one academy. onActivityCreated sets the prepared flag and then calls
 * loadData, which passes the id from the arguments, the fixed values 1 and 5, and the binding to
 * the news model. The fetch happens once per time both flags are true.
 */
package com.galnenix.CDClass.ui.academy.recruitstudentmsg;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.databinding.FragmentAcademyRecruitStudentMessageBinding;
import com.galnenix.CDClass.model.academyModel.ImpModel.ImpAcademyRecruitStudentNewsModel;

public class RecruitStudentMsgFragment extends BaseFragment<FragmentAcademyRecruitStudentMessageBinding> {


    private boolean isPrepair = false;

    @Override
    protected void loadData() {
        //没有准备完成，或者没人看直接返回
        if (!isPrepair | !mIsVisible) {
            return;
        }
        // Both flags are cleared first, so repeat calls return early and do not send a second
        // request.
        mIsVisible = false;
        isPrepair = false;
        new ImpAcademyRecruitStudentNewsModel(getActivity(), getArguments().getInt("id"), 1, 5, bindingView).getAcademyShowListData();


    }

    /**
     * Builds a RecruitStudentMsgFragment despite the method's name; the id goes under "id", the
     * key loadData reads.
     */
    public static RecruitStudentMsgFragment getProjectSituationFragment(int id) {
        RecruitStudentMsgFragment fragment = new RecruitStudentMsgFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showLoading();
        showContentView();
        // The flag must be set before loadData, or the guard would return without fetching.
        isPrepair = true;
        loadData();
    }


    @Override
    public int setContent() {
        return R.layout.fragment_academy_recruit_student_message;
    }
}
