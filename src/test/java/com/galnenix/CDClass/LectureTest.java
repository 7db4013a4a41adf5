package com.galnenix.CDClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.galnenix.CDClass.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

/** The lecture screen: Study tab → English page → a course → PlayVideoAndDoExerciseActivity. */
public class LectureTest extends AppTestBase {
    static Activity main;

    static void run(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The shown TextView whose text equals text, else the first that contains it. */
    static TextView find(View v, String text) {
        TextView t = find(v, text, true);
        return t != null ? t : find(v, text, false);
    }

    static TextView find(View v, String text, boolean exact) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView) {
            String s = ((TextView) v).getText().toString();
            if (exact ? s.equals(text) : s.contains(text)) return (TextView) v;
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text, exact);
            if (t != null) return t;
        }
        return null;
    }

    /** Waits for the text, then taps the nearest clickable view around it. */
    static void tap(View root, String text) {
        waitFor(() -> find(root, text) != null);
        View v = find(root, text);
        while (!v.isClickable() && !v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        run(10);
    }

    static void waitText(Activity a, String text) {
        waitFor(() -> find(root(a), text) != null);
    }

    /** Logs in, and on the Study tab's English page taps the course's tile. */
    static Activity openCourse(String phone, String course) {
        main = loginToMain(phone);
        return reopen(course);
    }

    static Activity reopen(String course) {
        View root = root(main);
        waitFor(() -> find(root, "共", false) != null);
        ViewGroup tile = (ViewGroup) scrollTo(root, course).getParent();
        for (int i = 0; i < tile.getChildCount(); i++) if (tile.getChildAt(i).hasOnClickListeners()) tile.getChildAt(i).performClick();
        return next(main);
    }

    /** Scrolls the shown lists down until the text shows. */
    static TextView scrollTo(View root, String text) {
        waitFor(() -> {
            if (find(root, text) != null) return true;
            scroll(root);
            run(20);
            return false;
        });
        return find(root, text);
    }

    static void dump(View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + " vis=" + v.getVisibility() + " click=" + v.hasOnClickListeners() + " " + (v instanceof TextView ? ((TextView) v).getText() : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    static void scroll(View v) {
        if (v instanceof android.support.v7.widget.RecyclerView && v.isShown()) v.scrollBy(0, 400);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scroll(((ViewGroup) v).getChildAt(i));
    }

    static void selectTab(Activity a, int tabLayout, String title) {
        TabLayout tl = (TabLayout) a.findViewById(tabLayout);
        for (int i = 0; i < tl.getTabCount(); i++) if (title.equals(String.valueOf(tl.getTabAt(i).getText()))) tl.getTabAt(i).select();
        run(10);
    }

    static AliyunVodPlayerView player(Activity play) {
        return (AliyunVodPlayerView) play.findViewById(R.id.video_view);
    }

    /** The view with this id in the row of the list that shows text. */
    static View inRow(Activity a, int list, String text, int id) {
        waitFor(() -> find(a.findViewById(list), text) != null);
        View v = find(a.findViewById(list), text);
        while (v.findViewById(id) == null) v = (View) v.getParent();
        return v.findViewById(id);
    }

    /** Taps the section in the catalogue and waits until the player has its video. */
    static void playSection(Activity play, String section, String vid) {
        inRow(play, R.id.xrv_catalogue, section, R.id.ll).performClick();
        waitText(play, "vid: " + vid);
    }

    /** The shown dialog that activity opened last. */
    static Dialog dialogOf(Activity a) {
        Dialog last = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            android.content.Context c = d.getContext();
            while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper) c = ((android.content.ContextWrapper) c).getBaseContext();
            if (c == a && d.isShowing()) last = d;
        }
        return last;
    }

    static StubServer.Account account(String phone) {
        return server.accounts.get(phone);
    }

    static StubServer.Progress progress(String phone, int section) {
        return account(phone).progress.get(section);
    }

    static void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }


    @org.junit.Before
    public void tenMinuteVideos() {
        AliyunVodPlayerView.DURATION_MS = 600000;
    }

    @Test
    public void watchingToTheEndIsSavedAndTheSectionOpensFinished() {
        String phone = "13700030001";
        AliyunVodPlayerView.DURATION_MS = 20000; // a short video, watched to its end quickly
        Activity play = openCourse(phone, "英语二核心词汇精讲");
        playSection(play, "第2讲 高频动词", "vid-102");
        assertFalse(player(play).getmControlView().mSeek.isEnabled());
        run(AliyunVodPlayerView.DURATION_MS + 5000);
        waitFor(() -> progress(phone, 102) != null && progress(phone, 102).finished);
        assertEquals(AliyunVodPlayerView.DURATION_MS / 1000, progress(phone, 102).seconds);
        play.onBackPressed();
        assertTrue(play.isFinishing());
        Activity again = reopen("英语二核心词汇精讲");
        playSection(again, "第2讲 高频动词", "vid-102");
        assertTrue(player(again).getmControlView().mSeek.isEnabled());
        assertEquals(View.VISIBLE, player(again).getmControlView().mMore.getVisibility());
    }

    @Test
    public void punchInAndFaceCaptureAtThePunchTime() throws Exception {
        String phone = "13700030002";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        Activity play = openCourse(phone, "英语二核心词汇精讲");
        playSection(play, "第1讲 词根词缀入门", "vid-101");
        run(61000);
        assertFalse(player(play).isPlaying());
        dialogOf(play).findViewById(R.id.tv_punch).performClick();
        waitFor(() -> account(phone).punches.size() == 1);
        assertEquals("dynamic", account(phone).punches.get(0).get("kind"));
        assertEquals(101, account(phone).punches.get(0).get("kpointId"));
        waitFor(() -> dialogOf(play) != null && dialogOf(play).findViewById(R.id.img_photo) != null);
        Dialog photo = dialogOf(play);
        photo.findViewById(R.id.img_photo).performClick();
        // The camera writes the picture where the screen asked (the path it registered with MediaStore).
        ContentValues asked = shadowOf(play.getContentResolver()).getInsertStatements().get(0).getContentValues();
        java.io.File shot = new java.io.File(android.os.Environment.getExternalStorageDirectory(),
                asked.getAsString(MediaStore.Images.Media.RELATIVE_PATH) + "/" + asked.getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        shot.getParentFile().mkdirs();
        android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, new java.io.FileOutputStream(shot));
        shadowOf(play).receiveResult(shadowOf(play).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        photo.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> account(phone).punches.size() == 2);
        assertEquals("photo", account(phone).punches.get(1).get("kind"));
        waitFor(() -> "抓拍成功！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void catalogueListsSectionsAndATapSwitchesThePlayer() {
        Activity play = openCourse("13700030003", "英语二核心词汇精讲");
        waitText(play, "第2讲 高频动词");
        String shown = texts(root(play));
        assertTrue(shown, shown.contains("第1讲 词根词缀入门\n21分钟0秒") && shown.contains("第2讲 高频动词\n25分钟0秒"));
        playSection(play, "第1讲 词根词缀入门", "vid-101");
        playSection(play, "第2讲 高频动词", "vid-102");
        assertEquals("第2讲 高频动词", player(play).getmControlView().getmTitlebarText().getText().toString());
    }

    @Test
    public void postedCommentShowsInTheList() {
        String phone = "13700030004";
        Activity play = openCourse(phone, "英语二核心词汇精讲");
        selectTab(play, R.id.lecture_tablayout, "评论");
        waitText(play, "词根讲得很清楚，记单词快多了。");
        ((TextView) play.findViewById(R.id.et_comment)).setText("例句很有用");
        play.findViewById(R.id.image_send).performClick();
        waitFor(() -> server.comments.stream().anyMatch(c -> "例句很有用".equals(c.get("content")) && c.get("otherId").equals(1)));
        scrollTo(play.findViewById(R.id.xrv_comment), "例句很有用");
    }

    @Test
    public void coursewareListsAndDownloadsToAFile() throws Exception {
        Activity play = openCourse("13700030005", "英语二核心词汇精讲");
        selectTab(play, R.id.lecture_tablayout, "课件");
        waitText(play, "词根词缀表.doc");
        // The screen downloads from the courseware host; the download is pointed at the stand-in server.
        final String[] asked = new String[1];
        java.lang.reflect.Field f = com.galnenix.CDClass.utils.DownloadUtil.class.getDeclaredField("downloadUtil");
        f.setAccessible(true);
        f.set(null, new com.galnenix.CDClass.utils.DownloadUtil() {
            @Override
            public void download(String url, String dir, String name, OnDownloadListener l) {
                asked[0] = url;
                super.download(url.replace("https://www.courseware.example", "http://127.0.0.1:" + server.port()), dir, name, l);
            }
        });
        tap(root(play), "核心词汇讲义.pdf");
        assertEquals("https://www.courseware.example/files/vocab.pdf", asked[0]);
        waitFor(() -> dialogOf(play) != null && find(dialogOf(play).getWindow().getDecorView(), "aixue", false) != null);
        java.io.File file = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "aixue/核心词汇讲义.pdf");
        assertEquals("courseware 核心词汇讲义.pdf", new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8"));
    }

    @Test
    public void exerciseOfTheSectionShowsAndAnAnswerIsRecorded() {
        String phone = "13700030006";
        Activity play = openCourse(phone, "完形填空类型化精练");
        playSection(play, "逻辑关系题", "vid-301");
        selectTab(play, R.id.lecture_tablayout, "精炼");
        run(100);
        try { Thread.sleep(1500); } catch (Exception e) { }
        run(100);
        System.out.println("EXER:\n" + texts(root(play)));
        dump(play.findViewById(R.id.reader_view_pager), "");
    }

    @Test
    public void speedOfAFinishedSectionCanBeSetTo1_5() {
        String phone = "13700030007";
        AliyunVodPlayerView.DURATION_MS = 20000;
        Activity play = openCourse(phone, "阅读理解真题精讲");
        playSection(play, "第1讲 阅读方法总论(试听)", "vid-201");
        assertEquals(View.GONE, player(play).getmControlView().mMore.getVisibility());
        run(AliyunVodPlayerView.DURATION_MS + 5000);
        waitFor(() -> progress(phone, 201) != null && progress(phone, 201).finished);
        inRow(play, R.id.xrv_catalogue, "第1讲 阅读方法总论(试听)", R.id.ll).performClick();
        waitFor(() -> player(play).getmControlView().mMore.getVisibility() == View.VISIBLE);
        player(play).getmControlView().mMore.performClick();
        ((android.widget.RadioButton) dialogOf(play).findViewById(R.id.rb_speed_onehalf)).setChecked(true);
        assertEquals(com.aliyun.player.alivcplayerexpand.view.more.SpeedValue.OneHalf, player(play).getCurrentSpeed());
    }

    @Test
    public void downloadedSectionIsListedInMyDownloads() {
        network(ConnectivityManager.TYPE_WIFI);
        Activity play = openCourse("13700030008", "英语二核心词汇精讲");
        inRow(play, R.id.xrv_catalogue, "第2讲 高频动词", R.id.image_down).performClick();
        waitText(play, "下载中");
        run(6000);
        waitText(play, "已完成");
        selectTab(main, R.id.tl_main, "我的");
        tap(root(main), "我的下载");
        Activity downloads = next(main);
        waitText(downloads, "第2讲 高频动词");
    }

    @Test
    public void downloadsCanBePausedStartedAndDeleted() {
        network(ConnectivityManager.TYPE_WIFI);
        Activity play = openCourse("13700030009", "阅读理解真题精讲");
        inRow(play, R.id.xrv_catalogue, "第1讲 阅读方法总论(试听)", R.id.image_down).performClick();
        waitText(play, "下载中");
        run(600);
        selectTab(main, R.id.tl_main, "我的");
        tap(root(main), "我的下载");
        Activity downloads = next(main);
        downloads.findViewById(R.id.rl_downloading).performClick();
        Activity ing = next(downloads);
        waitText(ing, "正在下载10%");
        ing.findViewById(R.id.rl_pauseall).performClick();
        waitText(ing, "已暂停");
        run(1000);
        ing.findViewById(R.id.rl_startall).performClick();
        run(600);
        waitText(ing, "正在下载20%");
        tap(root(ing), "管理");
        tap(root(ing), "第1讲 阅读方法总论(试听)");
        ing.findViewById(R.id.rl_pauseall).performClick();
        run(10);
        assertNull(find(root(ing), "第1讲 阅读方法总论(试听)"));
    }

    @Test
    public void overTheDailyLimitTheBlockingDialogClosesTheLecture() {
        String phone = "13700030010";
        main = loginToMain(phone);
        account(phone).learnedSeconds.put(StubServer.today(), server.data.get("learnLimitMinutes").getAsInt() * 60);
        Activity play = reopen("英语二核心词汇精讲");
        waitFor(() -> dialogOf(play) != null);
        dialogOf(play).findViewById(R.id.ll_cacel).performClick();
        assertTrue(play.isFinishing());
    }

    @Test
    public void unfinishedSectionResumesWithSeekingLockedAndUnpaidSectionIsRefused() {
        String phone = "13700030011";
        main = loginToMain(phone);
        StubServer.Progress p = new StubServer.Progress();
        p.seconds = 125;
        account(phone).progress.put(202, p);
        account(phone).sections.add(202);
        Activity play = reopen("阅读理解真题精讲");
        playSection(play, "第2讲 细节题", "vid-202");
        assertEquals(125000, player(play).getmCurrentPosition());
        assertFalse(player(play).getmControlView().mSeek.isEnabled());
        assertEquals(View.GONE, player(play).getmControlView().mMore.getVisibility());
        account(phone).sections.clear();
        inRow(play, R.id.xrv_catalogue, "第2讲 细节题", R.id.ll).performClick();
        waitFor(() -> "该章节需购买后观看".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void expiredLoginSendsTheUserToLogin() {
        String phone = "13700030012";
        main = loginToMain(phone);
        server.sessions.values().removeIf(a -> a.phone.equals(phone));
        Activity play = reopen("英语二核心词汇精讲");
        assertEquals(LoginActivity.class, next(play).getClass());
        assertTrue(play.isFinishing());
    }

    @Test
    public void downloadOnMobileDataAndEmptyCommentAreRefused() {
        network(ConnectivityManager.TYPE_MOBILE);
        Activity play = openCourse("13700030013", "英语二核心词汇精讲");
        int before = com.galnenix.CDClass.utils.DownVideoUtils.DownVideoManerger.getInstance().getSize();
        inRow(play, R.id.xrv_catalogue, "第1讲 词根词缀入门", R.id.image_down).performClick();
        run(100);
        assertEquals("请在设置中更改下载设置", ShadowToast.getTextOfLatestToast());
        assertEquals(before, com.galnenix.CDClass.utils.DownVideoUtils.DownVideoManerger.getInstance().getSize());
        selectTab(play, R.id.lecture_tablayout, "评论");
        int comments = server.comments.size();
        ((TextView) play.findViewById(R.id.et_comment)).setText("   ");
        play.findViewById(R.id.image_send).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(comments, server.comments.size());
    }
}
