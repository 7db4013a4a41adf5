/*
 * Both checks read ConnectivityManager's active network, and any connected mobile network counts
 * as 4G.
 */
package com.aliyun.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Stand-in for the Aliyun SDK's network watcher: asks the ConnectivityManager. */
public class NetWatchdog {
    private static NetworkInfo info(Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    public static boolean hasNet(Context context) {
        NetworkInfo i = info(context);
        return i != null && i.isConnected();
    }

    public static boolean is4GConnected(Context context) {
        NetworkInfo i = info(context);
        return i != null && i.isConnected() && i.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
