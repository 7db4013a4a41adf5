/*
 * Builds a two-tab screen whose ViewPager holds a LiveLivingFragment page and a
 * LiveOverLiveFragment page, with a fixed-mode TabLayout linked to it and a Banner above.
 * onActivityCreated builds the pager and tabs, then sets isPrepair and calls loadData. loadData
 * fetches banner data through ImpLivingLogicModel only when isPrepair and the inherited mIsVisible
 * flag are both true, so each setup triggers at most one fetch.
 */
package com.galnenix.CDClass.ui.live;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.Log;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.StudyFragmentPagerAdapter;
import com.galnenix.CDClass.app.Constants;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.databinding.FragmentLiveBinding;
import com.galnenix.CDClass.model.liveModel.ImpModel.ImpLivingLogicModel;
import com.galnenix.CDClass.ui.live.living.LiveLivingFragment;
import com.galnenix.CDClass.ui.live.overlive.LiveOverLiveFragment;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class LiveFragment extends BaseFragment<FragmentLiveBinding> {
    private List<BaseFragment> mFragments;
    private ArrayList<String> mTitleList;
    Banner banner = null;
    private boolean isPrepair = false;

    @Override
    protected void loadData() {
        // Both flags are cleared after the fetch, so later calls do nothing until isPrepair is set
        // again.
        if (isPrepair && mIsVisible) {
            ImpLivingLogicModel impLivingLogicModel = new ImpLivingLogicModel(getContext(), banner);
            impLivingLogicModel.GetData();
            mIsVisible = false;
            isPrepair = false;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showLoading();
        initFragmentList();
        // Must be assigned before loadData runs at the end of this method, because the logic model
        // receives this Banner.
        banner = bindingView.showbanner;
        StudyFragmentPagerAdapter _adapter = new StudyFragmentPagerAdapter
                (getChildFragmentManager(), mFragments, mTitleList);
        bindingView.liveViewpager.setAdapter(_adapter);
        // With two pages, a limit of one keeps the page beside the current one alive, so switching
        // tabs does not tear down either page.
        bindingView.liveViewpager.setOffscreenPageLimit(1);
        _adapter.notifyDataSetChanged();
        bindingView.liveTablayout.setTabMode(TabLayout.MODE_FIXED);
        bindingView.liveTablayout.setupWithViewPager(bindingView.liveViewpager);
        showContentView();
        Log.e("LiveFragment", "onActivityCreated");
        // Set only after the pager and banner are ready, so the loadData call below has everything
        // it needs.
        isPrepair = true;
        loadData();
    }


    private void initFragmentList() {
        mTitleList = new ArrayList<>();
        mFragments = new ArrayList<>();
        // Titles are copied one by one from Constants.LIVE_TITLE, while the fragments are fixed at
        // two, in tab order.
        for (int i = 0; i < Constants.LIVE_TITLE.length; i++) {
            mTitleList.add(Constants.LIVE_TITLE[i]);
        }
        mFragments.add(new LiveLivingFragment());
        mFragments.add(new LiveOverLiveFragment());
    }

    @Override
    public int setContent() {
        return R.layout.fragment_live;
    }
}
