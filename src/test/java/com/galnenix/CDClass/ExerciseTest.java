package com.galnenix.CDClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnenix.CDClass.ui.study.english.lecture.PlayVideoAndDoExerciseActivity;
import com.galnenix.CDClass.ui.study.english.stagetest.StageDisPassActivity;
import com.galnenix.CDClass.ui.study.english.stagetest.StageScoreActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Exercises: question pages, stage tests, wrong-answer notebook, exercise and lecture histories (jobs 23-30). */
public class ExerciseTest extends AppTestBase {
    static View root(Activity a) { return a.getWindow().getDecorView(); }

    static void layout(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        measure(a);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the screen out on a 1080 x 1920 display, letting no queued work run. */
    static void measure(Activity a) {
        root(a).measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root(a).layout(0, 0, 1080, 1920);
    }

    /** Waits until the screen shows text; returns all it shows. */
    static String await(Activity a, String text) {
        try {
            waitFor(() -> { layout(a); return texts(root(a)).contains(text); });
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in\n" + texts(root(a)));
        }
        return texts(root(a));
    }

    /** Opens a screen from the Study tab header (tab 0) or a Me tab row (tab 3) of MainActivity. */
    static Activity open(Activity main, int tab, int id) {
        ((TabLayout) main.findViewById(R.id.tl_main)).getTabAt(tab).select();
        layout(main);
        click(main, id);
        Activity a = next(main);
        layout(a);
        return a;
    }

    /** The shown views with the id (any id if 0). */
    static List<View> views(View v, int id, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        if (id == 0 || v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), id, out);
        return out;
    }

    static Fragment pageOf(FragmentManager fm, int pagerId, long id) { return fm.findFragmentByTag("android:switcher:" + pagerId + ":" + id); }

    /** Turns the question pager to page p, as a swipe does. */
    static Fragment page(Activity t, int p) {
        ViewPager pager = (ViewPager) t.findViewById(R.id.reader_view_pager);
        pager.setCurrentItem(p);
        layout(t);
        return pageOf(((FragmentActivity) t).getSupportFragmentManager(), R.id.reader_view_pager, ((FragmentPagerAdapter) pager.getAdapter()).getItemId(p));
    }

    static String choose(Activity t, RecyclerView options, int pick) {
        options.getChildAt(pick).performClick();
        layout(t);
        return ShadowToast.getTextOfLatestToast() + " ";
    }

    /** Answers one-choice pages in order with the given option indexes; returns the right/wrong toasts. */
    static String answer(Activity t, int... picks) {
        StringBuilder toasts = new StringBuilder();
        for (int p = 0; p < picks.length; p++) toasts.append(choose(t, (RecyclerView) page(t, p).getView().findViewById(R.id.rv_topic_option), picks[p]));
        return toasts.toString();
    }

    /** Answers the sub-questions of the reading passage on page 0. */
    static String answerReading(Activity t, int... picks) {
        StringBuilder toasts = new StringBuilder();
        Fragment read = page(t, 0).getChildFragmentManager().getFragments().get(0);
        for (int i = 0; i < picks.length; i++) {
            ((ViewPager) read.getView().findViewById(R.id.vp_read)).setCurrentItem(i);
            layout(t);
            View sub = pageOf(read.getChildFragmentManager(), R.id.vp_read, i).getView();
            toasts.append(choose(t, (RecyclerView) sub.findViewById(R.id.recycler_view), picks[i]));
        }
        return toasts.toString();
    }

    /** Opens the stage list from the Study tab and taps the stage in the given row. */
    static Activity stage(Activity main, int row) {
        Activity st = open(main, 0, R.id.ll_authentic_verification);
        await(st, "阶段 3");
        views(root(st), R.id.rel, new ArrayList<View>()).get(row).performClick();
        return st;
    }

    static Activity submit(Activity t, Class<?> expected) {
        assertTrue(t.findViewById(R.id.submit_test_white).isShown());
        click(t, R.id.submit_test_white);
        Activity score = next(t);
        assertEquals(expected, score.getClass());
        return score;
    }

