/*
 * Hosts a tabbed course list: a ViewPager holds three MyOrderFragment pages, created with types 0,
 * 1 and 4. A tab layout is bound to the pager, and its titles come from
 * Constants.MY_ORDER_TITLE_STATUS. The fragments are built once in initFragmentList and handed out
 * by position through MyPagerAdapter.
 */
package com.galnenix.CDClass.ui.person;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.app.Constants;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.databinding.ActivityMyOrderBinding;
import com.galnenix.CDClass.view.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class MyCourseActivity extends BaseActivity<ActivityMyOrderBinding> {


    private static final int ORDER_TYPE_ALL = 0;
    private static final int ORDER_TYPE_NOTPAY = 1;                 //待付款
    private static final int ORDER_TYPE_SEND_ITEM = 2;              //送货中
    private static final int ORDER_TYPE_GET_ITEM = 3;               //待收货
    private static final int ORDER_TYPE_PAY = 4;               //已完成


    private List<BaseFragment> mFragments;
    private ArrayList<String> mTitleList;

    private MyPagerAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        setTitle("我的课程");
        showLoading();
        initFragmentList();
        showContentView();
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        StatusBarUtil.setBarStatusBlack(this);

    }


    /**
     * Returns the index of the visible page, 0 to 2 with the three pages built here.
     */
    public int getPage() {
        return bindingView.myAttendLectureViewpager.getCurrentItem();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void initFragmentList() {
        mTitleList = new ArrayList<>();

        mFragments = new ArrayList<>();
        for (int i = 0; i < Constants.MY_ORDER_TITLE_STATUS.length; i++) {
            mTitleList.add(Constants.MY_ORDER_TITLE_STATUS[i]);
        }


        // Type 0 loads the cost list, 1 the free list, and 4 falls to the fragment's else branch,
        // which loads the overdue list.
        mFragments.add(MyOrderFragment.getAttendLectureEnglishHistoryFragment(0));

        mFragments.add(MyOrderFragment.getAttendLectureEnglishHistoryFragment(1));

        mFragments.add(MyOrderFragment.getAttendLectureEnglishHistoryFragment(4));



        mAdapter = new MyCourseActivity.MyPagerAdapter(getSupportFragmentManager());
        bindingView.myAttendLectureViewpager.setAdapter(mAdapter);

        bindingView.myAttendLectureTablayout.setTabSpaceEqual(true);

        // Tab titles and getPageTitle both index MY_ORDER_TITLE_STATUS by page position, so the
        // array needs at least as many entries as mFragments holds (three).
        bindingView.myAttendLectureTablayout.setViewPager(bindingView.myAttendLectureViewpager,
                Constants.MY_ORDER_TITLE_STATUS);
        bindingView.myAttendLectureViewpager.setCurrentItem(0);
    }

    /**
     * Returns the prebuilt fragment instances rather than making new ones, so each page keeps the
     * type set in initFragmentList.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return Constants.MY_ORDER_TITLE_STATUS[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }





}
