package com.galnenix.CDClass.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class TimeUtil {

    /** "yyyy-MM-dd HH:mm:ss" text to its millisecond timestamp, as text. */
    public static String dateToStamp(String s) throws ParseException {
        return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).getTime());
    }
}
