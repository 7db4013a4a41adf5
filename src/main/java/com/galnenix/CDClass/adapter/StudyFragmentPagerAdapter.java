/*
 * Serves pages straight from the given list by position and takes tab titles from a parallel list.
 */
package com.galnenix.CDClass.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over a list of fragments, with optional tab titles (a missing title list gives "").
 */
public class StudyFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Typed as List<?> so any list of fragments can be passed; getItem casts each element and
     * throws ClassCastException if one is not a Fragment.
     */
    private List<?> mFragment;
    private List<String> mTitleList;

    public StudyFragmentPagerAdapter(FragmentManager fm, List<?> mFragment) {
        super(fm);
        this.mFragment = mFragment;
    }

    public StudyFragmentPagerAdapter(FragmentManager fm, List<?> mFragment, List<String> mTitleList) {
        super(fm);
        this.mFragment = mFragment;
        this.mTitleList = mTitleList;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) mFragment.get(position);
    }

    @Override
    public int getCount() {
        return mFragment == null ? 0 : mFragment.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When titles are present the list must be at least as long as the fragment list, or this
        // throws IndexOutOfBoundsException.
        return mTitleList == null ? "" : mTitleList.get(position);
    }

    public List<String> getmTitleList() {
        return mTitleList;
    }

    /**
     * Neither setter notifies the pager of the change.
     */
    public void setmFragment(List<?> mFragment) {
        this.mFragment = mFragment;
    }

    public void setmTitleList(List<String> mTitleList) {
        this.mTitleList = mTitleList;
    }
}
