package com.galnenix.CDClass.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * LinearLayoutManager for lists shown at full length inside a scrolling page: the list itself
 * does not scroll vertically, so the page scrolls instead.
 */
public class MyLinearLayoutManger extends LinearLayoutManager {

    public MyLinearLayoutManger(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
