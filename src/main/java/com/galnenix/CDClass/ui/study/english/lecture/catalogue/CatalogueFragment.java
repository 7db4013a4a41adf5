/*
 * Shows the catalogue of a lecture. Factory methods pack the course id, and optionally a class id
 * and a course list bean, into the arguments; once the activity exists and the fragment is
 * visible, loadData passes them to ImpAskLivingModel, which fetches the catalogue for that course
 * into the binding. The model's download info listener is removed when the view is destroyed.
 */
package com.galnenix.CDClass.ui.study.english.lecture.catalogue;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.bean.CatalogueBean;
import com.galnenix.CDClass.databinding.FragmentLectureCatalogueBinding;
import com.galnenix.CDClass.model.askLiving.ImpModel.ImpAskLivingModel;

public class CatalogueFragment extends BaseFragment<FragmentLectureCatalogueBinding> {

    private CatalogueBean.ClassCourseListBean classCourseListBean;
    private boolean isPrepair = false;
    private ImpAskLivingModel askLivingModel;
    /**
     * With this variant classId and classCourseListBean are absent, so loadData reads classId as 0
     * and the bean as null.
     */
    public static CatalogueFragment getCatalogueFragmentInstance(int courseId) {
        CatalogueFragment catalogueFragment = new CatalogueFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("courseId", courseId);
        catalogueFragment.setArguments(bundle);
        return catalogueFragment;
    }
    public static CatalogueFragment getCatalogueFragmentInstance(int classId,int courseId, CatalogueBean.ClassCourseListBean courseBean) {
        CatalogueFragment catalogueFragment = new CatalogueFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("classId",classId);
        bundle.putInt("courseId", courseId);
        bundle.putSerializable("classCourseListBean", courseBean);
        catalogueFragment.setArguments(bundle);
        return catalogueFragment;
    }


    @Override
    protected void loadData() {
        // Fetches only when the view is ready and the fragment is visible; both flags are then
        // cleared, so later visibility callbacks do not fetch again until both are set once more.
        if (!isPrepair || !mIsVisible) {
            return;
        }
        mIsVisible = false;
        isPrepair = false;
        int courseId = getArguments().getInt("courseId");
        int classId =getArguments().getInt("classId");
        classCourseListBean = (CatalogueBean.ClassCourseListBean) getArguments().getSerializable("classCourseListBean");
        askLivingModel = new ImpAskLivingModel(getActivity(), bindingView ,classCourseListBean,classId);
        askLivingModel.GetData(courseId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The model exists only if loadData got past its guard, hence the null check.
        if (askLivingModel != null) {
            askLivingModel.removeDownloadInfoListener();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        // Marks the view as ready before the first loadData attempt; if the fragment is not
        // visible yet, that call returns early.
        isPrepair = true;
        loadData();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_lecture_catalogue;
    }
}
