package com.aliyun.player.alivcplayerexpand.listener;

import com.aliyun.player.source.VidSts;

/** Stand-in for the Aliyun player module's STS refresh callback of the download manager. */
public interface RefreshStsCallback {
    VidSts refreshSts(String vid, String quality, String format, String title, boolean encrypt);
}
