/*
 * Resolves color and drawable resource ids through ContextCompat with the application's context,
 * so callers need no Context of their own.
 */
package com.galnenix.CDClass.utils;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.galnenix.CDClass.app.MBAHelperApplication;

/**
 * Resource look-ups through the application context.
 */
public class CommonUtils {

    public static int getColor(int resId) {
        return ContextCompat.getColor(MBAHelperApplication.getContext(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(MBAHelperApplication.getContext(), resId);
    }
}
