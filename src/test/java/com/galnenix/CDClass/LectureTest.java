package com.galnenix.CDClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import java.time.Duration;

public class LectureTest extends AppTestBase {

    /** Lets the fake clock run on (player ticks, layout passes). */
    static void run(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /** Taps the nearest clickable view around the shown text. */
    static void tap(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        run(10);
    }

    @Test
    public void explore() {
        Activity main = loginToMain("13700030001");
        run(100);
        waitFor(() -> find(main.getWindow().getDecorView(), "英语二核心词汇精讲") != null);
        System.out.println("MAIN:\n" + texts(main.getWindow().getDecorView()));
        View t = find(main.getWindow().getDecorView(), "英语二核心词汇精讲");
        View p = (View) t.getParent();
        for (int i = 0; i < ((ViewGroup) p).getChildCount(); i++) {
            View c = ((ViewGroup) p).getChildAt(i);
            System.out.println("child " + c + " click=" + c.hasOnClickListeners());
        }
    }
}
