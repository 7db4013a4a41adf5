/*
 * Streams the body of an HTTP GET into a file and reports through an OnDownloadListener. download
 * enqueues the request on the OkHttpClient held by the lazily created instance from get, and
 * returns at once. OkHttp then calls back. A network failure, a non-2xx status or an exception
 * while copying each ends in onDownloadFailed, and a complete copy ends in onDownloadSuccess.
 */
package com.galnenix.CDClass.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a URL into destFileDir/destFileName with OkHttp. The listener is called on OkHttp's
 * worker thread: progress in percent (0-100), then success with the file, or failure.
 */
public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient = new OkHttpClient();

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    public void download(String url, final String destFileDir, final String destFileName, final OnDownloadListener listener) {
        okHttpClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File dir = new File(destFileDir);
                dir.mkdirs();
                File file = new File(dir, destFileName);
                byte[] buf = new byte[8192];
                // A non-2xx reply closes its body to release the connection and is reported as an
                // IOException naming the status code. Nothing is written, although the folder has
                // already been created.
                if (!response.isSuccessful()) {
                    response.body().close();
                    listener.onDownloadFailed(new IOException("HTTP " + response.code()));
                    return;
                }
                try (InputStream is = response.body().byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                    // contentLength is -1 when the server sends no length, and then no progress is
                    // reported. Example: with 512000 bytes in total and 128000 read, progress is
                    // 25. sum is a long, so sum * 100 does not overflow on large files.
                    long total = response.body().contentLength(), sum = 0;
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) listener.onDownloading((int) (sum * 100 / total));
                    }
                    fos.flush();
                    // Reached only after the whole body has been copied and flushed. The streams
                    // are closed after this callback returns.
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    listener.onDownloadFailed(e);
                }
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
