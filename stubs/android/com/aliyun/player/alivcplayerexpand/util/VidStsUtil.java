package com.aliyun.player.alivcplayerexpand.util;

import com.aliyun.player.source.VidSts;

/** Stand-in for the Aliyun player module's STS fetcher. There is no STS service here: every fetch fails. */
public class VidStsUtil {
    public interface OnStsResultListener {
        void onSuccess(String vid, String akid, String akSecret, String token);

        void onFail();
    }

    public static VidSts getVidSts(String vid) { return null; }

    public static void getVidSts(String vid, OnStsResultListener listener) { listener.onFail(); }
}
