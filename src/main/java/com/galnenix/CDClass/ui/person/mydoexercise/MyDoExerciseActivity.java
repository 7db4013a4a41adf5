/*
 * Hosts a tab bar over a view pager with three DoExerciseEnglishHistoryFragment pages, one each
 * for the English, math and logic course types. initFragmentList must run before the pager adapter
 * is built, because the adapter takes both lists. Titles come from Constants.MY_DO_EXERCISE_TITLE
 * while the pages are added separately, so a title and a page are paired only by their index.
 */
package com.galnenix.CDClass.ui.person.mydoexercise;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.StudyFragmentPagerAdapter;
import com.galnenix.CDClass.app.Constants;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.base.EnglishMathlLogicBaseFragment;
import com.galnenix.CDClass.databinding.ActivityMyDoExerciseBinding;
import com.galnenix.CDClass.view.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class MyDoExerciseActivity extends BaseActivity<ActivityMyDoExerciseBinding> {

    private List<BaseFragment> mFragments;                      //页面类
    private ArrayList<String> mTitleList;     //标题

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_do_exercise);
        setTitle("做题历史");

        showLoading();
        initFragmentList();

        StudyFragmentPagerAdapter mPageAdapter = new StudyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        bindingView.myDoExerciseViewpager.setAdapter(mPageAdapter);
        // With three pages, a limit of 2 keeps every page alive from either end. Their fragments
        // are therefore not torn down when the user switches tabs.
        bindingView.myDoExerciseViewpager.setOffscreenPageLimit(2);
        mPageAdapter.notifyDataSetChanged();

        bindingView.myDoExerciseTablayout.setTabMode(TabLayout.MODE_FIXED);
        // The tabs are filled from the pager adapter, which was given mTitleList.
        bindingView.myDoExerciseTablayout.setupWithViewPager(bindingView.myDoExerciseViewpager);
        showContentView();
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StatusBarUtil.setBarStatusBlack(this);
    }

    private void initFragmentList() {
        mTitleList = new ArrayList<>();
        mFragments = new ArrayList<>();

        for (int i = 0; i < Constants.MY_DO_EXERCISE_TITLE.length; i++) {
            mTitleList.add(Constants.MY_DO_EXERCISE_TITLE[i]);
        }
        // The order of these calls sets the page order, and it must match the order of the titles
        // in the constant array.
        mFragments.add(DoExerciseEnglishHistoryFragment.getDeExeciseEnglishHistoryFragment(EnglishMathlLogicBaseFragment.COURSE_ENGLISH));
        mFragments.add(DoExerciseEnglishHistoryFragment.getDeExeciseEnglishHistoryFragment(EnglishMathlLogicBaseFragment.COURSE_MATH));
        mFragments.add(DoExerciseEnglishHistoryFragment.getDeExeciseEnglishHistoryFragment(EnglishMathlLogicBaseFragment.COURSE_LOGIC));
    }
}
