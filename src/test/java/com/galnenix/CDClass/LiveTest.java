package com.galnenix.CDClass;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.example.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Live lessons: the Live tab, a lesson's detail, my lives, a course bag's live room. */
public class LiveTest extends AppTestBase {
    static void layout(View v, int h) {
        shadowOf(Looper.getMainLooper()).idle();
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, h);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String shown(Activity a) {
        View root = a.getWindow().getDecorView();
        layout(root, 4000);
        return texts(root);
    }

    static Activity tab(String phone, int i) {
        Activity main = loginToMain(phone);
        ((TabLayout) main.findViewById(R.id.tl_main)).getTabAt(i).select();
        shown(main);
        return main;
    }

    @Test
    public void explore() {
        Activity main = tab("13700070001", 1);
        waitFor(() -> shown(main).contains("英语二作文押题直播"));
        System.out.println("=== live tab\n" + shown(main));
    }
}
