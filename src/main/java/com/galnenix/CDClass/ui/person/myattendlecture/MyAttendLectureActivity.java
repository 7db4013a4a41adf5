/*
 * Hosts the lecture-history tabs: a ViewPager of AttendLectureEnglishHistoryFragment pages with a
 * tab strip bound to it. onCreate requests the home navigation list. On success, each entry named
 * 英语, 数学, 逻辑, 写作 or 面试 adds a tab title and a fragment created with that entry's linkCourseId, in
 * the order the server returns them. MyPagerAdapter reads the activity's mTitleList and mFragments
 * fields directly, so both lists must be filled and kept the same length before the adapter is
 * created and attached.
 */
package com.galnenix.CDClass.ui.person.myattendlecture;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.galnenix.CDClass.R;
import com.galnenix.CDClass.app.Constants;
import com.galnenix.CDClass.base.BaseActivity;
import com.galnenix.CDClass.base.BaseFragment;
import com.galnenix.CDClass.base.EnglishMathlLogicBaseFragment;
import com.galnenix.CDClass.bean.IndexNavigationBean;
import com.galnenix.CDClass.databinding.ActivityMyAttendLectureBinding;
import com.galnenix.CDClass.http.HttpClient;
import com.galnenix.CDClass.view.statusbar.StatusBarUtil;
import com.example.http.rx.BaseObserverHttp;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <br/>听课历史
 * <br/>======================================================================
 */
public class MyAttendLectureActivity extends BaseActivity<ActivityMyAttendLectureBinding> {
    private ArrayList<String> mTitleList;
    private List<BaseFragment> mFragments;
    private MyPagerAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_attend_lecture);
        setTitle("听课历史");
        showLoading();
        getIndexNavigation();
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
     * Builds a fixed tab set: titles from Constants.MY_ATTEND_LECTURE_TITLE and four fragments for
     * the English, math, logic and writing course types. The title array needs at least four
     * entries, since getPageTitle indexes titles by fragment position.
     */
    private void initFragmentList() {
        mTitleList = new ArrayList<>();
        mFragments = new ArrayList<>();
        for (int i = 0; i < Constants.MY_ATTEND_LECTURE_TITLE.length; i++) {
            mTitleList.add(Constants.MY_ATTEND_LECTURE_TITLE[i]);
        }
        mFragments.add(AttendLectureEnglishHistoryFragment.getAttendLectureEnglishHistoryFragment(EnglishMathlLogicBaseFragment.COURSE_ENGLISH));
        mFragments.add(AttendLectureEnglishHistoryFragment.getAttendLectureEnglishHistoryFragment(EnglishMathlLogicBaseFragment.COURSE_MATH));
        mFragments.add(AttendLectureEnglishHistoryFragment.getAttendLectureEnglishHistoryFragment(EnglishMathlLogicBaseFragment.COURSE_LOGIC));
        mFragments.add(AttendLectureEnglishHistoryFragment.getAttendLectureEnglishHistoryFragment(EnglishMathlLogicBaseFragment.COURSE_WRITTING));
    }

    /*
    * 获取首页导航列表获取我的课程
    * */
    public void getIndexNavigation()
    {
        // The tabs appear only after this request succeeds, so the pager stays without an adapter
        // until then.
        addSubscription(HttpClient.Builder.getMBAServer()
                .getMBAIndexNavigation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<List<IndexNavigationBean>>(MyAttendLectureActivity.this,false) {

                    @Override
                    public void onSuccess(List<IndexNavigationBean> indexNavigationBeanList) {
                        // Fresh lists replace any earlier ones, so a repeated success rebuilds the
                        // tabs instead of appending to them.
                        mTitleList = new ArrayList<>();
                        mFragments = new ArrayList<>();
                        IndexNavigationBean bean;
                        for (int i=0;i<indexNavigationBeanList.size();i++) {
                            bean=indexNavigationBeanList.get(i);
                            // Names are compared exactly and any other name adds no tab, e.g. a
                            // list of 英语, an unlisted name, then 数学 yields two tabs; a null name
                            // would throw NullPointerException.
                            if(bean.getName().equals("英语")){
                                mTitleList.add("英语");
                                mFragments.add(AttendLectureEnglishHistoryFragment.getAttendLectureEnglishHistoryFragment(bean.getLinkCourseId()));
                            }else if (bean.getName().equals("数学")){
                                mTitleList.add("数学");
                                mFragments.add(AttendLectureEnglishHistoryFragment.getAttendLectureEnglishHistoryFragment(bean.getLinkCourseId()));
                            }else if (bean.getName().equals("逻辑")){
                                mTitleList.add("逻辑");
                                mFragments.add(AttendLectureEnglishHistoryFragment.getAttendLectureEnglishHistoryFragment(bean.getLinkCourseId()));
                            }else if (bean.getName().equals("写作")){
                                mTitleList.add("写作");
                                mFragments.add(AttendLectureEnglishHistoryFragment.getAttendLectureEnglishHistoryFragment(bean.getLinkCourseId()));
                            }else if (bean.getName().equals("面试")){
                                mTitleList.add("面试");
                                mFragments.add(AttendLectureEnglishHistoryFragment.getAttendLectureEnglishHistoryFragment(bean.getLinkCourseId()));
                            }
                        }
                        // The adapter is created only after both lists are complete, because
                        // getCount, getItem and getPageTitle read them on each call.
                        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
                        bindingView.myAttendLectureViewpager.setAdapter(mAdapter);

                        // toArray fills the pre-sized array, giving the tab strip one label per
                        // page in pager order.
                        String[] strings = new String[mTitleList.size()];
                        strings = mTitleList.toArray(strings);
                        bindingView.myAttendLectureTablayout.setViewPager(bindingView.myAttendLectureViewpager, strings);
                        bindingView.myAttendLectureViewpager.setCurrentItem(0);
                    }
                }));
    }

    /**
     * An inner class so it can read the activity's current lists; FragmentPagerAdapter calls
     * getItem only for positions whose fragment the FragmentManager does not already hold.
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
            return mTitleList.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
