package com.galnenix.CDClass.utils;

import android.content.res.Configuration;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.galnenix.CDClass.ui.study.english.lecture.PlayVideoAndDoExerciseActivity;

/**
 * Drives the lecture screen's player view: play, pause, stop/resume with the activity, and the
 * portrait (16:9 under the title bar) or landscape (full screen, no title bar) layout.
 */
public class VideoPlay {
    private AliyunVodPlayerView aliyunVodPlayerView;
    private PlayVideoAndDoExerciseActivity activity;

    public VideoPlay(AliyunVodPlayerView aliyunVodPlayerView, PlayVideoAndDoExerciseActivity activity) {
        this.aliyunVodPlayerView = aliyunVodPlayerView;
        this.activity = activity;
    }

    public AliyunVodPlayerView getAliyunVodPlayerView() {
        return aliyunVodPlayerView;
    }

    public void playVideo() {
        aliyunVodPlayerView.start();
    }

    public void pauseVideo() {
        aliyunVodPlayerView.pause();
    }

    public void stopVideo() {
        aliyunVodPlayerView.onStop();
    }

    public void onResume() {
        aliyunVodPlayerView.onResume();
    }

    public void onDestroy() {
        aliyunVodPlayerView.onDestroy();
    }

    /** Full screen in landscape; in portrait a 16:9 player below the title bar. */
    public void updatePlayerViewMode() {
        ViewGroup.LayoutParams lp = aliyunVodPlayerView.getLayoutParams();
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.setTitleHide();
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            activity.setTitleShow();
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            lp.height = activity.getResources().getDisplayMetrics().widthPixels * 9 / 16;
        }
        aliyunVodPlayerView.setLayoutParams(lp);
    }
}
