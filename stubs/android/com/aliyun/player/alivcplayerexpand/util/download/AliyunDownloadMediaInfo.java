/*
 * A plain bean of download fields: status starts as Idle, and nothing is checked or derived.
 */
package com.aliyun.player.alivcplayerexpand.util.download;

import java.io.Serializable;

/** Stand-in for the Aliyun player module's download item: vid, title, size, progress and status. */
public class AliyunDownloadMediaInfo implements Serializable {
    public enum Status { Idle, Prepare, Wait, Start, Stop, Complete, Error, Delete }

    private String vid, title;
    private long size;
    private int progress, downloadIndex;
    private Status status = Status.Idle;

    public String getVid() { return vid; }
    public void setVid(String vid) { this.vid = vid; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public int getProgress() { return progress; }
    public void setProgress(int progress) { this.progress = progress; }
    public int getDownloadIndex() { return downloadIndex; }
    public void setDownloadIndex(int downloadIndex) { this.downloadIndex = downloadIndex; }
    public Status getStatus() { return status; }
    public void setStatus(Status status) { this.status = status; }
}
