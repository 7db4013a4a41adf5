/*
 * Drives the main screen and its Study tab in Robolectric against the test base's stub server, and
 * each test logs in with its own phone number, so server accounts are not shared between tests.
 * The static helpers share one pattern: idle the main looper, force a 1080×1920 measure and
 * layout, and poll with waitFor until a text or view appears, because list rows, headers and
 * footers are only bound during layout. Tests click inside located rows, then check the started
 * Intent's extras, the next Activity's class, or server account state such as points. VipTest
 * reuses see and clickIn.
 */
package com.galnenix.CDClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Main tabs and the Study tab: subject homes, writing, articles, colleges, daily sign-in, header entries. */
@Config(qualifiers = "w1080dp-h1920dp") // the window that layout() lays the screen out in
public class StudyTest extends AppTestBase {
    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    static void layout(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        View v = root(a);
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the view tree shows text, laying it out each round (lists bind rows on layout). */
    static void see(Activity a, View v, String text) {
        // If waitFor gives up with an AssertionError, it is rethrown with every text the tree
        // shows, so a failing test prints what was on screen.
        try {
            waitFor(() -> {
                layout(a);
                return texts(v).contains(text);
            });
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in\n" + texts(v));
        }
    }

    /** Clicks the view with id in the row (or row part) that shows text. */
    static void clickIn(Activity a, View v, String text, int id) {
        see(a, v, text);
        View t = findText(v, text);
        // Walks up from the text view until an ancestor holds a view with id; for example, a row's
        // title climbs to the row layout holding its image. The text must sit under such an
        // ancestor.
        while (t.findViewById(id) == null) {
            t = (View) t.getParent();
        }
        t.findViewById(id).performClick();
        // Idles so work posted by the click handler, such as an activity start or a request, runs
        // before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view with id once a layout pass shows it: a list's header or footer is attached on layout, and again after each new adapter. */
    static void clickShown(Activity a, View in, int id) {
        waitFor(() -> {
            layout(a);
            return in.findViewById(id) != null;
        });
        in.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in and selects the Study tab's subject page (0 英语二 1 数学 2 逻辑 3 写作); returns its view. */
    static View subject(Activity main, int index) {
        // Lays out on both sides of the tab selection, so the page switch and the page's fragment
        // view are settled before the view is read.
        layout(main);
        ((TabLayout) main.findViewById(R.id.tl_study_subject)).getTabAt(index).select();
        layout(main);
        ViewPager vp = (ViewPager) main.findViewById(R.id.vp_study_subject);
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(index).getView();
    }

    static Intent started(Activity from) {
        // getNextStartedActivity consumes each intent, so the one that ends the wait is kept in a
        // one-element array for the lambda to assign and the method to return.
        final Intent[] i = new Intent[1];
        waitFor(() -> (i[0] = shadowOf(from).getNextStartedActivity()) != null);
        return i[0];
    }

    @Test
    public void eachMainTabShowsItsPage() {
        Activity main = loginToMain("13700020001");
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tl_main);
        ViewPager vp = (ViewPager) main.findViewById(R.id.vp_main);
        // The expected text for each tab index: tab i must select pager item i, whose page must
        // come to show shown[i].
        String[] shown = {"英语二", "直播", "院校", "学员0001"};
        for (int i = 0; i < 4; i++) {
            tabs.getTabAt(i).select();
            layout(main);
            assertEquals(i, vp.getCurrentItem());
            View page = ((FragmentPagerAdapter) vp.getAdapter()).getItem(i).getView();
            see(main, page, shown[i]);
        }
    }

    @Test
    public void subjectHomeOpensACourse() {
        Activity main = loginToMain("13700020002");
        View math = subject(main, 1);
        see(main, math, "基础精讲");
        // Clicks the image in the row titled 数学真题串讲; the intent must carry course id 5, fragment
        // number 3 and that title.
        clickIn(main, math, "数学真题串讲", R.id.iv_one_imageV1);
        Intent play = started(main);
        assertTrue(play.getComponent().getClassName().endsWith(".PlayVideoAndDoExerciseActivity"));
        assertEquals(5, play.getIntExtra("courseId", 0));
        assertEquals(3, play.getIntExtra("fragmentNumber", 0));
        assertEquals("数学真题串讲", play.getStringExtra("courseNameSmall"));
    }

    @Test
    public void practiceCourseOpensWithExerciseTabs() {
        Activity main = loginToMain("13700020003");
        View english = subject(main, 0);
        // The practice course row is found by its section count; it opens with fragment number 4
        // rather than 3, and the started screen must show 精炼.
        clickIn(main, english, "共2节", R.id.iv_one_imageV);
        Intent play = started(main);
        assertEquals(3, play.getIntExtra("courseId", 0));
        assertEquals(4, play.getIntExtra("fragmentNumber", 0));
        Activity a = start(play);
        layout(a);
        assertTrue(texts(root(a)).contains("精炼"));
    }

    @Test
    public void writingPageShowsRecordCoursesAndCorrectionEntry() {
        Activity main = loginToMain("13700020004");
        View writing = subject(main, 3);
        see(main, writing, "论说文立意与结构");
        // The price line and 0% progress sit on the same page; the ll_writting entry is only
        // attached on layout, so clickShown waits for it.
        see(main, writing, "￥200.0/不限次数");
        assertTrue(texts(writing).contains("0%"));
        clickShown(main, writing, R.id.ll_writting);
        Activity buy = next(main);
        assertEquals("BuyWrittingVIPActivity", buy.getClass().getSimpleName());
    }

    @Test
    public void readAnExamPrepArticle() {
        Activity main = loginToMain("13700020005");
        View english = subject(main, 0);
        clickIn(main, english, "备考资讯", R.id.ll_title);
        Activity list = next(main);
        clickIn(list, root(list), "英语二阅读高分技巧", R.id.content);
        Activity article = next(list);
        see(article, root(article), "定位原文");
        String shown = texts(root(article));
        assertTrue(shown, shown.contains("作者：王老师"));
        // The article time is shown as a raw 13-digit number, not as a formatted date.
        assertTrue(shown, shown.matches("(?s).*时间：\\d{13}.*"));
    }

    @Test
    public void pickACollegeAndOpenACourseBag() {
        Activity main = loginToMain("13700020006");
        see(main, main.findViewById(R.id.tv_college), "经济管理学院");
        click(main, R.id.tv_college);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // Picks the second college in the dialog list; both the college label and the course bag
        // list then switch to it.
        dialog.getListView().performItemClick(null, 1, 1);
        View bags = main.findViewById(R.id.xrv_course_bag);
        see(main, main.findViewById(R.id.tv_college), "工商管理学院");
        see(main, bags, "数学冲刺班");
        assertTrue(texts(bags).contains("4节课"));
        clickIn(main, bags, "数学冲刺班", R.id.ll);
        Activity bag = next(main);
        see(bag, root(bag), "初数基础精讲");
        assertTrue(texts(root(bag)).contains("录播中心"));
        ((TabLayout) bag.findViewById(R.id.tab_course_bag)).getTabAt(1).select();
        // Tab 1 of the bag screen is its live list, which must show the bag's first live session.
        see(bag, bag.findViewById(R.id.fl_course_bag_live), "数学冲刺班 第1次直播");
    }

    @Test
    public void dailyRecommendationSignsInOnce() {
        Activity main = loginToMain("13700020007");
        subject(main, 0);
        clickShown(main, root(main), R.id.ll_living_play);
        Activity day = next(main);
        see(day, root(day), "benevolent");
        // Points are read from the stub server's account, so the +10 check tests the server side
        // of the sign-in and not only the screen.
        int before = server.accounts.get("13700020007").points;
        clickShown(day, root(day), R.id.image_bt);
        waitFor(() -> server.accounts.get("13700020007").points == before + 10);
        // After the award, the day counter shows 1 and the image_btqd image becomes visible.
        see(day, day.findViewById(R.id.sign_day_count), "1");
        layout(day);
        assertEquals(View.VISIBLE, day.findViewById(R.id.image_btqd).getVisibility());
    }

    @Test
    public void secondSignInTheSameDayIsRefused() {
        Activity main = loginToMain("13700020008");
        subject(main, 0);
        clickShown(main, root(main), R.id.ll_living_play);
        Activity first = next(main);
        // Both daily screens are opened before either signs in, so the second one still offers its
        // button when tapped.
        clickShown(main, root(main), R.id.ll_living_play);
        Activity second = next(main);
        see(first, root(first), "benevolent");
        see(second, root(second), "benevolent");
        int before = server.accounts.get("13700020008").points;
        clickShown(first, root(first), R.id.image_bt);
        see(first, first.findViewById(R.id.sign_day_count), "1");
        // Only the first sign-in adds 10; the second is answered with the 今日已签到 toast and the
        // total stays the same.
        assertEquals(before + 10, server.accounts.get("13700020008").points);
        clickShown(second, root(second), R.id.image_bt);
        waitFor(() -> ShadowToast.showedToast("今日已签到"));
        assertEquals(before + 10, server.accounts.get("13700020008").points);
    }

    @Test
    public void headerEntriesOpenTheirScreens() {
        Activity main = loginToMain("13700020009");
        View english = subject(main, 0);
        // Parallel arrays: header entry ids[i] must open the screen named screens[i], each one
        // opened from main in turn.
        int[] ids = {R.id.ll_video_on_demand, R.id.ll_brush_problem, R.id.ll_authentic_verification, R.id.ll_consult};
        String[] screens = {"AttendLectureHistoryActivity", "DoExerciseHistoryActivity", "StageTestActivity", "FalseTopicNoteActivity"};
        for (int i = 0; i < ids.length; i++) {
            clickShown(main, english, ids[i]);
            Activity a = next(main);
            assertEquals(screens[i], a.getClass().getSimpleName());
        }
    }
}
