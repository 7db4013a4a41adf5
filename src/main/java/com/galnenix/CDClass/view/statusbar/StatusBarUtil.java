package com.galnenix.CDClass.view.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

/**
 * Status bar colour and icon mode, through the window flags of API 21 and 23.
 */
public class StatusBarUtil {
    /** StatusBarLightMode's result when the light (dark-icon) mode was set. */
    public static final int LIGHT_MODE_SET = 3;

    private static Window drawsBars(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        return window;
    }

    /**
     * Dark status bar icons for a light bar (API 23 and up). Returns LIGHT_MODE_SET when set,
     * 0 when the API level has no such mode.
     */
    public static int StatusBarLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return 0;
        }
        View decor = drawsBars(activity).getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return LIGHT_MODE_SET;
    }

    /** Back to light icons, undoing the mode that StatusBarLightMode reported as type. */
    public static void StatusBarDarkMode(Activity activity, int type) {
        if (type == LIGHT_MODE_SET) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /** Dark (black) status bar icons. */
    public static void setBarStatusBlack(Activity activity) {
        StatusBarLightMode(activity);
    }

    /**
     * Status bar colour: color darkened by statusBarAlpha (0 keeps color, 255 gives black).
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        float a = 1 - statusBarAlpha / 255f;
        drawsBars(activity).setStatusBarColor(Color.rgb((int) (Color.red(color) * a + 0.5),
                (int) (Color.green(color) * a + 0.5), (int) (Color.blue(color) * a + 0.5)));
    }

    /**
     * Transparent status bar with the page drawn under it; bar gets the status bar's height as
     * extra top padding so its content stays below the status bar.
     */
    public static void setStatusBarHide(Activity activity, LinearLayout bar) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = drawsBars(activity);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        bar.setPadding(bar.getPaddingLeft(), bar.getPaddingTop() + height, bar.getPaddingRight(), bar.getPaddingBottom());
    }
}
