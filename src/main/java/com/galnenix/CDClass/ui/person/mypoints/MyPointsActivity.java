/*
 * Hosts a tabbed view of point records and a link to the earning screen. initFragmentList fills
 * the tab titles and three AllPointsFragment pages. StudyFragmentPagerAdapter serves those pages
 * to the ViewPager, and the TabLayout mirrors the ViewPager. initFragmentList must run before the
 * adapter is built, because the adapter takes both lists.
 */
package com.galnenix.CDClass.ui.person.mypoints;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.StudyFragmentPagerAdapter;
import com.galnenix.CDClass.app.Constants;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.databinding.ActivityMyPointsBinding;
import com.galnenix.CDClass.ui.person.mypoints.allpoints.AllPointsFragment;
import com.galnenix.CDClass.utils.BarUtils;
import com.galnenix.CDClass.view.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class MyPointsActivity extends BaseActivity<ActivityMyPointsBinding> {
    private ArrayList<String> mTitleList;
    private List<BaseFragment> mFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_points);
        setTitle("我的积分");
        showLoading();
        initFragmentList();
        StudyFragmentPagerAdapter adapter = new StudyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        bindingView.myPointsViewpager.setAdapter(adapter);
        // A limit of 2 keeps up to two pages alive on each side of the current one, so with three
        // pages none is destroyed while swiping.
        bindingView.myPointsViewpager.setOffscreenPageLimit(2);
        adapter.notifyDataSetChanged();

        // Fixed mode spreads the tabs evenly across the width instead of letting them scroll.
        bindingView.myPointsTablayout.setTabMode(TabLayout.MODE_FIXED);
        bindingView.myPointsTablayout.setupWithViewPager(bindingView.myPointsViewpager);
        showContentView();
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        bindingView.relEarnScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BarUtils.startActivity(MyPointsActivity.this, EarnPointsActivity.class);
            }
        });
        StatusBarUtil.setBarStatusBlack(this);
    }

    private void initFragmentList() {
        mTitleList = new ArrayList<>();
        mFragments = new ArrayList<>();
        // The title list and fragment list go side by side to the pager adapter, so their orders
        // must stay aligned.
        for (int i = 0; i < Constants.POINTS_TITLE.length; i++) {
            mTitleList.add(Constants.POINTS_TITLE[i]);
        }

        // Pages are built with arguments 2, 0 and 1 in that order, so the first tab holds the
        // fragment created with 2.
        mFragments.add(AllPointsFragment.getAllPointFragment(2));
        mFragments.add(AllPointsFragment.getAllPointFragment(0));
        mFragments.add(AllPointsFragment.getAllPointFragment(1));
    }
}
