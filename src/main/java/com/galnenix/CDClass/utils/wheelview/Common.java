package com.galnenix.CDClass.utils.wheelview;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Value lists for the date wheels. The unit is part of each item ("2020年", "3月"), so callers
 * can join picked values as they are.
 */
public class Common {
    static final int FIRST_YEAR = 1950;

    /** Years from the current one back to FIRST_YEAR. */
    public static List<String> getWorkYearList() {
        List<String> list = new ArrayList<>();
        for (int y = Calendar.getInstance().get(Calendar.YEAR); y >= FIRST_YEAR; y--) {
            list.add(y + "年");
        }
        return list;
    }

    public static List<String> getWorkMonthList() {
        List<String> list = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            list.add(m + "月");
        }
        return list;
    }
}