    /** Logs in; the user answered earlier in section 101 question 1 wrong, question 2 right, and watched its lecture. */
    static Activity login(String phone) {
        Activity main = loginToMain(phone);
        StubServer.Account a = server.accounts.get(phone);
        a.answers.put("1:1", 1);
        a.answers.put("2:1", 1);
        a.wrong.add("1:1");
        a.answerTimes.put("1:1", "2024-01-01 10:00:00");
        a.answerTimes.put("2:1", "2024-01-02 10:00:00");
        StubServer.Progress pr = new StubServer.Progress();
        pr.courseId = 1;
        pr.seconds = 3725;
        pr.time = "2024-01-03 10:00:00";
        a.progress.put(101, pr);
        return main;
    }

    static Activity redo(Activity list, int type, String shows) {
        await(list, "重做");
        views(root(list), R.id.tv_redo, new ArrayList<View>()).get(0).performClick();
        Activity t = next(list);
        assertEquals(type, t.getIntent().getIntExtra("type", 0));
        await(t, shows);
        return t;
    }

    static void clickRow(Activity a, String text) {
        View v = null;
        for (View t : views(root(a), 0, new ArrayList<View>())) if (t instanceof TextView && ((TextView) t).getText().toString().equals(text)) v = t;
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
        layout(a);
    }

    @Test
    public void stageTestAnsweredRightAndWrongShowsPassScore() {
        String phone = "13700050001";
        Activity t = next(stage(loginToMain(phone), 0));
        assertTrue(await(t, "abundant").contains("1/4"));
        assertEquals("答案对 答案对 答案对 答案错 ", answer(t, 0, 1, 2, 0));
        String shown = await(submit(t, StageScoreActivity.class), "75分");
        assertTrue(shown, shown.contains("共4 题，答对3题， 答错 1题"));
        assertEquals(75.0, server.accounts.get(phone).stageScores.get(1), 0);
    }

    @Test
    public void scorePageReviewsExplanationsAndRetakes() {
        Activity t = next(stage(loginToMain("13700050002"), 0));
        await(t, "abundant");
        answer(t, 0, 1, 2, 1);
        Activity score = submit(t, StageScoreActivity.class);
        await(score, "100分");
        click(score, R.id.look_explain_iv);
        String explained = await(next(score), "abundant 丰富的。");
        assertTrue(explained.contains("正确答案："));
        click(score, R.id.look_explain_reload);
        Activity retake = next(score);
        assertFalse(await(retake, "abundant").contains("abundant 丰富的。"));
        answer(retake, 0, 0, 0, 0);
        assertTrue(await(submit(retake, StageDisPassActivity.class), "25分").contains("答对1题"));
    }

    @Test
    public void wrongNoteFromStudyTabRedoesWrongQuestions() {
        Activity main = login("13700050003");
        Activity note = open(main, 0, R.id.ll_consult);
        assertTrue(await(note, "第1讲 词根词缀入门").contains("一共1题,  已经完成1题"));
        Activity t = redo(note, 2, "benevolent");
        assertFalse(texts(root(t)).contains("inter-"));
        assertEquals("答案对 ", answer(t, 0));
        assertTrue(await(t, "正确答案：").contains("bene- 表示"));
    }

    @Test
    public void wrongNoteFromMeTabRedoes() {
        Activity main = login("13700050004");
        Activity note = open(main, 3, R.id.my_false_topic_note);
        assertTrue(await(note, "第1讲 词根词缀入门").contains("英语二"));
        assertTrue(texts(root(redo(note, 2, "benevolent"))).contains("1/1"));
    }

    @Test
    public void exerciseHistoryShowsRatesAndRedoes() {
        String phone = "13700050005";
        Activity main = login(phone);
        server.accounts.get(phone).lastStage.put(10, new double[]{1, 75});
        Activity history = open(main, 0, R.id.ll_brush_problem);
        String shown = await(history, "完成率：40%");
        assertTrue(shown, shown.contains("正确率：50%") && shown.contains("上次完成75分") && shown.contains("一共2题,  已经完成2题"));
        assertTrue(texts(root(redo(history, 2, "benevolent"))).contains("1/1"));
    }

