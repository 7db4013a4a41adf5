/*
 * Exercises the lecture screen: its catalogue, comment, courseware and exercise tabs, the video
 * player, punch-in and face capture, downloads, and the limits the server imposes. Everything runs
 * on Robolectric's paused main looper. run advances its clock, and waitText, scrollTo and tap poll
 * the view tree for a text before acting. The static main field holds the logged-in main activity,
 * and reopen and the tab helpers act on it. Tests change the per-phone account on the shared test
 * server (progress, bought sections, answers, punches) to set up cases, and read it back to check
 * what the app sent.
 */
package com.galnenix.CDClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore.Images.Media;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.aliyun.player.alivcplayerexpand.view.more.SpeedValue;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.galnenix.CDClass.ui.login.LoginActivity;
import com.galnenix.CDClass.utils.DownVideoUtils.DownVideoManerger;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import stubserver.StubServer;

/** The lecture screen: Study tab → English page → a course → PlayVideoAndDoExerciseActivity. */
public class LectureTest extends AppTestBase {
    /**
     * Set by openCourse or by a test before reopen is called. Being static, it keeps the previous
     * test's activity until it is set again.
     */
    static Activity main;

    @Before
    public void tenMinuteVideos() {
        // Runs before each test, so a shorter DURATION_MS set by one test does not carry into the
        // next through the static field.
        AliyunVodPlayerView.DURATION_MS = 600000;
    }

    /** Runs the fake clock on: the stand-in player and downloads tick on it. */
    static void run(long ms) {
        // idleFor runs every task due within ms, delayed ones included, in time order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static View v(Object o) {
        // Accepts an activity, a dialog or a view and returns the root to search: the decor view
        // for the first two and the view itself otherwise. Anything else fails the cast.
        return o instanceof Activity ? ((Activity) o).getWindow().getDecorView() : o instanceof Dialog ? ((Dialog) o).getWindow().getDecorView() : (View) o;
    }

    static TextView waitText(Object in, String text) {
        // With dy 0 the scroll branch short-circuits, so this only waits.
        return scrollTo(in, text, 0);
    }

    /** Waits for the text, scrolling the shown lists down by dy meanwhile. */
    static TextView scrollTo(Object in, String text, int dy) {
        // scroll always returns false, so it never ends the wait on its own. It only moves the
        // lists by dy on each poll, and the condition becomes true once findText finds the text.
        waitFor(() -> findText(v(in), text) != null || dy > 0 && scroll(v(in), dy));
        // The tree is searched again after the wait, so the view returned is the one present now.
        return findText(v(in), text);
    }

    static boolean scroll(View v, int dy) {
        // Shown RecyclerViews are scrolled, but the loop does not descend into them: rows are
        // found later by the text search. run(20) lets the scroll's layout settle.
        if (v instanceof RecyclerView && v.isShown()) v.scrollBy(0, dy);
        for (int i = 0; !(v instanceof RecyclerView) && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) scroll(((ViewGroup) v).getChildAt(i), dy);
        run(20);
        return false;
    }

