package com.aliyun.player.alivcplayerexpand.listener;

/** Stand-in for the Aliyun player module's quality-change listener. */
public interface OnChangeQualityListener {
    void onChangeQualitySuccess(String finalQuality);

    void onChangeQualityFail(int code, String msg);
}