    @Test
    public void myExerciseHistoryRedoesWholeSection() {
        Activity main = login("13700050006");
        server.accounts.get("13700050006").answers.remove("2:1"); // 1 of the section's 2 done
        Activity history = open(main, 3, R.id.my_do_exercise);
        assertTrue(await(history, "已做1题").contains("共2题"));
        String shown = texts(root(redo(history, 4, "benevolent")));
        assertTrue(shown, shown.contains("inter-") && shown.contains("1/2"));
    }

    @Test
    public void lectureHistoryReopensLecture() {
        Activity main = login("13700050007");
        Activity history = open(main, 0, R.id.ll_video_on_demand);
        assertTrue(await(history, "英语二核心词汇精讲").contains("我的完成率"));
        clickRow(history, "英语二核心词汇精讲");
        Activity lecture = next(history);
        assertEquals(PlayVideoAndDoExerciseActivity.class, lecture.getClass());
        assertEquals(1, lecture.getIntent().getIntExtra("courseId", 0));
    }

    @Test
    public void myLectureHistoryReopensLecture() {
        Activity main = login("13700050008");
        Activity history = open(main, 3, R.id.my_attend_lecture);
        assertTrue(await(history, "第1讲 词根词缀入门").contains("1小时2分5秒"));
        clickRow(history, "第1讲 词根词缀入门");
        Activity lecture = next(history);
        assertEquals(PlayVideoAndDoExerciseActivity.class, lecture.getClass());
        assertEquals(1, lecture.getIntent().getIntExtra("courseId", 0));
        assertEquals(3, lecture.getIntent().getIntExtra("fragmentNumber", 0));
    }

    /** A stage stays locked until the one before it is passed; the pass page leads on to the next (a reading passage). */
    @Test
    public void lockedStageOpensOnlyAfterPassing() {
        Activity main = loginToMain("13700050009");
        Activity list = stage(main, 1);
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals("当前阶段达到60分，解锁下一阶段", ShadowToast.getTextOfLatestToast());
        Activity t = next(stage(main, 0));
        await(t, "abundant");
        answer(t, 0, 1, 2, 1);
        Activity score = submit(t, StageScoreActivity.class);
        click(score, R.id.look_next_stage);
        Activity reading = next(score);
        assertTrue(await(reading, "Cities are planting").contains("1/2"));
        assertEquals("答案对 答案错 ", answerReading(reading, 0, 0));
        Activity fail = submit(reading, StageDisPassActivity.class);
        assertTrue(await(fail, "50分").contains("答对1题"));
        stage(main, 2);
        assertEquals("当前阶段达到70分，解锁下一阶段", ShadowToast.getTextOfLatestToast());
        // Retake, review and next refer to the stage just taken (2), not the one it was reached from.
        click(fail, R.id.look_explain_reload);
        Activity retake = next(fail);
        await(retake, "Cities are planting");
        end(fail); // the fail page ends after the retake has its questions; the retake still takes answers
        answerReading(retake, 0, 1);
        Activity passed = submit(retake, StageScoreActivity.class);
        click(passed, R.id.look_explain_iv);
        await(next(passed), "首句。");
        click(passed, R.id.look_next_stage);
        Activity last = next(passed);
        assertTrue(await(last, "crucial").contains("1/2"));
        // Stage 3 is judged by its own mark (70), not by that of stage 1, which was tapped in the list (60).
        answer(last, 0, 0);
        assertTrue(await(submit(last, StageDisPassActivity.class), "60分").contains("答对1题"));
        Activity again = next(stage(main, 1));
        assertEquals(2, again.getIntent().getIntExtra("id", 0));
    }

