/*
 * Hosts the "我的下载" screen, a tab strip over a ViewPager with four download-list pages, one per
 * course type. Each page is built by DownloadEnglishFragment.getDownloadEnglishFragment.
 * initFragmentList must run before the pager adapter is created, because the adapter is handed
 * mFragments and mTitleList. The back button finishes the activity.
 */
package com.galnenix.CDClass.ui.person.mydownload;

import android.os.Bundle;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.adapter.StudyFragmentPagerAdapter;
import com.galnenix.CDClass.app.Constants;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.base.EnglishMathlLogicBaseFragment;
import com.galnenix.CDClass.databinding.ActivityMyDownloadBinding;
import com.galnenix.CDClass.view.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class MyDownLoadActivity extends BaseActivity<ActivityMyDownloadBinding> {
    private List<BaseFragment> mFragments;
    private ArrayList<String> mTitleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_download);
        setTitle("我的下载");
        showLoading();
        initFragmentList();
        StudyFragmentPagerAdapter studyFragmentPagerAdapter = new StudyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        bindingView.myDownloadViewpager.setAdapter(studyFragmentPagerAdapter);
        // A limit of 4 reaches every other page from any position, so all four fragments stay
        // alive and none is rebuilt when switching tabs.
        bindingView.myDownloadViewpager.setOffscreenPageLimit(4);
        studyFragmentPagerAdapter.notifyDataSetChanged();
        // 1 = fixed tab mode
        bindingView.myDownloadTablayout.setTabMode(1);
        // Links the tabs to the pager, so a tab tap switches the page and a swipe moves the
        // selected tab.
        bindingView.myDownloadTablayout.setupWithViewPager(bindingView.myDownloadViewpager);
        showContentView();
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDownLoadActivity.this.finish();
            }
        });
        StatusBarUtil.setBarStatusBlack(this);
    }


    /**
     * 添加学习fragment
     */
    private void initFragmentList() {
        mTitleList = new ArrayList<>();
        mFragments = new ArrayList<>();
        // The titles are copied in array order, alongside fragments added in English, math, logic,
        // writing order.
        for (int i = 0; i < Constants.MY_ATTEND_LECTURE_TITLE.length; i++) {
            mTitleList.add(Constants.MY_ATTEND_LECTURE_TITLE[i]);
        }

        // Every tab uses the same fragment class. Only the course type passed in differs, and that
        // type decides which finished downloads the tab lists.
        DownloadEnglishFragment englishFragment = DownloadEnglishFragment.getDownloadEnglishFragment(EnglishMathlLogicBaseFragment.COURSE_ENGLISH);

        mFragments.add(englishFragment);

        DownloadEnglishFragment mathFragment = DownloadEnglishFragment.getDownloadEnglishFragment(EnglishMathlLogicBaseFragment.COURSE_MATH);

        mFragments.add(mathFragment);

        DownloadEnglishFragment logicFragment = DownloadEnglishFragment.getDownloadEnglishFragment(EnglishMathlLogicBaseFragment.COURSE_LOGIC);

        mFragments.add(logicFragment);
        DownloadEnglishFragment writingFragment = DownloadEnglishFragment.getDownloadEnglishFragment(EnglishMathlLogicBaseFragment.COURSE_WRITTING);
        mFragments.add(writingFragment);
    }


}
