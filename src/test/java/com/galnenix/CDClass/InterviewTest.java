package com.galnenix.CDClass;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.galnenix.CDClass.ui.study.interview.*;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@org.robolectric.annotation.Config(qualifiers = "w480dp-h2000dp")
public class InterviewTest extends AppTestBase {
    static View root(Activity a) { return a.getWindow().getDecorView(); }

    static void layout(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        View v = root(a);
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Activity tab(String phone, int tab) {
        Activity main = loginToMain(phone);
        ((TabLayout) main.findViewById(R.id.tl_main)).getTabAt(tab).select();
        layout(main);
        return main;
    }

    /** Study tab, then its 面试 page; waits for the courses. */
    static Activity interview(String phone) {
        Activity main = tab(phone, 0);
        ((TabLayout) main.findViewById(R.id.tl_study_subject)).getTabAt(4).select();
        layout(main);
        waitFor(() -> texts(main.findViewById(R.id.xrv_study_interview)).contains("MBA面试技巧"));
        return main;
    }

    static Activity open(Activity from, int id) {
        click(from, id);
        Activity a = next(from);
        layout(a);
        return a;
    }

    static void type(Activity a, int id, String text) { ((EditText) a.findViewById(id)).setText(text); }

    static String toast() { return ShadowToast.getTextOfLatestToast(); }

    static Dialog dialog() { return ShadowDialog.getLatestDialog(); }

    static void press(View v) { v.performClick(); shadowOf(Looper.getMainLooper()).idle(); }

    /** Picks item `which` of the single-choice dialog just opened. */
    static void choose(int which) {
        ListView list = ((android.support.v7.app.AlertDialog) dialog()).getListView();
        list.performItemClick(null, which, which);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the date wheel just opened (first year and month). */
    static void wheelOk() { press(dialog().findViewById(R.id.tv_wheel_ok)); }

    static void fillBaseInfo(Activity b, String name) {
        type(b, R.id.et_name, name);
        click(b, R.id.ps_sex); choose(1);
        click(b, R.id.ps_birthday); wheelOk();
        click(b, R.id.ps_school_documents); choose(1);
        type(b, R.id.et_graduate, "华东大学");
        type(b, R.id.et_major, "会计");
        click(b, R.id.ps_graduate_time); wheelOk();
        type(b, R.id.et_salary, "30");
        type(b, R.id.et_target_school, "复旦大学");
    }

    static void addWork(Activity list, String company) {
        Activity add = open(list, R.id.ll_add_work_exp);
        click(add, R.id.et_time_start); wheelOk();
        click(add, R.id.et_time_end); wheelOk();
        type(add, R.id.et_company_name, company);
        type(add, R.id.et_job, "经理");
        click(add, R.id.tv_other);
        assertTrue(add.isFinishing());
        Robolectric_resume(list);
    }

    static void Robolectric_resume(Activity a) {
        shadowOf(a); // placeholder
    }

    @Test
    public void explore() {
        Activity main = interview("13700060001");
        android.support.v7.widget.RecyclerView rv = main.findViewById(R.id.xrv_study_interview);
        System.out.println("=== main\n" + texts(rv) + rv.getAdapter().getItemCount() + " children " + rv.getChildCount() + " h=" + rv.getHeight());
        for (int i = 0; i < rv.getChildCount(); i++) System.out.println("child " + rv.getChildAt(i) + " " + rv.getChildAt(i).getHeight()+ " vis " + rv.getChildAt(i).getVisibility());
        Activity base = open(main, R.id.submit_resume_btn);
        fillBaseInfo(base, "张三");
        System.out.println("=== " + base.getClass() + "\n" + texts(root(base)));
        Activity work = open(base, R.id.next_btn);
        System.out.println("=== " + work.getClass() + "\n" + texts(root(work)));
    }
}
