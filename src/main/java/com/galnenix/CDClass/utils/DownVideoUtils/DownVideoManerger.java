/*
 * Keeps one process-wide list of DownLoadViDeoFile entries that callers add to, search, remove
 * from and dump to a JSON file in the app's files folder. Lookups compare the media info's title
 * and vid with null-tolerant equality. Removal matches the media info object by identity and also
 * asks the Aliyun download manager to delete the file. getList_DLVF hands out the backing
 * ArrayList itself, so changes made through that reference show up in every other method.
 */
package com.galnenix.CDClass.utils.DownVideoUtils;

import android.content.Context;
import android.util.Log;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * The app-wide list of video downloads (in memory), looked up by title or by title and vid.
 */
public class DownVideoManerger {
    private static DownVideoManerger instance;
    private final List<DownLoadViDeoFile> list_DLVF = new ArrayList<>();

    public static synchronized DownVideoManerger getInstance() {
        if (instance == null) {
            instance = new DownVideoManerger();
        }
        return instance;
    }

    public List<DownLoadViDeoFile> getList_DLVF() {
        return list_DLVF;
    }

    public int getSize() {
        return list_DLVF.size();
    }

    public void addOne(DownLoadViDeoFile file) {
        list_DLVF.add(file);
    }

    /** Removes the download holding this media info and deletes it in the download manager. */
    public void deleteOne(Context context, AliyunDownloadMediaInfo info) {
        // Walks backwards so that removing an element does not skip the one after it. Every entry
        // holding this exact object is removed, matched with == rather than equals.
        for (int i = list_DLVF.size() - 1; i >= 0; i--) {
            if (list_DLVF.get(i).getAliyunDownloadMediaInfo() == info) list_DLVF.remove(i);
        }
        AliyunDownloadManager.getInstance(context).deleteFile(info);
    }

    public boolean isContains(String title, String vid) {
        for (DownLoadViDeoFile f : list_DLVF) {
            AliyunDownloadMediaInfo info = f.getAliyunDownloadMediaInfo();
            // Both title and vid must match. Either may be null, and null matches only null.
            if (equal(info.getTitle(), title) && equal(info.getVid(), vid)) return true;
        }
        return false;
    }

    public DownLoadViDeoFile findOneFromTitle(String title) {
        for (DownLoadViDeoFile f : list_DLVF) {
            if (equal(f.getAliyunDownloadMediaInfo().getTitle(), title)) return f;
        }
        return null;
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Writes the list as JSON to files/down_videos.json. */
    public void saveAllAliyunDownloadMediaInfo(Context context) {
        // try-with-resources closes the writer. Each save replaces the whole file, and a failure
        // is only logged.
        try (FileWriter w = new FileWriter(new File(context.getFilesDir(), "down_videos.json"))) {
            w.write(new Gson().toJson(list_DLVF));
        } catch (Exception e) {
            Log.e("DownVideoManerger", "save", e);
        }
    }
}
