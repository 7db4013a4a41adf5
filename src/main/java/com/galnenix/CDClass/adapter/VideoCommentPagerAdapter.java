/*
 * Pager adapter whose tab titles come from the title list, with number (100) appended after a
 * space to the last title only.
 */
package com.galnenix.CDClass.adapter;

import android.support.v4.app.FragmentManager;

import java.util.List;

public class VideoCommentPagerAdapter extends StudyFragmentPagerAdapter {

    private int number = 100;

    public VideoCommentPagerAdapter(FragmentManager fm, List<?> mFragment) {
        super(fm, mFragment);
        setmFragment(mFragment);
    }

    public VideoCommentPagerAdapter(FragmentManager fm, List<?> mFragment, List<String> mTitleList) {
        super(fm, mFragment, mTitleList);
        setmFragment(mFragment);
        setmTitleList(mTitleList);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without a title list every tab gets an empty title. With titles ["A", "B"], position 0
        // gives "A" and position 1 gives "B 100".
        if (getmTitleList() == null){
            return "";
        }else {
            if (position == getmTitleList().size() - 1){
                return getmTitleList().get(position) + " " + number;
            }else {
                return getmTitleList().get(position);
            }
        }
    }

}