    /** Taps the nearest clickable view around the text. */
    static void tap(Object in, String text) {
        View v = waitText(in, text);
        while (!v.isClickable() && !v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        run(10);
    }

    /** Logs in, then on the Study tab's English page taps the course's picture. */
    static Activity openCourse(String phone, String course) {
        main = loginToMain(phone);
        return reopen(course);
    }

    static Activity reopen(String course) {
        // The title's parent is the course tile. Every child of it with a click listener is
        // clicked, which reaches the picture.
        ViewGroup tile = (ViewGroup) scrollTo(main, course, 400).getParent();
        for (int i = 0; i < tile.getChildCount(); i++) if (tile.getChildAt(i).hasOnClickListeners()) tile.getChildAt(i).performClick();
        return next(main);
    }

    static void selectTab(Activity a, int tabLayout, String title) {
        TabLayout tl = (TabLayout) a.findViewById(tabLayout);
        // Tabs are matched by title, not position. A title that matches none selects nothing and
        // only runs the clock.
        for (int i = 0; i < tl.getTabCount(); i++) if (title.equals(String.valueOf(tl.getTabAt(i).getText()))) tl.getTabAt(i).select();
        run(10);
    }

    /** The view with this id in the list row that shows text. */
    static View inRow(Activity a, int list, String text, int id) {
        View v = waitText(a.findViewById(list), text);
        while (v.findViewById(id) == null) v = (View) v.getParent();
        return v.findViewById(id);
    }

    /** Taps the catalogue row and waits until the player has the section's video. */
    static void playSection(Activity play, String section, String vid) {
        inRow(play, R.id.xrv_catalogue, section, R.id.ll).performClick();
        // The wait succeeds only once the text "vid: " followed by the id appears on the screen,
        // so a tap that did not switch videos times out here.
        waitText(play, "vid: " + vid);
    }

    static AliyunVodPlayerView player(Activity play) {
        return (AliyunVodPlayerView) play.findViewById(R.id.video_view);
    }

    /** The last shown dialog of this activity. */
    static Dialog dialogOf(Activity a) {
        Dialog last = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // A dialog's context may wrap the activity, so the chain of base contexts is unwrapped
            // to it. Of that activity's dialogs still showing, the last in shown order wins; null
            // means none.
            Context c = d.getContext();
            while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
            if (c == a && d.isShowing()) last = d;
        }
        return last;
    }

    static StubServer.Account account(String phone) {
        return server.accounts.get(phone);
    }

    static boolean finished(String phone, int section) {
        StubServer.Progress p = account(phone).progress.get(section);
        // False both when the section has no progress entry and when its entry is not finished.
        return p != null && p.finished;
    }

