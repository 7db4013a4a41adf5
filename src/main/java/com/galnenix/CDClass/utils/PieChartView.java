package com.galnenix.CDClass.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The learning-progress pie of a chapter row; no code sets its value, so it draws its background only. */
public class PieChartView extends View {
    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
