package com.aliyun.player.alivcplayerexpand.view.more;

/** Stand-in for the Aliyun player module's values shown in the "more" panel. */
public class AliyunShowMoreValue {
    private SpeedValue speed;
    private int volume;

    public SpeedValue getSpeed() { return speed; }
    public void setSpeed(SpeedValue speed) { this.speed = speed; }
    public int getVolume() { return volume; }
    public void setVolume(int volume) { this.volume = volume; }
}
