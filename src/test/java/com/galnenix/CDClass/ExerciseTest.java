package com.galnenix.CDClass;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

public class ExerciseTest extends AppTestBase {
    static View root(Activity a) { return a.getWindow().getDecorView(); }

    static void layout(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        View v = root(a);
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the screen shows text; returns all it shows. */
    static String await(Activity a, String text) {
        try {
            waitFor(() -> { layout(a); return texts(root(a)).contains(text); });
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in\n" + texts(root(a)));
        }
        return texts(root(a));
    }

    /** Opens a screen from the Study tab header (tab 0) or a Me tab row (tab 3). */
    static Activity open(String phone, int tab, int id) {
        Activity main = loginToMain(phone);
        ((TabLayout) main.findViewById(R.id.tl_main)).getTabAt(tab).select();
        layout(main);
        waitFor(() -> main.findViewById(id) != null);
        click(main, id);
        Activity a = next(main);
        layout(a);
        return a;
    }

    static List<View> views(View v, int id, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), id, out);
        return out;
    }

    static View page(Activity t, int p) {
        ViewPager vp = (ViewPager) t.findViewById(R.id.reader_view_pager);
        vp.setCurrentItem(p);
        layout(t);
        return ((FragmentActivity) t).getSupportFragmentManager().findFragmentByTag("android:switcher:" + vp.getId() + ":" + p).getView();
    }

    /** Answers one-choice pages in order with the given option indexes; returns the toasts. */
    static String answer(Activity t, int... picks) {
        StringBuilder toasts = new StringBuilder();
        for (int p = 0; p < picks.length; p++) {
            RecyclerView rv = (RecyclerView) page(t, p).findViewById(R.id.rv_topic_option);
            rv.getChildAt(picks[p]).performClick();
            layout(t);
            toasts.append(ShadowToast.getTextOfLatestToast()).append(' ');
        }
        return toasts.toString();
    }

    static Activity stage(String phone, int row) {
        Activity st = open(phone, 0, R.id.ll_authentic_verification);
        await(st, "阶段 3");
        System.out.println("=== stages\n" + texts(root(st)));
        views(root(st), R.id.rel, new ArrayList<View>()).get(row).performClick();
        return st;
    }

    @Test
    public void explore() {
        String phone = "13700050001";
        Activity st = stage(phone, 0);
        Activity t = next(st);
        System.out.println("=== q\n" + await(t, "abundant"));
        System.out.println("toasts " + answer(t, 0, 1, 2, 0));
        System.out.println("=== answered\n" + texts(root(t)));
        click(t, R.id.submit_test_white);
        Activity sc = next(t);
        System.out.println("=== " + sc.getClass() + "\n" + await(sc, "分"));
        click(sc, R.id.look_explain_iv);
        Activity ex = next(sc);
        System.out.println("=== explain\n" + await(ex, "abundant"));
        StubServer.Account a = server.accounts.get(phone);
        System.out.println("scores " + a.stageScores);
    }
}
