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

    /** Study tab (the first tab of MainActivity) → English page → taps the course tile. */
    static Activity openCourse(String phone, String course) {
        Activity main = loginToMain(phone);
        View root = main.getWindow().getDecorView();
        waitFor(() -> find(root, "共") != null);
        for (int i = 0; i < 10 && find(root, course) == null; i++) {
            scroll(root);
            run(20);
        }
        View title = find(root, course);
        assertNotNull(course, title);
        ViewGroup tile = (ViewGroup) title.getParent();
        for (int i = 0; i < tile.getChildCount(); i++) if (tile.getChildAt(i).hasOnClickListeners()) tile.getChildAt(i).performClick();
        return next(main);
    }

    static void scroll(View v) {
        if (v instanceof android.support.v7.widget.RecyclerView && v.isShown()) v.scrollBy(0, 400);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scroll(((ViewGroup) v).getChildAt(i));
    }

    @Test
    public void explore() {
        Activity play = openCourse("13700030001", "英语二核心词汇精讲");
        View root = play.getWindow().getDecorView();
        waitFor(() -> find(root, "第1讲") != null);
        System.out.println("PLAY:\n" + texts(root));
        tap(play, "第1讲");
        waitFor(() -> find(root, "vid-101") != null);
        run(5000);
        System.out.println("PLAY2:\n" + texts(root));
        Activity play2 = openCourse("13700030002", "完形填空类型化精练");
        System.out.println("PLAY3:\n" + texts(play2.getWindow().getDecorView()));
    }
}
