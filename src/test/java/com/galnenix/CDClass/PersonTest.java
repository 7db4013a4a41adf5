package com.galnenix.CDClass;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

/** The Me tab: name and avatar, profile, my courses, points, questions, settings. */
public class PersonTest extends AppTestBase {
    static View root(Activity a) { return a.getWindow().getDecorView(); }

    static String shown(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        View v = root(a);
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return texts(v);
    }

    static Activity meTab(String phone) {
        Activity main = loginToMain(phone);
        ((TabLayout) main.findViewById(R.id.tl_main)).getTabAt(3).select();
        shown(main);
        return main;
    }

    @Test
    public void explore() {
        Activity main = meTab("13700040001");
        waitFor(() -> shown(main).contains("学员0001"));
        System.out.println("=== main\n" + shown(main));
        int[] rows = {R.id.my_platform, R.id.myscore, R.id.my_vip, R.id.my_points, R.id.my_consult, R.id.my_information, R.id.my_setting};
        for (int id : rows) {
            click(main, id);
            Activity a = next(main);
            try { waitFor(() -> false); } catch (AssertionError e) { }
            System.out.println("=== " + a.getClass().getSimpleName() + "\n" + shown(a) + "\ntoast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
