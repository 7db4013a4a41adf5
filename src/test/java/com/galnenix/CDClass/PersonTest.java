/*
 * Exercises the Me tab and the screens its rows open, under Robolectric against the stub server
 * from the base class. Each test logs in with its own phone number and opens screens through open,
 * which clicks a view and returns the next started activity. Screens are read through shown, which
 * idles, lays the window out at 1080 by 4000, dispatches pre-draw and idles again. Tests change
 * account objects on the server directly. They then check the server record, what the screens
 * display, or both, often after reopening a screen so that it reloads from the server.
 */
package com.galnenix.CDClass;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.galnenix.CDClass.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import javax.imageio.ImageIO;

import stubserver.StubServer;
import stubserver.StubServer.Account;

/** The Me tab: name and avatar, profile, my courses, points, questions, settings. */
public class PersonTest extends AppTestBase {
    /** Lays the screen out (lists build their rows) and gives its texts. */
    static String shown(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        View v = a.getWindow().getDecorView();
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
        // Dispatching pre-draw runs listeners that wait for a laid-out view, such as image loads
        // that need a size; the second idle runs the work those listeners post.
        v.getViewTreeObserver().dispatchOnPreDraw();
        shadowOf(Looper.getMainLooper()).idle();
        return texts(v);
    }

    /**
     * Polls until the laid-out screen contains text anywhere, as a substring.
     */
    static void waitShown(Activity a, String text) { waitFor(() -> shown(a).contains(text)); }

    /**
     * Index 3 of the main tab bar is the Me tab; the layout pass attaches its page.
     */
    static Activity meTab(String phone) {
        Activity main = loginToMain(phone);
        ((TabLayout) main.findViewById(R.id.tl_main)).getTabAt(3).select();
        shown(main);
        return main;
    }

    static Activity open(Activity from, int id) {
        click(from, id);
        return next(from);
    }

    /** Clicks the shown text (or the nearest clickable view around it), as a tap on it does. */
    static void tap(Activity a, String text) {
        // Lays out first so list rows exist, then climbs from the matched text view up through its
        // parents to the first one with a click listener.
        shown(a);
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A depth-first search that returns the first visible TextView whose text equals text exactly.
     * A view that is not visible hides its whole subtree, and null means no match.
     */
    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** What the points tab of the given type (0 income, 1 spending, 2 all) shows. */
    static String pointsTab(Activity a, int type) {
        shown(a);
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            // Picks the fragment by its "type" argument rather than its position; returns "" when
            // no fragment has that type.
            if (f.getArguments().getInt("type") == type) return texts(f.getView());
        }
        return "";
    }

    static Account account(String phone) { return server.accounts.get(phone); }

    /** Presses the positive button of the dialog shown last. */
    static void confirm() {
        // Handles both the support and the framework AlertDialog, since screens may show either
        // kind.
        Dialog d = ShadowDialog.getLatestDialog();
        (d instanceof AlertDialog ? ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void meTabShowsMyNameAndEachRowOpensItsScreen() {
        Activity main = loginToMain("13700040001");
        // The nickname is changed after login but before the Me tab opens, so the tab's own load
        // must pick it up.
        account("13700040001").nickname = "林一";
        ((TabLayout) main.findViewById(R.id.tl_main)).getTabAt(3).select();
        waitShown(main, "林一");
        Activity platform = open(main, R.id.my_platform);
        waitShown(platform, "MBA联考备考助手");
        // rows and screens are parallel arrays: row i must open screens[i] plus "Activity", so
        // R.id.myscore opens MyCourseActivity.
        int[] rows = {R.id.myscore, R.id.my_vip, R.id.my_points, R.id.my_download, R.id.my_consult, R.id.my_live, R.id.my_attend_lecture,
                R.id.my_do_exercise, R.id.my_false_topic_note, R.id.my_information, R.id.my_resume, R.id.my_setting, R.id.my_real_name, R.id.my_privacy};
        String[] screens = {"MyCourse", "MyVIP", "MyPoints", "MyDownLoad", "MyConsult", "MyLive", "MyAttendLecture", "MyDoExercise",
                "MyFalseTopicNote", "MyInformation", "MyResume", "PersonSetting", "RealNameApprove", "Privacy"};
        for (int i = 0; i < rows.length; i++) {
            Activity screen = open(main, rows[i]);
            assertEquals(screens[i] + "Activity", screen.getClass().getSimpleName());
            // A screen that is not finishing has not bounced straight back, for example to login.
            assertFalse(screens[i], screen.isFinishing());
        }
    }

    @Test
    public void editedNameAndTargetSchoolAreSavedAndShownAfterReload() {
        String phone = "13700040002";
        Activity main = meTab(phone);
        Activity info = open(main, R.id.my_information);
        // The nickname shown before editing is the account's default one.
        waitShown(info, "学员0002");
        click(info, R.id.re_nickname);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.rename_edit)).setText("王小二");
        confirm();
        ((EditText) info.findViewById(R.id.edt_my_school)).setText("北方大学经济管理学院");
        // The right_text button saves both edits in one request; the rename dialog alone sends
        // nothing checked here.
        click(info, R.id.right_text);
        waitFor(() -> "王小二".equals(account(phone).nickname));
        // The target school is stored under the targetCollegeName key of the account's info map.
        assertEquals("北方大学经济管理学院", account(phone).info.get("targetCollegeName"));
        waitFor(() -> "保存个人信息成功".equals(ShadowToast.getTextOfLatestToast()));
        // Reopening the screen reloads from the server, so the edits must come back from there,
        // not from the old screen.
        Activity again = open(main, R.id.my_information);
        waitShown(again, "王小二");
        assertEquals("北方大学经济管理学院", ((EditText) again.findViewById(R.id.edt_my_school)).getText().toString());
    }

