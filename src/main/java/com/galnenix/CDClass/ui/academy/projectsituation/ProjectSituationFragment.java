/*
 * Shows the detail data of one academy, fetched once when the activity is created and both the
 * prepared flag and the base class's visibility flag are true. The factory method stores the id
 * under the key "id" and loadData reads it back, so both places must use the same key.
 */
package com.galnenix.CDClass.ui.academy.projectsituation;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.databinding.FragmentAcademyProjectSituationBinding;
import com.galnenix.CDClass.model.academyModel.ImpModel.ImpAcademyDetailModel;

public class ProjectSituationFragment extends BaseFragment<FragmentAcademyProjectSituationBinding> {


    /**
     * Set true only in onActivityCreated, and cleared again after each fetch.
     */
    private boolean isPrepair = false;

    @Override
    protected void loadData() {
        //没有准备完成，或者没人看直接返回
        if (!isPrepair | !mIsVisible) {
            return;
        }
        // Clearing both flags makes any later call return early, so the request goes out only once
        // until both flags are set true again.
        mIsVisible = false;
        isPrepair = false;
        // getInt returns 0 if the argument is missing, for example when the fragment was not built
        // through the factory method.
        new ImpAcademyDetailModel(getActivity(), getArguments().getInt("id"),bindingView).getAcademyDetailData();


    }

    public static ProjectSituationFragment getProjectSituationFragment(int id) {
        ProjectSituationFragment fragment = new ProjectSituationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showLoading();
        isPrepair = true;
        loadData();
        showContentView();
    }


    @Override
    public int setContent() {
        return R.layout.fragment_academy_project_situation;
    }
}
