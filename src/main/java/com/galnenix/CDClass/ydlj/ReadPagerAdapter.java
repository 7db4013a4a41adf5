/*
 * Pager adapter that serves a ready-made list of fragments by position. The page count is the
 * list's size, and the same fragment instances are returned each time.
 */
package com.galnenix.CDClass.ydlj;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class ReadPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public ReadPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