    @Test
    public void anEducationPickedFromTheWheelIsShownAndLeavesTheBirthAlone() {
        Activity info = open(meTab("13700040010"), R.id.my_information);
        waitShown(info, "学员0010");
        String birth = ((TextView) info.findViewById(R.id.tv_birth)).getText().toString();
        click(info, R.id.re_education);
        Dialog wheel = ShadowDialog.getLatestDialog();
        ((NumberPicker) wheel.findViewById(R.id.wheel_one)).setValue(1);
        wheel.findViewById(R.id.tv_wheel_ok).performClick();
        assertEquals("统招本科", ((TextView) info.findViewById(R.id.edt_education)).getText().toString());
        // Picking an education must leave the birth text exactly as it was.
        assertEquals(birth, ((TextView) info.findViewById(R.id.tv_birth)).getText().toString());
    }

    @Test
    public void avatarPickedFromTheGalleryIsUploadedAndBecomesMyAvatar() throws Exception {
        String phone = "13700040003";
        // External storage is marked mounted before the Me tab opens.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity main = meTab(phone);
        Activity info = open(main, R.id.my_information);
        waitShown(info, "学员0003");
        click(info, R.id.re_head);
        // Tapping the avatar row starts a GET_CONTENT request for a result, whose intent is
        // replayed below.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        byte[] png = png(7, 5);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // Registers the PNG bytes at the content uri, so the app reads them when it opens that
        // uri.
        shadowOf(info.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png));
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        waitFor(() -> account(phone).userProfile.contains("staticFile/get?id="));
        // Drops everything up to the last "id=" to get the upload id; ".../staticFile/get?id=12"
        // gives 12.
        int id = Integer.parseInt(account(phone).userProfile.replaceAll(".*id=", ""));
        // The stored upload must equal the picked bytes exactly.
        assertArrayEquals(png, server.uploads.get(id).bytes);
        ImageView shownHead = (ImageView) open(main, R.id.my_information).findViewById(R.id.image_head);
        waitFor(() -> showsImage(shownHead, account(phone).userProfile));
        // Pausing and resuming the main activity makes the Me tab reload, after which its head
        // image must show the new avatar.
        Instrumentation ins = ReflectionHelpers.getField(main, "mInstrumentation");
        ins.callActivityOnPause(main);
        ins.callActivityOnResume(main);
        ImageView meHead = (ImageView) main.findViewById(R.id.image_head);
        waitFor(() -> showsImage(meHead, account(phone).userProfile));
    }

    /** True once the view shows the picture at url, loaded without error. */
    static boolean showsImage(ImageView v, String url) {
        shown((Activity) v.getContext());
        // Glide keeps its Request in the view's tag; the check needs that request complete and its
        // model field equal to url.
        Object r = v.getTag();
        return r instanceof Request && ((Request) r).isComplete() && url.equals(ReflectionHelpers.getField(r, "model"));
    }

    static byte[] png(int w, int h) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Encodes a blank w by h RGB image as PNG; these are the bytes the avatar upload is
        // checked against.
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    @Test
    public void myCoursesListPaidFreeAndExpired() {
        String phone = "13700040004";
        Activity main = meTab(phone);
        account(phone).courses.add(2); // fixture: a paid course bought before, and an expired one
        account(phone).overdue.add(5);
        Activity courses = open(main, R.id.myscore);
        waitShown(courses, "阅读理解真题精讲");
        // The free course is not in the first list shown; it appears only after the 免费 tab is
        // tapped.
        assertFalse(shown(courses).contains("英语二核心词汇精讲"));
        tap(courses, "免费");
        waitShown(courses, "英语二核心词汇精讲");
        tap(courses, "已过期");
        waitShown(courses, "数学真题串讲");
        tap(courses, "数学真题串讲");
        // Tapping an expired course only shows this toast.
        assertEquals("功能正在来的路上", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myPointsSplitIncomeAndSpendingAndShowHowToEarn() {
        String phone = "13700040005";
        Activity main = meTab(phone);
        // Adds one income of 20 and one spending of 5 to the account's points record.
        server.addPoints(account(phone), 20, "填写目标院校");
        server.addPoints(account(phone), -5, "兑换课程");
        Activity points = open(main, R.id.my_points);
        waitShown(points, "兑换课程");
        assertTrue(shown(points).contains("填写目标院校"));
        ((TabLayout) points.findViewById(R.id.my_points_tablayout)).getTabAt(1).select();
        waitFor(() -> pointsTab(points, 0).contains("+20"));
        assertFalse(pointsTab(points, 0).contains("兑换课程"));
        ((TabLayout) points.findViewById(R.id.my_points_tablayout)).getTabAt(2).select();
        waitFor(() -> pointsTab(points, 1).contains("-5"));
        assertFalse(pointsTab(points, 1).contains("填写目标院校"));
        // Marks today as a sign-in day, so the sign-in task shows as done while the target-school
        // task stays not done.
        account(phone).signDays.add(StubServer.today());
        Activity earn = open(points, R.id.rel_earn_score);
        waitShown(earn, "转发课程（0/6)");
        assertTrue(shown(earn).contains("推荐并签到\n完成"));
        assertTrue(shown(earn).contains("填写您的目标院校\n未完成"));
    }

    @Test
    public void myQuestionsAreListed() {
        // The seeded account 13800000000 asked the English teacher; the maths question is 13900000000's.
        Activity consult = open(meTab("13800000000"), R.id.my_consult);
        waitShown(consult, "阅读题总是在两个选项间纠结怎么办？");
        assertTrue(shown(consult).contains("英语老师"));
        assertFalse(shown(consult).contains("数学老师"));
    }

    @Test
    public void settingsKeepWifiSwitchesClearTheCacheAndShowAbout() throws Exception {
        Activity main = meTab("13700040007");
        File junk = new File(main.getCacheDir(), "junk.bin");
        // A 3 MiB file in the cache directory must be reported as 3.0MB by the settings screen.
        try (FileOutputStream out = new FileOutputStream(junk)) { out.write(new byte[3 * 1024 * 1024]); }
        Activity settings = open(main, R.id.my_setting);
        assertTrue(shown(settings), shown(settings).contains("3.0MB"));
        ((CompoundButton) settings.findViewById(R.id.sb_bt_wifi_watch)).setChecked(false);
        click(settings, R.id.left_back_arrow);
        assertTrue(settings.isFinishing());
        Activity reopened = open(main, R.id.my_setting);
        // The reopened screen keeps the switch off while the download switch stays on.
        assertFalse(((CompoundButton) reopened.findViewById(R.id.sb_bt_wifi_watch)).isChecked());
        assertTrue(((CompoundButton) reopened.findViewById(R.id.sb_bt_wifi_download)).isChecked());
        click(reopened, R.id.clearcache);
        confirm();
        // Confirming clear cache deletes the file, and the size text no longer shows MB.
        assertFalse(junk.exists());
        assertFalse(shown(reopened).contains("MB"));
        // The confirm dialog is kept so the wait below can tell the about dialog apart from it.
        Dialog confirmDialog = ShadowAlertDialog.getLatestAlertDialog();
        click(reopened, R.id.rel_about);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != confirmDialog);
        assertEquals("MBA联考备考助手", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void anExpiredSessionSendsTheMeScreensToTheLoginForm() {
        String phone = "13700040008";
        Activity main = loginToMain(phone);
        // Removes every session of this phone, so the login the app holds goes stale.
        server.sessions.values().removeIf(a -> a.phone.equals(phone));
        ((TabLayout) main.findViewById(R.id.tl_main)).getTabAt(3).select();
        // Selecting the Me tab with the stale session starts the login form, and so does the
        // information screen.
        assertLoginForm(next(main));
        assertLoginForm(next(open(main, R.id.my_information)));
        Activity courses = open(main, R.id.myscore);
        assertLoginForm(next(courses));
        // The course screen also leads to login and finishes itself.
        assertTrue(courses.isFinishing());
    }

    /** The login form is shown and stays (no bounce back to the main screen on a stale saved login). */
    static void assertLoginForm(Activity a) {
        assertEquals(LoginActivity.class, a.getClass());
        assertFalse(a.isFinishing());
        // The phone-number field shows the form is really on screen.
        assertNotNull(a.findViewById(R.id.phone_number_et));
    }
}
