/*
 * Compresses an image file into a JPEG under a size limit, off the main thread. A
 * CompressFileBean, filled through its Builder, carries the source and destination paths, the
 * limit in KB, the starting quality and the target dimensions. compressFile reads the bean inside
 * an RxJava callable that runs on the io scheduler. The result or the error then reaches a
 * CompressFileCallback on the Android main thread, and any exception thrown while decoding or
 * writing ends as onCompressFileFailed with that exception's message.
 */
package com.galnenix.CDClass.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Image file compression.
 */
public class BitmapUtils {

    /**
     * Compresses bean's source image on a background thread: it is decoded scaled down towards
     * reqWidth x reqHeight, then written as JPEG to fileCompressed, the quality going down from
     * quality_max in steps of 10 until the file is at most kb_max KB (or quality reaches 10).
     * The callback runs on the main thread.
     */
    public static void compressFile(final CompressFileBean bean, final CompressFileCallback callback) {
        Observable.fromCallable(new Callable<Object[]>() {
            @Override
            public Object[] call() throws Exception {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The first pass reads only the source's width and height into options and
                // allocates no pixels, so the sample size can be chosen before the real decode.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(bean.fileSource, options);
                int inSampleSize = 1;
                // Doubles the sample size while halving once more still keeps both sides at or
                // above the requested size. Example: a 4000x3000 source with 1000x750 requested
                // gives 2, then 4 (1000x750), and stops because 8 would give 500 wide, so the
                // bitmap decodes at 1000x750.
                while (options.outWidth / (inSampleSize * 2) >= bean.reqWidth
                        && options.outHeight / (inSampleSize * 2) >= bean.reqHeight) {
                    inSampleSize *= 2;
                }
                options.inJustDecodeBounds = false;
                options.inSampleSize = inSampleSize;
                Bitmap bitmap = BitmapFactory.decodeFile(bean.fileSource, options);
                // decodeFile returns null when the file is missing or is not a readable image, and
                // the thrown message reaches onCompressFileFailed.
                if (bitmap == null) {
                    throw new Exception("图片解码失败");
                }
                int quality = bean.quality_max;
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                // Size is compared in whole KB by integer division, so 200.9 KB passes a kb_max of
                // 200. The loop stops once quality is 10 or less, so the written file can still be
                // larger than kb_max.
                while (baos.size() / 1024 > bean.kb_max && quality > 10) {
                    quality -= 10;
                    // reset drops the earlier attempt, so the stream holds only the latest JPEG.
                    baos.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                }
                File destFile = new File(bean.fileCompressed);
                // Creates any missing parent folders of the destination before it is opened for
                // writing.
                destFile.getParentFile().mkdirs();
                FileOutputStream fos = new FileOutputStream(destFile);
                try {
                    fos.write(baos.toByteArray());
                } finally {
                    fos.close();
                }
                // onNext receives the written file and the decoded, scaled bitmap, not a bitmap
                // read back from the JPEG.
                return new Object[]{destFile, bitmap};
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object[]>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any exception from the callable arrives here on the main thread. Only
                        // its message is passed on, and that message may be null.
                        callback.onCompressFileFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(Object[] result) {
                        callback.onCompressFileFinished((File) result[0], (Bitmap) result[1]);
                    }
                });
    }

    public interface CompressFileCallback {
        void onCompressFileFinished(File file, Bitmap bitmap);

        void onCompressFileFailed(String errorMsg);
    }

    /**
     * Parameters of one compressFile call. Any field not set through the Builder stays 0 or null.
     */
    public static class CompressFileBean {
        private String fileSource;
        private String fileCompressed;
        private int kb_max;
        private int quality_max;
        private int reqWidth;
        private int reqHeight;

        public static class Builder {
            private final CompressFileBean bean = new CompressFileBean();

            public Builder setFileSource(String fileSource) {
                bean.fileSource = fileSource;
                return this;
            }

            public Builder setFileCompressed(String fileCompressed) {
                bean.fileCompressed = fileCompressed;
                return this;
            }

            public Builder setKb_max(int kb_max) {
                bean.kb_max = kb_max;
                return this;
            }

            public Builder setQuality_max(int quality_max) {
                bean.quality_max = quality_max;
                return this;
            }

            public Builder setReqWidth(int reqWidth) {
                bean.reqWidth = reqWidth;
                return this;
            }

            public Builder setReqHeight(int reqHeight) {
                bean.reqHeight = reqHeight;
                return this;
            }

            /**
             * Returns the builder's single bean, so setters called after build still change the
             * bean already returned.
             */
            public CompressFileBean build() {
                return bean;
            }
        }
    }
}
