package com.galnenix.CDClass.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.galnenix.CDClass.app.MbaDataInfo;

/**
 * Screen navigation helpers and the login check.
 */
public class BarUtils {

    public static void startActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    /** Starts cls, then finishes the calling activity. */
    public static void startActivityForFinish(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
        activity.finish();
    }

    /** Starts cls with the extras the caller put into intent. */
    public static void startActivityByIntentData(Context context, Class<?> cls, Intent intent) {
        intent.setClass(context, cls);
        context.startActivity(intent);
    }

    public static void startActivityByIntentDataForFinish(Activity activity, Class<?> cls, Intent intent) {
        intent.setClass(activity, cls);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * True when the saved login flag "isloginok" is set and a uuid is known (the in-memory one, or
     * the saved one when that is empty).
     */
    public static boolean isUserLogin() {
        String uuid = MbaDataInfo.get_mbaDataInfo().getUuid();
        if (TextUtils.isEmpty(uuid)) {
            uuid = SPUtils.getString("uuid", "");
        }
        return SPUtils.getBoolean("isloginok", false) && !TextUtils.isEmpty(uuid);
    }
}
