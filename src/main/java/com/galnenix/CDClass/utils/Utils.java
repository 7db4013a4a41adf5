package com.galnenix.CDClass.utils;

import android.os.Environment;

public class Utils {

    /** True when external storage is mounted read-write. */
    public static boolean existSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
