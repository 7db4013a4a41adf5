/*
 * Builds a translucent top bar (title, more, full screen) and a bottom bar (play, a weight-filled
 * seek bar, time) from plain views. setPlayState keeps mPlayState and the play button's label in
 * step, and setmControlBar only enables or disables the seek bar.
 */
package com.aliyun.player.alivcplayerexpand.view.control;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Stand-in for the Aliyun player module's control bar: a top bar (title, "更多", "全屏") and a bottom
 * bar (play/pause, seek bar, time). AliyunVodPlayerView wires the controls.
 */
public class ControlView extends RelativeLayout {
    public enum PlayState { Playing, NotPlaying }

    public interface OnShowMoreClickListener { void showMore(); }

    public final TextView mTitlebarText, mMore, mFull, mPlay, mTime;
    public final SeekBar mSeek;
    private PlayState mPlayState = PlayState.NotPlaying;

    public ControlView(Context context) {
        super(context);
        LinearLayout top = bar(context, ALIGN_PARENT_TOP), bottom = bar(context, ALIGN_PARENT_BOTTOM);
        mTitlebarText = text(top, "", 1);
        mMore = text(top, "更多", 0);
        mFull = text(top, "全屏", 0);
        mPlay = text(bottom, "播放", 0);
        mSeek = new SeekBar(context);
        bottom.addView(mSeek, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mTime = text(bottom, "00:00/00:00", 0);
    }

    private LinearLayout bar(Context context, int rule) {
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x99000000);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(rule);
        addView(bar, lp);
        return bar;
    }

    private TextView text(LinearLayout bar, String s, float weight) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(15);
        tv.setSingleLine();
        tv.setPadding(24, 20, 24, 20);
        bar.addView(tv, new LinearLayout.LayoutParams(weight > 0 ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, weight));
        return tv;
    }

    /** Enables or disables seeking. */
    public void setmControlBar(boolean enabled) { mSeek.setEnabled(enabled); }

    public TextView getmTitlebarText() { return mTitlebarText; }

    public PlayState getmPlayState() { return mPlayState; }

    public void setPlayState(PlayState state) {
        mPlayState = state;
        mPlay.setText(state == PlayState.Playing ? "暂停" : "播放");
    }
}
