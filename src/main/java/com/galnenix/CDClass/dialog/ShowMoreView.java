/*
 * Inflates the "more" layout into itself and wires each control to its own optional listener. The
 * five listener fields start null and can be set in any order, even after the view is shown,
 * because every callback checks its listener when it fires. The current speed comes from the
 * AliyunShowMoreValue at construction. Brightness and volume are pushed in afterwards through
 * setBrightness and setVoiceVolume.
 */
package com.galnenix.CDClass.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.aliyun.player.alivcplayerexpand.view.more.AliyunShowMoreValue;
import com.aliyun.player.alivcplayerexpand.view.more.SpeedValue;
import com.galnenix.CDClass.R;

/**
 * Content of the player's "more" dialog: screen-cast and barrage buttons, the playback speed
 * choice, and the brightness (0-255) and volume (0-100) seek bars. Each control reports to its
 * listener.
 */
public class ShowMoreView extends LinearLayout {
    /**
     * Kept as fields because setBrightness and setVoiceVolume move them after construction. The
     * speed group is only needed inside the constructor.
     */
    private SeekBar sbLight, sbVoice;
    private OnScreenCastButtonClickListener onScreenCastButtonClickListener;
    private OnBarrageButtonClickListener onBarrageButtonClickListener;
    private OnSpeedCheckedChangedListener onSpeedCheckedChangedListener;
    private OnLightSeekChangeListener onLightSeekChangeListener;
    private OnVoiceSeekChangeListener onVoiceSeekChangeListener;

    public ShowMoreView(Context context, AliyunShowMoreValue value) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_show_more, this, true);
        sbLight = (SeekBar) findViewById(R.id.seek_light);
        sbVoice = (SeekBar) findViewById(R.id.seek_voice);
        RadioGroup rgSpeed = (RadioGroup) findViewById(R.id.rg_speed);
        SpeedValue speed = value.getSpeed();
        // Maps the player's speed to a radio button. OneQuartern, OneHalf and Twice get their own
        // buttons, and any other SpeedValue falls through to the normal button; for example, Twice
        // checks rb_speed_twice.
        rgSpeed.check(speed == SpeedValue.OneQuartern ? R.id.rb_speed_onequartern : speed == SpeedValue.OneHalf ? R.id.rb_speed_onehalf
                : speed == SpeedValue.Twice ? R.id.rb_speed_twice : R.id.rb_speed_normal);
        // The group listener is attached after check(), so the initial selection above is not
        // reported as a speed change.
        rgSpeed.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (onSpeedCheckedChangedListener != null) onSpeedCheckedChangedListener.onSpeedChanged(group, checkedId);
            }
        });
        findViewById(R.id.tv_screen_cast).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onScreenCastButtonClickListener != null) onScreenCastButtonClickListener.onScreenCastClick();
            }
        });
        findViewById(R.id.tv_barrage).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBarrageButtonClickListener != null) onBarrageButtonClickListener.onBarrageClick();
            }
        });
        // All three seek callbacks are forwarded unchanged. The listener tells a user drag from a
        // programmatic change by fromUser, which is false when setBrightness moves the bar.
        sbLight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (onLightSeekChangeListener != null) onLightSeekChangeListener.onProgress(seekBar, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (onLightSeekChangeListener != null) onLightSeekChangeListener.onStart(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onLightSeekChangeListener != null) onLightSeekChangeListener.onStop(seekBar);
            }
        });
        // Same forwarding as the brightness bar, routed to the volume listener.
        sbVoice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (onVoiceSeekChangeListener != null) onVoiceSeekChangeListener.onProgress(seekBar, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (onVoiceSeekChangeListener != null) onVoiceSeekChangeListener.onStart(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onVoiceSeekChangeListener != null) onVoiceSeekChangeListener.onStop(seekBar);
            }
        });
    }

    /**
     * The value is passed to the bar as is. Setting it from code fires onProgress with fromUser
     * false if the value changes.
     */
    public void setBrightness(int brightness) {
        sbLight.setProgress(brightness);
    }

    /** volume is 0-1. */
    public void setVoiceVolume(float volume) {
        // Scales and truncates toward zero: 0.5 becomes 50 and 0.999 becomes 99.
        sbVoice.setProgress((int) (volume * 100));
    }

    /**
     * Passing null stops reports from this control. The same holds for the other setters below.
     */
    public void setOnScreenCastButtonClickListener(OnScreenCastButtonClickListener l) { onScreenCastButtonClickListener = l; }

    public void setOnBarrageButtonClickListener(OnBarrageButtonClickListener l) { onBarrageButtonClickListener = l; }

    public void setOnSpeedCheckedChangedListener(OnSpeedCheckedChangedListener l) { onSpeedCheckedChangedListener = l; }

    public void setOnLightSeekChangeListener(OnLightSeekChangeListener l) { onLightSeekChangeListener = l; }

    public void setOnVoiceSeekChangeListener(OnVoiceSeekChangeListener l) { onVoiceSeekChangeListener = l; }

    public interface OnScreenCastButtonClickListener { void onScreenCastClick(); }

    public interface OnBarrageButtonClickListener { void onBarrageClick(); }

    public interface OnSpeedCheckedChangedListener { void onSpeedChanged(RadioGroup group, int checkedId); }

    /**
     * Unlike the button listeners, the seek listeners receive the start and stop of each drag as
     * well as every progress step.
     */
    public interface OnLightSeekChangeListener {
        void onStart(SeekBar seekBar);

        void onProgress(SeekBar seekBar, int progress, boolean fromUser);

        void onStop(SeekBar seekBar);
    }

    public interface OnVoiceSeekChangeListener {
        void onStart(SeekBar seekBar);

        void onProgress(SeekBar seekBar, int progress, boolean fromUser);

        void onStop(SeekBar seekBar);
    }
}