    /** An unfinished stage can't be handed in; a failed one shows the fail page, whose next-stage button refuses. */
    @Test
    public void unfinishedOrFailedStageIsRefused() {
        String phone = "13700050010";
        Activity main = loginToMain(phone);
        Activity t = next(stage(main, 0));
        await(t, "abundant");
        answer(t, 1, 1, 2);
        assertFalse(t.findViewById(R.id.submit_test_white).isShown());
        click(t, R.id.submit_test_gray);
        assertEquals("请完成所有试题！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(t).getNextStartedActivity());
        answer(t, 1, 1, 2, 0);
        Activity fail = submit(t, StageDisPassActivity.class);
        assertTrue(await(fail, "50分").contains("答对2题"));
        click(fail, R.id.look_next_stage);
        assertEquals("暂未通过本阶段考试，下一阶段暂未开通", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(fail).getNextStartedActivity());
        assertEquals(50.0, server.accounts.get(phone).stageScores.get(1), 0);
        stage(main, 1);
        assertEquals("当前阶段达到60分，解锁下一阶段", ShadowToast.getTextOfLatestToast());
    }

    /** A stage test hides the answer after a choice; practice (even after a stage test) shows it, and asks for a choice before explaining. */
    @Test
    public void stageHidesAnswersPracticeShowsThem() {
        Activity main = login("13700050011");
        Activity t = next(stage(main, 0));
        await(t, "abundant");
        answer(t, 0);
        assertFalse(texts(root(t)).contains("正确答案："));
        Activity practice = redo(open(main, 0, R.id.ll_consult), 2, "benevolent");
        click(practice, R.id.look_explain);
        assertEquals("请先答题后查看解析！", ShadowToast.getTextOfLatestToast());
        assertEquals("答案错 ", answer(practice, 2));
        assertTrue(await(practice, "正确答案：").contains("bene- 表示"));
    }

    /**
     * A cloze page places its boxes a moment after it opens: none once the screen is left, and anew when its view is rebuilt
     * (five pages away and back); a blank after a one-choice page is numbered past that page's one question.
     */
    @Test
    public void clozeBoxesBelongToTheShownPage() {
        JsonArray saved = server.data.getAsJsonArray("questions").deepCopy(), cloze = new JsonArray();
        cloze.add(JsonParser.parseString("{id: 90, subjectId: 10, stageId: 1, category: 1, score: 0, content: 'vivid', option: ['bright', 'dull'], answer: 0, analysis: ''}"));
        for (int id = 91; id <= 96; id++) { // stage 1 as a one-choice page and six cloze pages
            cloze.add(JsonParser.parseString("{id: " + id + ", subjectId: 10, stageId: 1, category: 2, score: 0, content: 'He __went__ home and __ate__.', analysis: '',"
                    + " questionList: [{option: ['went', 'goes'], answer: 0, analysis: ''}, {option: ['ate', 'eats'], answer: 0, analysis: ''}]}"));
        }
        synchronized (server) { server.data.add("questions", cloze); }
        try {
            Activity st = stage(loginToMain("13700050012"), 0);
            Activity left = next(st);
            await(left, "home and");
            // Page 6 opens and is laid out, and the screen is left before the next frame.
            ((ViewPager) left.findViewById(R.id.reader_view_pager)).setCurrentItem(6);
            measure(left);
            end(left);
            LectureTest.run(1000);
            views(root(st), R.id.rel, new ArrayList<View>()).get(0).performClick();
            Activity t = next(st);
            await(t, "home and");
            LectureTest.run(1000);
            settle(t, 6);
            Fragment page = settle(t, 1);
            TextView first = (TextView) ((ViewGroup) page.getView().findViewById(R.id.rlParent)).getChildAt(1);
            first.performClick();
            layout(t);
            Fragment options = page.getChildFragmentManager().getFragments().get(0);
            ((RecyclerView) options.getView().findViewById(R.id.recycler_view)).getChildAt(0).performClick();
            layout(t);
            assertEquals("1 went", first.getText().toString());
            assertTrue(((TextView) t.findViewById(R.id.all_and_now_topic_tv)).getText().toString().startsWith("2/"));
        } finally {
            synchronized (server) { server.data.add("questions", saved); }
        }
    }

    /** Turns the question pager to page p and lets the swipe end, as the frames that draw it do. */
    static Fragment settle(Activity t, int p) {
        Fragment f = page(t, p);
        LectureTest.run(1000);
        for (int i = 0; i < 2; i++) t.findViewById(R.id.reader_view_pager).computeScroll();
        layout(t);
        return f;
    }
}
