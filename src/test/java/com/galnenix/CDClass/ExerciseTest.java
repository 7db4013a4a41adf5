package com.galnenix.CDClass;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

public class ExerciseTest extends AppTestBase {
    static View root(Activity a) { return a.getWindow().getDecorView(); }

    static void layout(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        View v = root(a);
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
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

    @Test
    public void explore() {
        Activity st = open("13700050001", 0, R.id.ll_authentic_verification);
        waitFor(() -> texts(root(st)).contains("阶段"));
        layout(st);
        System.out.println("=== " + st.getClass() + "\n" + texts(root(st)));
    }
}
