package com.galnenix.CDClass.wxtk;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One ChooseItemFragment page per ChooseItemParent. index is the zero-based cloze blank the
 * options belong to; explain is the analysis shown under them ("" without explanations). A state
 * adapter, so a new adapter for another blank replaces the old pages instead of reusing them.
 */
public class WXTKChoosePagerAdapter extends FragmentStatePagerAdapter {
    private List<ChooseItemParent> list;
    private int index;
    private String explain;

    public WXTKChoosePagerAdapter(FragmentManager fm, List<ChooseItemParent> list, int index) {
        this(fm, list, index, "");
    }

    public WXTKChoosePagerAdapter(FragmentManager fm, List<ChooseItemParent> list, int index, String explain) {
        super(fm);
        this.list = list;
        this.index = index;
        this.explain = explain;
    }

    @Override
    public Fragment getItem(int position) {
        return ChooseItemFragment.getInstance(new ArrayList<>(list.get(position).list), index, explain);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