    static void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Makes ConnectivityManager report a connected network of the given type; these tests use
        // TYPE_WIFI and TYPE_MOBILE.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void watchingToTheEndIsSavedAndTheSectionReopensFinished() {
        String phone = "13700030001";
        AliyunVodPlayerView.DURATION_MS = 20000; // a short video, watched to its end quickly
        Activity play = openCourse(phone, "英语二核心词汇精讲");
        playSection(play, "第2讲 高频动词", "vid-102");
        // Seeking stays disabled while the section is unfinished.
        assertFalse(player(play).getmControlView().mSeek.isEnabled());
        // Running 25 s covers the whole 20 s video, so it plays to its end.
        run(25000);
        waitFor(() -> finished(phone, 102));
        // The stored seconds equal the full 20 s duration.
        assertEquals(20, account(phone).progress.get(102).seconds);
        play.onBackPressed();
        assertTrue(play.isFinishing());
        Activity again = reopen("英语二核心词汇精讲");
        playSection(again, "第2讲 高频动词", "vid-102");
        // After the section is finished, reopening it allows seeking.
        assertTrue(player(again).getmControlView().mSeek.isEnabled());
    }

    @Test
    public void punchInAndFaceCaptureAtThePunchTime() throws Exception {
        String phone = "13700030002";
        // The permission and the mounted state let the capture write its picture to external
        // storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity play = openCourse(phone, "英语二核心词汇精讲");
        playSection(play, "第1讲 词根词缀入门", "vid-101");
        run(61000); // the section's punch time is at 60 s
        // The player stops at the punch time while the punch dialog is shown.
        assertFalse(player(play).isPlaying());
        dialogOf(play).findViewById(R.id.tv_punch).performClick();
        // The first punch is recorded with kind dynamic, and only then does the photo dialog
        // appear.
        waitFor(() -> account(phone).punches.size() == 1 && "dynamic".equals(account(phone).punches.get(0).get("kind")));
        waitFor(() -> dialogOf(play) != null && dialogOf(play).findViewById(R.id.img_photo) != null);
        Dialog photo = dialogOf(play);
        photo.findViewById(R.id.img_photo).performClick();
        // As the camera: write the picture where the screen registered it with MediaStore.
        ContentValues asked = shadowOf(play.getContentResolver()).getInsertStatements().get(0).getContentValues();
        File shot = new File(Environment.getExternalStorageDirectory(), asked.getAsString(Media.RELATIVE_PATH) + "/" + asked.getAsString(Media.DISPLAY_NAME));
        shot.getParentFile().mkdirs();
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, new FileOutputStream(shot));
        // Returning RESULT_OK for the camera intent the screen started lets it read the file just
        // written.
        shadowOf(play).receiveResult(shadowOf(play).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        photo.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> account(phone).punches.size() == 2 && "photo".equals(account(phone).punches.get(1).get("kind")));
        waitFor(() -> "抓拍成功！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void catalogueListsSectionsAndATapSwitchesThePlayer() {
        Activity play = openCourse("13700030003", "英语二核心词汇精讲");
        waitText(play, "第2讲 高频动词");
        String shown = texts(v(play));
        // Each duration shows as minutes and seconds on the line under its title.
        assertTrue(shown, shown.contains("第1讲 词根词缀入门\n21分钟0秒") && shown.contains("第2讲 高频动词\n25分钟0秒"));
        playSection(play, "第1讲 词根词缀入门", "vid-101");
        playSection(play, "第2讲 高频动词", "vid-102");
        assertEquals("第2讲 高频动词", player(play).getmControlView().getmTitlebarText().getText().toString());
    }

    @Test
    public void fullScreenAndBackKeepPlaying() {
        Activity play = openCourse("13700030014", "英语二核心词汇精讲");
        playSection(play, "第1讲 词根词缀入门", "vid-101");
        player(play).getmControlView().mFull.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, play.getRequestedOrientation());
        // assertSame shows that turning the screen keeps the same activity instance rather than
        // recreating it.
        assertSame(play, turn(play, true));
        player(play).getmControlView().mFull.performClick();
        assertSame(play, turn(play, false));
        // Playback continues through both orientation changes.
        assertTrue(player(play).isPlaying());
    }

    @Test
    public void postedCommentShowsInTheList() {
        Activity play = openCourse("13700030004", "英语二核心词汇精讲");
        selectTab(play, R.id.lecture_tablayout, "评论");
        waitText(play, "词根讲得很清楚，记单词快多了。");
        ((TextView) play.findViewById(R.id.et_comment)).setText("例句很有用");
        play.findViewById(R.id.image_send).performClick();
        // The list is searched only after the server has received the text with otherId 1.
        waitFor(() -> server.comments.stream().anyMatch(c -> "例句很有用".equals(c.get("content")) && c.get("otherId").equals(1)));
        // The new comment may lie below the visible rows, so the list is scrolled while waiting.
        scrollTo(play.findViewById(R.id.xrv_comment), "例句很有用", 400);
    }

    @Test
    public void coursewareIsListedAndDownloadedToAFile() throws Exception {
        Activity play = openCourse("13700030005", "英语二核心词汇精讲");
        selectTab(play, R.id.lecture_tablayout, "课件");
        waitText(play, "词根词缀表.doc");
        tap(play, "核心词汇讲义.pdf");
        // The dialog naming the aixue folder appears once the file is saved.
        waitFor(() -> dialogOf(play) != null && findText(v(dialogOf(play)), "aixue") != null);
        File file = new File(Environment.getExternalStorageDirectory(), "aixue/核心词汇讲义.pdf");
        // The bytes are read as UTF-8 and must equal "courseware " followed by the file name.
        assertEquals("courseware 核心词汇讲义.pdf", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
    }

    /** The exercise tab shows the set of the section last chosen on this screen, not that of a lecture seen before. */
    @Test
    public void exerciseOfTheSectionShowsAndAnAnswerIsRecorded() {
        String phone = "13700030006";
        Activity before = openCourse(phone, "英语二核心词汇精讲");
        playSection(before, "第1讲 词根词缀入门", "vid-101"); // a lecture seen before
        // Closing the earlier lecture lets the later checks show that its set no longer reacts.
        end(before);
        // Marking 302 bought lets the later tap on 词义辨析题 play, instead of opening the purchase
        // screen as in theExerciseStillAnswersAfterTheBuyScreenIsLeft.
        account(phone).sections.add(302);
        Activity play = reopen("完形填空类型化精练");
        selectTab(play, R.id.lecture_tablayout, "精炼"); // no section chosen yet
        selectTab(play, R.id.lecture_tablayout, "目录");
        playSection(play, "逻辑关系题", "vid-301");
        assertNull(findText(v(play), "benevolent"));
        selectTab(play, R.id.lecture_tablayout, "精炼");
        waitText(play, "He was tired; ____, he kept working.");
        play.findViewById(R.id.look_explain).performClick();
        // Asking for the explanation before answering only shows a toast.
        assertEquals("请先答题后查看解析！", ShadowToast.getTextOfLatestToast());
        tap(play.findViewById(R.id.reader_view_pager), "nevertheless");
        // The stored value is the chosen option's index: nevertheless gives 1 under key 4:1, and
        // usage, option 2 of the new set, gives 2 under 90:1.
        waitFor(() -> Integer.valueOf(1).equals(account(phone).answers.get("4:1")));
        // Section 302 gets a set of its own here; choosing it replaces the set, whose answers are its own.
        JsonObject set = JsonParser.parseString("{id: 90, subjectId: 10, sectionId: 302, category: 1, score: 2, content: 'Big and large differ in ____.',"
                + " option: ['sound', 'meaning', 'usage'], answer: 2, analysis: ''}").getAsJsonObject();
        // A reading passage follows it, with two questions.
        JsonObject reading = JsonParser.parseString("{id: 91, subjectId: 10, sectionId: 302, category: 4, score: 0, content: 'Words differ.', analysis: '', questionList:"
                + " [{content: 'Q1', option: ['a', 'b'], answer: 0, analysis: ''}, {content: 'Q2', option: ['c', 'd'], answer: 0, analysis: ''}]}").getAsJsonObject();
        // Both questions are added to the shared server data and removed in finally, so later
        // tests see the original list even when an assertion fails.
        server.data.getAsJsonArray("questions").add(set);
        server.data.getAsJsonArray("questions").add(reading);
        try {
            selectTab(play, R.id.lecture_tablayout, "目录");
            playSection(play, "词义辨析题", "vid-302");
            selectTab(play, R.id.lecture_tablayout, "精炼");
            waitText(play, "Big and large differ in ____.");
            // The old set is gone from the pager, not just scrolled out of view.
            assertNull(findText(v(play), "He was tired"));
            tap(play.findViewById(R.id.reader_view_pager), "usage");
            waitFor(() -> Integer.valueOf(2).equals(account(phone).answers.get("90:1")));
            // The passage's second question comes after the one of the first page: number 3.
            ViewPager pages = (ViewPager) play.findViewById(R.id.reader_view_pager);
            // Outer page 1 holds the reading passage, and inner vp_read page 1 is Q2. Page 0 had
            // one question and Q1 is number 2, so the counter starts with 3/.
            pages.setCurrentItem(1);
            run(10);
            ((ViewPager) pages.findViewById(R.id.vp_read)).setCurrentItem(1);
            run(10);
            assertTrue(((TextView) play.findViewById(R.id.all_and_now_topic_tv)).getText().toString().startsWith("3/"));
        } finally {
            server.data.getAsJsonArray("questions").remove(set);
            server.data.getAsJsonArray("questions").remove(reading);
        }
        // Once the lecture is closed its sets answer nothing more: a stage test's choices send no answer to them.
        end(play);
        Activity test = next(ExerciseTest.stage(main, 0));
        ExerciseTest.await(test, "abundant");
        ExerciseTest.answer(test, 0, 0);
        // Option 0 would have overwritten 4:1 with 0 if the closed lecture's set still answered,
        // so it must remain 1.
        assertEquals(Integer.valueOf(1), account(phone).answers.get("4:1"));
    }

    /** Leaving the purchase screen of an unbought section leaves the exercise set answering. */
    @Test
    public void theExerciseStillAnswersAfterTheBuyScreenIsLeft() {
        String phone = "13700030015";
        Activity play = openCourse(phone, "完形填空类型化精练");
        playSection(play, "逻辑关系题", "vid-301");
        selectTab(play, R.id.lecture_tablayout, "精炼");
        waitText(play, "He was tired; ____, he kept working.");
        selectTab(play, R.id.lecture_tablayout, "目录");
        // Section 302 is not bought for this phone, so the tap opens the purchase screen instead
        // of playing.
        inRow(play, R.id.xrv_catalogue, "词义辨析题", R.id.ll).performClick();
        Activity buy = next(play);
        buy.findViewById(R.id.left_back_arrow).performClick();
        end(buy);
        selectTab(play, R.id.lecture_tablayout, "精炼");
        tap(play.findViewById(R.id.reader_view_pager), "nevertheless");
        // After the purchase screen is left, an answer is still recorded for the earlier set.
        waitFor(() -> Integer.valueOf(1).equals(account(phone).answers.get("4:1")));
    }

    @Test
    public void speedOfAFinishedSectionCanBeSetTo1_5() {
        String phone = "13700030007";
        AliyunVodPlayerView.DURATION_MS = 20000;
        Activity play = openCourse(phone, "阅读理解真题精讲");
        playSection(play, "第1讲 阅读方法总论(试听)", "vid-201");
        run(25000);
        waitFor(() -> finished(phone, 201));
        // Tapping the finished section again shows the more button, which stays hidden while
        // seeking is locked.
        inRow(play, R.id.xrv_catalogue, "第1讲 阅读方法总论(试听)", R.id.ll).performClick();
        waitFor(() -> player(play).getmControlView().mMore.getVisibility() == View.VISIBLE);
        play.findViewById(R.id.startplay).performClick(); // lifts the cover off the player
        player(play).getmControlView().mMore.performClick();
        ((RadioButton) dialogOf(play).findViewById(R.id.rb_speed_onehalf)).setChecked(true);
        assertEquals(SpeedValue.OneHalf, player(play).getCurrentSpeed());
    }

    @Test
    public void downloadedSectionIsListedInMyDownloads() {
        network(ConnectivityManager.TYPE_WIFI);
        Activity left = openCourse("13700030008", "英语二核心词汇精讲");
        waitText(left, "第2讲 高频动词");
        end(left); // a lecture left before no longer answers downloads
        Activity play = reopen("英语二核心词汇精讲");
        // Toasts are counted from here so the check proves the tap gives exactly one, not a second
        // one from the lecture ended before.
        int toasts = ShadowToast.shownToastCount();
        inRow(play, R.id.xrv_catalogue, "第2讲 高频动词", R.id.image_down).performClick();
        waitText(play, "下载中");
        waitFor(() -> DownVideoManerger.getInstance().findOneFromTitle("第2讲 高频动词") != null);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("开始下载视频", ShadowToast.getTextOfLatestToast());
        // Advances the clock far enough for the download to reach 已完成.
        run(6000);
        waitText(play, "已完成");
        selectTab(main, R.id.tl_main, "我的");
        tap(main, "我的下载");
        waitText(next(main), "第2讲 高频动词");
    }

    @Test
    public void downloadingIsPausedStartedAndDeleted() {
        network(ConnectivityManager.TYPE_WIFI);
        String section = "第1讲 阅读方法总论(试听)";
        Activity play = openCourse("13700030009", "阅读理解真题精讲");
        inRow(play, R.id.xrv_catalogue, section, R.id.image_down).performClick();
        waitText(play, "下载中");
        // The download starts once the server's play parameters are in.
        waitFor(() -> DownVideoManerger.getInstance().findOneFromTitle(section) != null);
        run(600);
        selectTab(main, R.id.tl_main, "我的");
        tap(main, "我的下载");
        Activity downloads = next(main);
        downloads.findViewById(R.id.rl_downloading).performClick();
        Activity ing = next(downloads);
        // Switching tabs runs the fake clock on by a varying amount, so the shown step is the download's own.
        int shown = DownVideoManerger.getInstance().findOneFromTitle(section).getAliyunDownloadMediaInfo().getProgress();
        assertTrue(shown > 0);
        // The downloading screen shows the same percentage the manager reports.
        waitText(ing, "正在下载" + shown + "%");
        ing.findViewById(R.id.rl_pauseall).performClick();
        waitText(ing, "已暂停");
        // Screens left before no longer answer: one stop, one toast.
        end(play);
        end(ing);
        downloads.findViewById(R.id.rl_downloading).performClick();
        ing = next(downloads);
        ing.findViewById(R.id.rl_startall).performClick();
        run(600);
        // Exactly 10 more percent is expected after 600 ms of running once the download is started
        // again.
        waitText(ing, "正在下载" + (shown + 10) + "%");
        int toasts = ShadowToast.shownToastCount();
        ing.findViewById(R.id.rl_pauseall).performClick();
        waitText(ing, "已暂停");
        // The pause gives one toast, so the screens ended earlier did not add their own.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        tap(ing, "管理");
        tap(ing, section);
        ing.findViewById(R.id.rl_pauseall).performClick(); // now "删除"
        run(10);
        // The section disappears both from the screen and from the download manager.
        assertNull(findText(v(ing), section));
        assertNull(DownVideoManerger.getInstance().findOneFromTitle(section));
    }

    @Test
    public void overTheDailyLimitTheBlockingDialogClosesTheLecture() {
        String phone = "13700030010";
        main = loginToMain(phone);
        // Today's learned seconds are set to the limit in minutes times 60 (for a 120-minute
        // limit, 7200 s), so the lecture opens already at the limit.
        account(phone).learnedSeconds.put(StubServer.today(), server.data.get("learnLimitMinutes").getAsInt() * 60);
        Activity play = reopen("英语二核心词汇精讲");
        waitFor(() -> dialogOf(play) != null);
        waitText(dialogOf(play), "今日学习时长已达上限");
        // Pressing ll_cacel finishes the lecture, not only the dialog.
        dialogOf(play).findViewById(R.id.ll_cacel).performClick();
        assertTrue(play.isFinishing());
    }

    @Test
    public void unfinishedSectionResumesWithSeekingLockedAndAnUnboughtOneIsRefused() {
        String phone = "13700030011";
        main = loginToMain(phone);
        StubServer.Progress p = new StubServer.Progress();
        p.seconds = 125;
        // 125 s of stored progress on a bought section makes the player start at 125000 ms.
        account(phone).progress.put(202, p);
        account(phone).sections.add(202);
        Activity play = reopen("阅读理解真题精讲");
        playSection(play, "第2讲 细节题", "vid-202");
        assertEquals(125000, player(play).getmCurrentPosition());
        assertFalse(player(play).getmControlView().mSeek.isEnabled());
        // The more menu stays hidden for an unfinished section.
        assertEquals(View.GONE, player(play).getmControlView().mMore.getVisibility());
        // With no bought sections, the next catalogue tap is refused with a toast.
        account(phone).sections.clear();
        inRow(play, R.id.xrv_catalogue, "第2讲 细节题", R.id.ll).performClick();
        waitFor(() -> "该章节需购买后观看".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void expiredLoginSendsTheUserToLogin() {
        String phone = "13700030012";
        main = loginToMain(phone);
        // Removing this phone's sessions on the server makes the lecture's next request fail as
        // logged out.
        server.sessions.values().removeIf(a -> a.phone.equals(phone));
        Activity play = reopen("英语二核心词汇精讲");
        assertEquals(LoginActivity.class, next(play).getClass());
        // The login screen opens and the lecture finishes behind it.
        assertTrue(play.isFinishing());
    }

    @Test
    public void downloadOnMobileDataIsRefusedUnderWifiOnly() {
        network(ConnectivityManager.TYPE_MOBILE);
        Activity play = openCourse("13700030013", "英语二核心词汇精讲");
        inRow(play, R.id.xrv_catalogue, "第1讲 词根词缀入门", R.id.image_down).performClick();
        run(100);
        // On a mobile network the tap only shows a toast pointing to the download setting.
        assertEquals("请在设置中更改下载设置", ShadowToast.getTextOfLatestToast());
        // No download is created for the section.
        assertNull(DownVideoManerger.getInstance().findOneFromTitle("第1讲 词根词缀入门"));
    }
}
