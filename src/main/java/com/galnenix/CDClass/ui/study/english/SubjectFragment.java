/*
 * One subject page built on the shared English/math/logic base fragment and chosen by the
 * "subject" argument. Its data is loaded once through ImpEnglishMathLogicModel, using the base's
 * adapter and bindings. Only the English page subscribes to the RxBus course click, and the paging
 * hooks do nothing.
 */
package com.galnenix.CDClass.ui.study.english;

import android.app.Activity;
import android.os.Bundle;

import com.galnenix.CDClass.app.Constants;
import com.galnenix.CDClass.base.EnglishMathlLogicBaseFragment;
import com.galnenix.CDClass.bean.MBAIndex.MBAMainIndexPageBean;
import com.galnenix.CDClass.model.studyModel.ImpModel.ImpEnglishMathLogicModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 英语二 数学 逻辑 科目页; 参数 subject 为 Constants.SUBJECTTYPE_* (英语二为 0, 另加载 banner)
 */
public class SubjectFragment extends EnglishMathlLogicBaseFragment {

    /**
     * The "subject" argument is read in loadData and initRxBusEvent, so pages must be created here
     * rather than with the bare constructor.
     */
    public static SubjectFragment newInstance(int subject) {
        SubjectFragment fragment = new SubjectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("subject", subject);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadData() {
        // isPrepair and mIsVisible are base-class fields. The load happens once when both are
        // true, and the flag is cleared before the model runs.
        if (isPrepair && mIsVisible) {
            isPrepair = false;
            new ImpEnglishMathLogicModel(getContext(), getStudyEnglishAdapter(), getmHeaderBinding(), getBinding())
                    .GetData(getArguments().getInt("subject"));
        }
    }

    /**
     * 课程点击(RxBus 1)只由英语二页订阅, 否则每个科目页各打开一次播放页
     */
    @Override
    public void initRxBusEvent() {
        // Every other subject skips the base subscription entirely.
        if (getArguments().getInt("subject") == Constants.SUBJECTTYPE_ENGLISH) {
            super.initRxBusEvent();
        }
    }

    /**
     * The page does no paging, so both hooks are empty.
     */
    @Override
    public void loadPageData(ArrayList<List<MBAMainIndexPageBean.CourseListBean>> lists) {
    }

    @Override
    public void updateOnLoadMore() {
    }

    @Override
    public Activity getMyActivity() {
        return getActivity();
    }
}
