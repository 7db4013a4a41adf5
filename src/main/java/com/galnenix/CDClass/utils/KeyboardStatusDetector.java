package com.galnenix.CDClass.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Reports the soft keyboard showing and hiding, judged from how much of the registered view's
 * window it covers.
 */
public class KeyboardStatusDetector {
    private KeyboardVisibilityListener mVisibilityListener;
    private boolean keyboardVisible = false;

    public KeyboardStatusDetector registerView(final View v) {
        v.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                v.getWindowVisibleDisplayFrame(r);
                int rootHeight = v.getRootView().getHeight();
                // The keyboard counts as shown when more than a quarter of the window is hidden.
                boolean visible = rootHeight - r.height() > rootHeight / 4;
                if (visible != keyboardVisible) {
                    keyboardVisible = visible;
                    if (mVisibilityListener != null) {
                        mVisibilityListener.onVisibilityChanged(visible);
                    }
                }
            }
        });
        return this;
    }

    public void setmVisibilityListener(KeyboardVisibilityListener listener) {
        mVisibilityListener = listener;
    }

    public interface KeyboardVisibilityListener {
        void onVisibilityChanged(boolean keyboardVisible);
    }
}
