package com.aliyun.utils;

import android.util.Log;

/** Stand-in for the Aliyun SDK's logger: writes to Logcat. */
public class VcPlayerLog {
    public static void d(String tag, String msg) { Log.d(tag, msg); }
}
