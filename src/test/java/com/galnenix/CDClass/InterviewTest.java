/*
 * Drives the resume flow of the interview page end to end under Robolectric. Each test logs in,
 * opens the Study tab's interview page, and walks the base-info, work-experience, certificate and
 * training screens by clicking ids and following each click to the screen it opens. Every
 * interaction idles the main looper and lays the window out again at a fixed 1080x4000, so list
 * rows exist when they are searched by text. An opener is paused when a new screen opens and is
 * resumed by hand once the screen above it finishes, in the order a real back stack would use.
 * Results are checked on screen and in the resume the test server stores as JSON for each phone
 * number.
 */
package com.galnenix.CDClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.galnenix.CDClass.ui.study.english.lecture.PlayVideoAndDoExerciseActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;

/** Interview page, filling in and submitting the resume, my resume (jobs 32-34). A tall screen shows whole lists. */
@Config(qualifiers = "w480dp-h2000dp")
public class InterviewTest extends AppTestBase {
    static View root(Activity a) { return a.getWindow().getDecorView(); }

    /**
     * Idles first so posted view updates land, then measures and lays out the whole window with
     * exact bounds, so RecyclerViews bind their rows beyond a small default size. The second idle
     * runs anything the layout pass itself posted.
     */
    static void layout(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        View v = root(a);
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Selects a main tab by position (0 is the Study tab, 3 the one holding my_resume, as these
     * tests use them) and lays out so the new page is measured before any lookup.
     */
    static void tab(Activity main, int tab) {
        ((TabLayout) main.findViewById(R.id.tl_main)).getTabAt(tab).select();
        layout(main);
    }

    /** Study tab, then its 面试 page; waits for the courses. */
    static Activity interview(Activity main) {
        tab(main, 0);
        ((TabLayout) main.findViewById(R.id.tl_study_subject)).getTabAt(4).select();
        layout(main);
        // Blocks until a known course title is shown, so later lookups in xrv_study_interview see
        // loaded rows rather than an empty list.
        waitFor(() -> texts(main.findViewById(R.id.xrv_study_interview)).contains("MBA面试技巧"));
        return main;
    }

    /**
     * The label tells whether a resume is stored: 提交简历 before the first submission, 编辑简历 after it.
     */
    static String button(Activity main) { return ((TextView) main.findViewById(R.id.submit_resume_btn)).getText().toString(); }

    /** Clicks id and follows to the screen it opens; the opener goes to the background. */
    static Activity open(Activity from, int id) {
        click(from, id);
        Activity a = next(from);
        // Pausing the opener after the new activity is taken follows the lifecycle order of a real
        // start, so the opener's onPause work runs before the new screen is laid out.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(from);
        layout(a);
        return a;
    }

    /** The screen comes to the front again after the one above it finished. */
    static void resume(Activity a) {
        // Activity.performResume(boolean, String) is hidden, so it is called by reflection to
        // bring back a screen that was paused with callActivityOnPause. The layout afterwards lets
        // any refresh done in onResume reach the views.
        ReflectionHelpers.callInstanceMethod(Activity.class, a, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        layout(a);
    }

    /**
     * setText fires any TextWatchers but sends no key events and changes no focus.
     */
    static void type(Activity a, int id, String text) { ((EditText) a.findViewById(id)).setText(text); }

    /**
     * Only the latest toast is returned, so after an action that shows none an earlier toast is
     * still seen.
     */
    static String toast() { return ShadowToast.getTextOfLatestToast(); }

    /**
     * Returns the dialog shown last anywhere, so it must be read right after the click that opens
     * the wanted dialog.
     */
    static Dialog dialog() { return ShadowDialog.getLatestDialog(); }

    static void press(View v) { v.performClick(); shadowOf(Looper.getMainLooper()).idle(); }

    /**
     * Clicks list position which (the id passed equals it) in the latest dialog, which must be a
     * support-library AlertDialog or the cast fails; the idle delivers the pick to the screen.
     */
    static void choose(int which) {
        ((android.support.v7.app.AlertDialog) dialog()).getListView().performItemClick(null, which, which);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the date wheel just opened (its first values). */
    static void wheelOk() { press(dialog().findViewById(R.id.tv_wheel_ok)); }

    /**
     * choose(1) picks the second entry of the sex and education lists, which fillInAndSubmitResume
     * later finds stored as 女 and 本科. Both dates take the wheel's first values.
     */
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

    /**
     * Returns the add screen filled but not saved, so the caller decides how to leave it: tv_other
     * saves it, and one test clears et_job first to test validation.
     */
    static Activity addWork(Activity list, String company) {
        Activity add = open(list, R.id.ll_add_work_exp);
        click(add, R.id.et_time_start); wheelOk();
        click(add, R.id.et_time_end); wheelOk();
        type(add, R.id.et_company_name, company);
        type(add, R.id.et_job, "经理");
        return add;
    }

    /** Adds a certificate or training entry through the dialog that `id` opens. */
    static void addEntry(Activity a, int id, String name) {
        click(a, id);
        // d is kept before the date wheel opens, because dialog() then returns the wheel; ok is
        // pressed on d, the entry dialog, to save it.
        Dialog d = dialog();
        press(d.findViewById(R.id.et_time)); wheelOk();
        ((EditText) d.findViewById(R.id.et_name)).setText(name);
        press(d.findViewById(R.id.ok));
        layout(a);
    }

    /** From the interview page: base info, the given work experiences, no certificates or training, submit, 完成. */
    static void submit(Activity main, String name, String... companies) {
        Activity base = open(main, R.id.submit_resume_btn);
        fillBaseInfo(base, name);
        Activity work = open(base, R.id.next_btn);
        // Each company is saved with tv_other and the list is resumed, so its row appears before
        // the next one is added.
        for (String c : companies) {
            click(addWork(work, c), R.id.tv_other);
            resume(work);
        }
        // Two next_btn presses pass the certificate screen without entries, so train is the
        // training screen, whose button submits.
        Activity train = open(open(work, R.id.next_btn), R.id.next_btn);
        click(train, R.id.interview_myresume_submit_btn);
        Activity ok = next(train);
        click(ok, R.id.btn_finish);
        // main is resumed by hand because open paused it when the first step screen opened.
        resume(main);
    }

    /**
     * Depth-first search in child order for the first TextView whose whole text equals text,
     * returning null when none does. Callers take the parent of the result, so they need a match.
     */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void interviewPageListsCoursesAndOpensOne() {
        Activity main = interview(loginToMain("13700060001"));
        View list = main.findViewById(R.id.xrv_study_interview);
        String shown = texts(list);
        assertTrue(shown, shown.contains("个人陈述与简历") && shown.contains("英语面试口语") && shown.contains("共2节"));
        assertEquals("提交简历", button(main));
        // The first row's image opens the lecture screen. A missing extra would read as the
        // default 0, so 10 shows the course id was passed.
        press(list.findViewById(R.id.iv_one_imageV));
        Activity course = next(main);
        assertEquals(PlayVideoAndDoExerciseActivity.class, course.getClass());
        assertEquals(10, course.getIntent().getIntExtra("courseId", 0));
    }

    @Test
    public void fillInAndSubmitResume() {
        String phone = "13700060002";
        Activity main = interview(loginToMain(phone));
        Activity base = open(main, R.id.submit_resume_btn);
        fillBaseInfo(base, "张三");
        Activity work = open(base, R.id.next_btn);
        click(addWork(work, "甲公司"), R.id.tv_other);
        resume(work);
        // A row joins company and job with two spaces, and the assertions match that exact form.
        assertTrue(texts(root(work)).contains("甲公司  经理"));
        Activity cert = open(work, R.id.next_btn);
        addEntry(cert, R.id.ll_getcertification, "CPA");
        // Going back and forth keeps what was typed.
        click(cert, R.id.left_back_arrow);
        // Back finishes the certificate screen, and work is resumed by hand as the back stack
        // would do it.
        assertTrue(cert.isFinishing());
        resume(work);
        assertTrue(texts(root(work)).contains("甲公司  经理"));
        cert = open(work, R.id.next_btn);
        // This certificate screen is a new instance, yet it shows CPA, so entries survive leaving
        // their screen.
        assertTrue(texts(root(cert)).contains("CPA"));
        Activity train = open(cert, R.id.next_btn);
        addEntry(train, R.id.ll_trainning_exp, "领导力培训");
        assertTrue(texts(root(train)).contains("领导力培训"));
        click(train, R.id.interview_myresume_submit_btn);
        Activity ok = next(train);
        assertTrue(texts(root(ok)).contains("简历提交成功"));
        // Submitting finishes every step screen of the flow together, not only the training
        // screen.
        assertTrue(base.isFinishing() && work.isFinishing() && cert.isFinishing() && train.isFinishing());
        // Serialising the stored resume with the server's Gson allows exact key-value matches.
        // Those depend on Gson's default field names and escaping.
        String saved = server.gson.toJson(server.accounts.get(phone).resume);
        for (String s : new String[]{"\"name\":\"张三\"", "\"gender\":\"女\"", "\"currentEducation\":\"本科\"", "\"graduationAcademyName\":\"华东大学\"",
                "\"applyAcademyName\":\"复旦大学\"", "\"unitName\":\"甲公司\"", "\"certificateName\":\"CPA\"", "\"experienceContent\":\"领导力培训\""}) {
            assertTrue(saved, saved.contains(s));
        }
    }

    @Test
    public void viewMyResumeAndDeleteWorkExperience() {
        Activity main = interview(loginToMain("13700060003"));
        submit(main, "李四", "甲公司", "乙公司");
        tab(main, 3);
        Activity mine = open(main, R.id.my_resume);
        // The name comes from the server, so the test waits for it before laying out and reading
        // the other fields.
        waitFor(() -> texts(root(mine)).contains("李四"));
        layout(mine);
        String shown = texts(root(mine));
        assertTrue(shown, shown.contains("华东大学") && shown.contains("复旦大学") && shown.contains("甲公司  经理") && shown.contains("乙公司  经理"));
        Activity manage = open(mine, R.id.tv_work_experience);
        SwipeMenuRecyclerView rows = (SwipeMenuRecyclerView) manage.findViewById(R.id.smrv_work_experience);
        // Rows bind only during layout, so each poll lays out manage again before reading the
        // list.
        waitFor(() -> { layout(manage); return texts(rows).contains("甲公司  经理"); });
        // smoothOpenRightMenu animates. The looper is run for a second and computeScroll is called
        // so the swipe completes before the menu item is pressed. The item is the clickable parent
        // of the 删除 text.
        rows.smoothOpenRightMenu(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        rows.getChildAt(0).computeScroll();
        press((View) withText(rows.getChildAt(0), "删除").getParent());
        waitFor(() -> { layout(manage); return !texts(rows).contains("甲公司"); });
        assertTrue(texts(rows).contains("乙公司  经理"));
        click(manage, R.id.left_back_arrow);
        resume(mine);
        // 我的简历 shows the stored resume without it, and so does the list opened again.
        waitFor(() -> { layout(mine); return !texts(root(mine)).contains("甲公司"); });
        assertTrue(texts(root(mine)).contains("乙公司  经理"));
        Activity again = open(mine, R.id.tv_work_experience);
        waitFor(() -> { layout(again); return texts(again.findViewById(R.id.smrv_work_experience)).contains("乙公司"); });
        assertFalse(texts(again.findViewById(R.id.smrv_work_experience)).contains("甲公司"));
    }

    @Test
    public void baseInfoIsRequiredBeforeTheNextStep() {
        Activity base = open(interview(loginToMain("13700060004")), R.id.submit_resume_btn);
        click(base, R.id.next_btn);
        assertEquals("姓名不能为空", toast());
        type(base, R.id.et_name, "赵六");
        click(base, R.id.next_btn);
        assertEquals("性别不能为空", toast());
        // No started activity shows that the failed check kept the user on the base-info screen.
        assertNull(shadowOf(base).getNextStartedActivity());
        click(base, R.id.tv_other);
        assertEquals("内容填写不完整", toast());
        // Leaving with unsaved input asks first; 取消 stays, 确定 leaves.
        click(base, R.id.left_back_arrow);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("您还没有保存,您确定退出么？"));
        press(dialog().findViewById(R.id.tv_cancel));
        assertFalse(base.isFinishing());
        click(base, R.id.left_back_arrow);
        press(dialog().findViewById(R.id.tv_ok));
        assertTrue(base.isFinishing());
    }

    @Test
    public void entriesNeedTheirFieldsAndDeletingAsksFirst() {
        Activity base = open(interview(loginToMain("13700060005")), R.id.submit_resume_btn);
        fillBaseInfo(base, "钱七");
        Activity work = open(base, R.id.next_btn);
        Activity add = addWork(work, "甲公司");
        // Clearing only the job leaves one required field empty, so the save through tv_other must
        // be refused.
        type(add, R.id.et_job, "");
        click(add, R.id.tv_other);
        assertEquals("填写内容不完整", toast());
        assertFalse(add.isFinishing());
        // With the required fields, leaving offers to save.
        type(add, R.id.et_job, "经理");
        click(add, R.id.left_back_arrow);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("您还没有保存,您确定保存后退出信息？"));
        press(dialog().findViewById(R.id.tv_ok));
        assertTrue(add.isFinishing());
        resume(work);
        View row = withText(root(work), "甲公司  经理");
        // Tapping a row's parent asks before deleting. The negative button keeps the row, and the
        // positive one removes it.
        press((View) row.getParent());
        AlertDialog ask = (AlertDialog) dialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        layout(work);
        assertTrue(texts(root(work)).contains("甲公司"));
        press((View) withText(root(work), "甲公司  经理").getParent());
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        layout(work);
        assertFalse(texts(root(work)).contains("甲公司"));
        // The certificate and training dialogs name what is missing.
        Activity cert = open(work, R.id.next_btn);
        click(cert, R.id.ll_getcertification);
        press(dialog().findViewById(R.id.ok));
        assertEquals("证书时间未填写", toast());
        Activity train = open(cert, R.id.next_btn);
        click(train, R.id.ll_trainning_exp);
        Dialog d = dialog();
        // Only the date is filled, so the missing field reported is the name; the dialog stays
        // shown for correction.
        press(d.findViewById(R.id.et_time)); wheelOk();
        press(d.findViewById(R.id.ok));
        assertEquals("培训名称未填写", toast());
        assertTrue(d.isShowing());
    }

    @Test
    public void resumeButtonReadsEditOnceSubmitted() {
        String phone = "13700060006";
        Activity main = interview(loginToMain(phone));
        assertEquals("提交简历", button(main));
        submit(main, "王五");
        assertEquals("编辑简历", button(main));
        // No companies were given, so the stored workExperiences array is empty.
        assertTrue(server.gson.toJson(server.accounts.get(phone).resume).contains("\"workExperiences\":[]"));
        // Editing starts from what was stored, leaves without asking, and a new submission replaces the old one.
        Activity base = open(main, R.id.submit_resume_btn);
        assertEquals("王五", ((TextView) base.findViewById(R.id.et_name)).getText().toString());
        // Unlike the fresh form in baseInfoIsRequiredBeforeTheNextStep, leaving this prefilled
        // form unchanged shows no dialog and finishes at once.
        click(base, R.id.left_back_arrow);
        assertTrue(base.isFinishing());
        resume(main);
        submit(main, "王小五");
        assertTrue(server.gson.toJson(server.accounts.get(phone).resume).contains("\"name\":\"王小五\""));
        // A new start of the app learns it from the server.
        Activity again = interview(next(launch()));
        // The label changes only once the server answers, so the test polls for it.
        waitFor(() -> "编辑简历".equals(button(again)));
    }
}
