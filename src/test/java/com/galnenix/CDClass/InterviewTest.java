package com.galnenix.CDClass;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;

import org.junit.Test;

public class InterviewTest extends AppTestBase {
    static View root(Activity a) { return a.getWindow().getDecorView(); }

    static void layout(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        View v = root(a);
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void explore() {
        Activity main = loginToMain("13700060001");
        ((TabLayout) main.findViewById(R.id.tl_main)).getTabAt(0).select();
        layout(main);
        ((TabLayout) main.findViewById(R.id.tl_study_subject)).getTabAt(4).select();
        layout(main);
        waitFor(() -> texts(root(main)).contains("MBA面试技巧"));
        System.out.println("=== main\n" + texts(root(main)));
        click(main, R.id.submit_resume_btn);
        Activity base = next(main);
        layout(base);
        System.out.println("=== " + base.getClass() + "\n" + texts(root(base)));
    }
}
