/*
 * Converts dp to whole pixels with the system density, rounded to nearest: 3 dp at density 2.5
 * gives 7.5 + 0.5, so 8.
 */
package com.galnenix.CDClass.wxtk;

import android.content.res.Resources;

public class ScreenUtil {
    public static int dip2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
