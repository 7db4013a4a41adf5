/*
 * Gives every RecyclerView item the same left, right and bottom spacing in pixels, with no top
 * spacing.
 */
package com.galnenix.CDClass.ui.study.english.everyday;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {

    int mSpace;


    public RecyclerViewItemDecoration(int Space) {
        
        this.mSpace = Space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The super call resets all offsets to zero, so the top stays zero and only the bottom gap
        // separates consecutive items.
        super.getItemOffsets(outRect, view, parent, state);

        // 设置左、右、下间隔为 mSpace
            outRect.left = mSpace;
            outRect.right = mSpace;

        outRect.bottom = mSpace;
        parent.getChildAdapterPosition(view);
    }
}
