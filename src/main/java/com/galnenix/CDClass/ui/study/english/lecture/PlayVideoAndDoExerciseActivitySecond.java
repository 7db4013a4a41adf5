/*
 * Hosts an Aliyun VOD player view found in its layout, together with a helper that reads the
 * system screen brightness and a brightness listener class.
 */
package com.galnenix.CDClass.ui.study.english.lecture;

import android.content.ContentResolver;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.vodplayerview.activity.AliyunPlayerSkinActivity;
import com.galnenix.CDClass.R;

import java.lang.ref.WeakReference;

public class PlayVideoAndDoExerciseActivitySecond extends AppCompatActivity {

    AliyunVodPlayerView aliyunVodPlayerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playvideo_and_doexercise2);
        aliyunVodPlayerView = (AliyunVodPlayerView) findViewById(R.id.video_view);
    }


    /**
     * 获取当前屏幕亮度值
     */
    private int getCurrentBrightValue() {
        // Stays 0 if reading the setting throws, so the caller gets 0 instead of an exception.
        int nowBrightnessValue = 0;
        ContentResolver resolver = getContentResolver();

        try {
            // The third argument, 255, is the value getInt returns when the brightness setting is
            // not present.
            nowBrightnessValue = Settings.System.getInt(
                    resolver, Settings.System.SCREEN_BRIGHTNESS, 255);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return nowBrightnessValue;
    }

    /**
     * 屏幕亮度发生变化时的回调时的实现
     */
    private static class MyOnScreenBrightnessListener implements
            AliyunVodPlayerView.OnScreenBrightnessListener {

        /**
         * Holding the activity through a WeakReference keeps this static listener from keeping the
         * player activity alive after it is destroyed.
         */
        private WeakReference<AliyunPlayerSkinActivity> weakReference;

        public MyOnScreenBrightnessListener(AliyunPlayerSkinActivity activity) {
            this.weakReference = new WeakReference<AliyunPlayerSkinActivity>(activity);
        }

        @Override
        public void onScreenBrightness(int brightness) {
        }
    }
}
