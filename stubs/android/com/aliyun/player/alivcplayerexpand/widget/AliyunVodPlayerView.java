package com.aliyun.player.alivcplayerexpand.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.aliyun.player.alivcplayerexpand.view.more.SpeedValue;
import com.aliyun.player.source.VidSts;

import java.util.Locale;

/**
 * Stand-in for the Aliyun VOD player view. Nothing is decoded: the screen shows the source's vid,
 * and a clock on the main thread advances the position one second per tick (a tick lasts
 * 1000 ms / speed) from start() until pause() or the end (every source lasts DURATION_MS). It
 * reports prepared, first frame, state (IPlayer values), progress (the position in ms, each tick)
 * and completion to the listeners. STS credentials never expire and the size never changes, so
 * those two listeners are never called.
 */
public class AliyunVodPlayerView extends RelativeLayout {
    public static long DURATION_MS = 10 * 60 * 1000L;

    public interface OnTimeExpiredErrorListener { void onTimeExpiredError(); }

    public interface GetInfoProgress { void getProgress(long position); }

    public interface OnScreenBrightnessListener { void onScreenBrightness(int brightness); }

    private final ControlView mControlView;
    private final TextView mScreen;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private VidSts mVidSts;
    private long mCurrentPosition;
    private int mState = IPlayer.idle;
    private boolean mAutoPlay, mResumeOnStart, mFirstFrameShown;
    private SpeedValue mSpeed = SpeedValue.One;
    private float mVolume = 1f;
    private int mBrightness = 128;
    private IPlayer.OnPreparedListener mOnPreparedListener;
    private IPlayer.OnCompletionListener mOnCompletionListener;
    private IPlayer.OnRenderingStartListener mOnRenderingStartListener;
    private IPlayer.OnStateChangedListener mOnStateChangedListener;
    private ControlView.OnShowMoreClickListener mOnShowMoreClickListener;
    private GetInfoProgress mGetInfoProgress;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mCurrentPosition = Math.min(mCurrentPosition + 1000, DURATION_MS);
            updateTime();
            if (mCurrentPosition >= DURATION_MS) {
                setState(IPlayer.completion);
                if (mOnCompletionListener != null) mOnCompletionListener.onCompletion();
                return;
            }
            if (mGetInfoProgress != null) mGetInfoProgress.getProgress(mCurrentPosition);
            if (mState == IPlayer.started) mHandler.postDelayed(this, (long) (1000 / mSpeed.value));
        }
    };

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mScreen = new TextView(context);
        mScreen.setTextColor(Color.LTGRAY);
        mScreen.setGravity(Gravity.CENTER);
        addView(mScreen, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mControlView = new ControlView(context);
        addView(mControlView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mControlView.mSeek.setMax((int) (DURATION_MS / 1000));
        mControlView.mPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlaying()) pause(); else start();
            }
        });
        mControlView.mMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnShowMoreClickListener != null) mOnShowMoreClickListener.showMore();
            }
        });
        mControlView.mFull.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) {
                    boolean land = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
                    ((Activity) getContext()).setRequestedOrientation(land ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
        });
        mControlView.mSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekTo(seekBar.getProgress() * 1000);
            }
        });
    }

    private void setState(int state) {
        mState = state;
        mControlView.setPlayState(state == IPlayer.started ? ControlView.PlayState.Playing : ControlView.PlayState.NotPlaying);
        if (mOnStateChangedListener != null) mOnStateChangedListener.onStateChanged(state);
    }

    private void updateTime() {
        mControlView.mSeek.setProgress((int) (mCurrentPosition / 1000));
        mControlView.mTime.setText(String.format(Locale.US, "%02d:%02d/%02d:%02d", mCurrentPosition / 60000,
                mCurrentPosition / 1000 % 60, DURATION_MS / 60000, DURATION_MS / 1000 % 60));
    }

    /**
     * The view becomes prepared at once with nothing loaded; onPrepared and autoplay come on a
     * later main-loop turn, so listeners set just after this call still hear them.
     */
    public void setVidSts(VidSts vidSts) {
        mHandler.removeCallbacks(mTick);
        mVidSts = vidSts;
        mCurrentPosition = 0;
        mFirstFrameShown = false;
        mScreen.setText("vid: " + vidSts.getVid());
        updateTime();
        setState(IPlayer.prepared);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mOnPreparedListener != null) mOnPreparedListener.onPrepared();
                if (mAutoPlay) start();
            }
        });
    }

    public void setAutoPlay(boolean autoPlay) { mAutoPlay = autoPlay; }

    public void start() {
        if (mVidSts == null || mState == IPlayer.started) return;
        if (mState == IPlayer.completion) mCurrentPosition = 0;
        setState(IPlayer.started);
        if (!mFirstFrameShown) {
            mFirstFrameShown = true;
            if (mOnRenderingStartListener != null) mOnRenderingStartListener.onRenderingStart();
        }
        mHandler.postDelayed(mTick, (long) (1000 / mSpeed.value));
    }

    public void pause() {
        if (mState != IPlayer.started) return;
        mHandler.removeCallbacks(mTick);
        setState(IPlayer.paused);
    }

    /**
     * Moves only the counter, the bar and the time text; the state stays as it was and no listener
     * hears of the seek. Positions are in ms, so the bar's seconds are multiplied by 1000.
     */
    public void seekTo(int position) {
        mCurrentPosition = Math.max(0, Math.min(position, DURATION_MS));
        updateTime();
    }

    public boolean isPlaying() { return mState == IPlayer.started; }

    public long getmCurrentPosition() { return mCurrentPosition; }

    public ControlView getmControlView() { return mControlView; }

    /**
     * Only relabels the button; the next setState puts back "播放" or "暂停".
     */
    public void showReplay() { mControlView.mPlay.setText("重播"); }

    public void setShowMore(boolean show) { mControlView.mMore.setVisibility(show ? VISIBLE : GONE); }

    /**
     * Speed only sets the tick delay of 1000 ms / value, so Twice gives 500 ms; a tick already
     * posted keeps its old delay.
     */
    public void changeSpeed(SpeedValue speed) { mSpeed = speed; }

    public SpeedValue getCurrentSpeed() { return mSpeed; }

    public float getCurrentVolume() { return mVolume; }

    /**
     * Only stores the value; nothing here makes sound, so the volume has no audible effect.
     */
    public void setCurrentVolume(float volume) { mVolume = volume; }

    public int getScreenBrightness() { return mBrightness; }

    public void setScreenBrightness(int brightness) { mBrightness = brightness; }

    /** The view consumes no key; the activity handles every key itself. */
    public boolean onKeyDown(int keyCode, KeyEvent event) { return true; }

    /** Pauses and remembers whether it was playing, for onResume. */
    public void onStop() {
        mResumeOnStart = isPlaying();
        pause();
    }

    public void onResume() {
        if (mResumeOnStart) {
            mResumeOnStart = false;
            start();
        }
    }

    /**
     * Drops every pending tick and post but calls no state listener, unlike setState.
     */
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        mState = IPlayer.idle;
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener l) { mOnPreparedListener = l; }

    public void setOnCompletionListener(IPlayer.OnCompletionListener l) { mOnCompletionListener = l; }

    public void setOnFirstFrameStartListener(IPlayer.OnRenderingStartListener l) { mOnRenderingStartListener = l; }

    public void setOnVideoSizeChangedListener(IPlayer.OnVideoSizeChangedListener l) { }

    public void setOnTimeExpiredErrorListener(OnTimeExpiredErrorListener l) { }

    public void setOnShowMoreClickListener(ControlView.OnShowMoreClickListener l) { mOnShowMoreClickListener = l; }

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener l) { mOnStateChangedListener = l; }

    public void setGetInfoProgress(GetInfoProgress l) { mGetInfoProgress = l; }
}
