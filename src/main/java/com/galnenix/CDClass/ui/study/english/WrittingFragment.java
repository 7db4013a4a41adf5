/*
 * Shows the writing page. A RecyclerView carries a writing header and is filled once by
 * ImpWrittingModel for SUBJECTTYPE_WRITTING, which receives the adapter and both bindings to fill.
 * The load waits until the views are built (isPrepair) and the page is visible (the base's
 * mIsVisible).
 */
package com.galnenix.CDClass.ui.study.english;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.StudyEnglishAdapter;
import com.galnenix.CDClass.app.Constants;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.databinding.FragmentStudyWritingBinding;
import com.galnenix.CDClass.databinding.HeaderItemWritingBinding;
import com.galnenix.CDClass.model.writting.ImpModel.ImpWrittingModel;

/**
 * 写作: 头部为写作记录和写作批改入口, 下面是写作课程
 */
public class WrittingFragment extends BaseFragment<FragmentStudyWritingBinding> {
    /**
     * This is inflated without a parent, attached as the list's header and handed to the model to
     * fill.
     */
    private HeaderItemWritingBinding mHeaderBinding;
    private StudyEnglishAdapter studyEnglishAdapter;
    private boolean isPrepair = false;

    @Override
    public int setContent() {
        return R.layout.fragment_study_writing;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With a null parent the header takes no layout params from a container, and addHeaderView
        // places it.
        mHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.header_item_writing, null, false);
        bindingView.xrvStudyWriting.addHeaderView(mHeaderBinding.getRoot());
        // Pull refresh and load-more are off, so the list is filled only by the single model load.
        bindingView.xrvStudyWriting.setPullRefreshEnabled(false);
        bindingView.xrvStudyWriting.setLoadingMoreEnabled(false);
        studyEnglishAdapter = new StudyEnglishAdapter(getContext());
        bindingView.xrvStudyWriting.setLayoutManager(new LinearLayoutManager(getContext()));
        bindingView.xrvStudyWriting.setAdapter(studyEnglishAdapter);
        showContentView();
        // The flag is set just before loadData, so a page that is already visible loads at once.
        // Otherwise it stays true for a later loadData call.
        isPrepair = true;
        loadData();
    }

    @Override
    protected void loadData() {
        if (isPrepair && mIsVisible) {
            // The flag is cleared before the model runs, so the writing data is requested once.
            isPrepair = false;
            new ImpWrittingModel(getContext(), studyEnglishAdapter, bindingView, mHeaderBinding).GetData(Constants.SUBJECTTYPE_WRITTING);
        }
    }
}
