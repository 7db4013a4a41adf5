package com.aliyun.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the Aliyun live time-shift player view (SDK not available). Nothing is decoded or
 * fetched: between start() and stop() the black screen shows the stream's URL.
 */
public class AliyunLiveShiftPlayerView extends TextView {
    private String mUrl;

    public AliyunLiveShiftPlayerView(Context context) {
        this(context, null);
    }

    public AliyunLiveShiftPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        setTextColor(Color.LTGRAY);
        setGravity(Gravity.CENTER);
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void start() {
        setText("live: " + mUrl);
    }

    public void stop() {
        setText("");
    }
}
