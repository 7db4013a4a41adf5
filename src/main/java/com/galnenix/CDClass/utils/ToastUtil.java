package com.galnenix.CDClass.utils;

import android.widget.Toast;

import com.galnenix.CDClass.app.MBAHelperApplication;

/**
 * Short toasts on the application context; a new text replaces the one still showing.
 */
public class ToastUtil {
    private static Toast mToast;

    public static void showToast(String text) {
        if (mToast == null) {
            mToast = Toast.makeText(MBAHelperApplication.getContext(), text, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(text);
        }
        mToast.show();
    }
}
