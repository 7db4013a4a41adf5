/*
 * Scales a bitmap to an exact width and height, stretching each axis on its own so the aspect
 * ratio is not kept.
 */
package com.galnenix.CDClass.ydlj;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * <p>图片处理方式</p>
 */
public final class BitmapUtils {
    private BitmapUtils() {
        throw new Error("Do not need instantiate!");
    }

    public static Bitmap zoom(Bitmap bitmap, int width, int height) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Each axis gets its own factor. For example, 200x100 scaled to 100x100 gives sx 0.5 and
        // sy 1.0.
        float sx = (float) width / w;
        float sy = (float) height / h;
        matrix.postScale(sx, sy); // 长和宽放大缩小的比例
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
    }
}
