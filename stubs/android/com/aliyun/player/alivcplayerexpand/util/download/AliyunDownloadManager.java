package com.aliyun.player.alivcplayerexpand.util.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.aliyun.player.alivcplayerexpand.listener.RefreshStsCallback;
import com.aliyun.player.source.VidSts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Aliyun player module's download manager. Nothing is fetched and no file is
 * written: prepareDownload makes one item (title = the VidSts title, else its vid; SIZE bytes), and a
 * started item gains STEP percent every TICK_MS on the main thread until it is Complete. Every registered listener (until removed) hears prepare, start, progress, stop, completion and delete.
 */
public class AliyunDownloadManager {
    public static long SIZE = 20L * 1024 * 1024;
    public static int STEP = 10;
    public static long TICK_MS = 500;
    private static AliyunDownloadManager instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AliyunDownloadInfoListener> listeners = new ArrayList<>();
    private int nextIndex;

    public static synchronized AliyunDownloadManager getInstance(Context context) {
        if (instance == null) instance = new AliyunDownloadManager();
        return instance;
    }

    /**
     * The callback is ignored here, and nothing ever asks it for fresh STS credentials.
     */
    public void setRefreshStsCallback(RefreshStsCallback callback) {
    }

    public void addDownloadInfoListener(AliyunDownloadInfoListener listener) {
        listeners.add(listener);
    }

    public void removeDownloadInfoListener(AliyunDownloadInfoListener listener) {
        listeners.remove(listener);
    }

    public void prepareDownload(VidSts vidSts) {
        final AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
        info.setVid(vidSts.getVid());
        info.setTitle(vidSts.getTitle() != null ? vidSts.getTitle() : vidSts.getVid());
        info.setSize(SIZE);
        info.setDownloadIndex(nextIndex++);
        info.setStatus(AliyunDownloadMediaInfo.Status.Prepare);
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (AliyunDownloadInfoListener l : new ArrayList<>(listeners)) l.onPrepared(Collections.singletonList(info));
            }
        });
    }

    public void startDownload(final AliyunDownloadMediaInfo info) {
        if (info.getStatus() == AliyunDownloadMediaInfo.Status.Start || info.getStatus() == AliyunDownloadMediaInfo.Status.Complete) return;
        info.setStatus(AliyunDownloadMediaInfo.Status.Start);
        for (AliyunDownloadInfoListener l : new ArrayList<>(listeners)) l.onStart(info);
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                if (info.getStatus() != AliyunDownloadMediaInfo.Status.Start) return;
                info.setProgress(Math.min(100, info.getProgress() + STEP));
                if (info.getProgress() < 100) {
                    for (AliyunDownloadInfoListener l : new ArrayList<>(listeners)) l.onProgress(info, info.getProgress());
                    handler.postAtTime(this, info, SystemClock.uptimeMillis() + TICK_MS);
                } else {
                    info.setStatus(AliyunDownloadMediaInfo.Status.Complete);
                    for (AliyunDownloadInfoListener l : new ArrayList<>(listeners)) l.onCompletion(info);
                }
            }
        }, info, SystemClock.uptimeMillis() + TICK_MS);
    }

    public void stopDownload(AliyunDownloadMediaInfo info) {
        if (info.getStatus() != AliyunDownloadMediaInfo.Status.Start) return;
        info.setStatus(AliyunDownloadMediaInfo.Status.Stop);
        handler.removeCallbacksAndMessages(info);
        for (AliyunDownloadInfoListener l : new ArrayList<>(listeners)) l.onStop(info);
    }

    public void deleteFile(AliyunDownloadMediaInfo info) {
        info.setStatus(AliyunDownloadMediaInfo.Status.Delete);
        handler.removeCallbacksAndMessages(info);
        for (AliyunDownloadInfoListener l : new ArrayList<>(listeners)) l.onDelete(info);
    }
}
