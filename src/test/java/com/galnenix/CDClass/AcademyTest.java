/*
 * Robolectric tests that drive the academy screens against a StubServer. Helpers log in, lay the
 * view tree out at a fixed 400-pixel width, find views by their shown text, click them and follow
 * the activity that opens. Each test then compares what is shown with what the server stored.
 * Steps wait with waitFor because the screens fill in asynchronously, and the tall screen
 * qualifier keeps whole lists on screen unless a helper lays them out shorter.
 */
package com.galnenix.CDClass;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** Academies: home, database search and filters, an academy's detail, articles, classmates say. */
@Config(qualifiers = "w400dp-h2000dp")
public class AcademyTest extends AppTestBase {
    /**
     * Draining the main looper before measuring lets pending posts add their views first. Draining
     * again after layout runs whatever the layout itself posted.
     */
    static void layout(View v, int h) {
        shadowOf(Looper.getMainLooper()).idle();
        v.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 400, h);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The laid-out view tree of a; for MainActivity, the Academy tab's page. */
    static View scope(Activity a) {
        // The whole window is laid out again on every call, so rows bound since the last search
        // are sized and placed before the tree is searched.
        layout(a.getWindow().getDecorView(), 2000);
        ViewPager vp = (ViewPager) a.findViewById(R.id.vp_main);
        // On the main screen only the Academy tab's page is searched, so text on other tabs cannot
        // match.
        return vp == null ? a.getWindow().getDecorView() : ((FragmentPagerAdapter) vp.getAdapter()).getItem(2).getView();
    }

    static View see(Activity a, String text) {
        // Waits until the text appears, then searches once more to return the view, since the
        // condition lambda cannot hand it out.
        waitFor(() -> findText(scope(a), text) != null);
        return findText(scope(a), text);
    }

    static String shown(Activity a) {
        return texts(scope(a));
    }

    /** Clicks the list row that shows text, and starts what it opens. */
    static Activity openRow(Activity a, String text) {
        View v = see(a, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
        return next(a);
    }

    /** Scrolls the list to its end as a user does on a short screen (load-more starts there) until text shows. */
    static void scrollToEnd(Activity a, int id, String text) {
        RecyclerView list = (RecyclerView) a.findViewById(id);
        waitFor(() -> {
            if (findText(scope(a), text) != null) return true;
            // Laying the list out at 500 pixels, shorter than its content, lets scrollBy actually
            // move it. The idle-state call then runs the handling that follows a finished scroll.
            list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 400, 500);
            list.scrollBy(0, 100000);
            list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            return false;
        });
    }

    /** Pulls the list down from its top, far enough to refresh it. */
    static void pullDown(Activity a, int id) {
        RecyclerView list = (RecyclerView) a.findViewById(id);
        // Starts from the top and lays the tree out first, so the drag begins on sized children at
        // position 0.
        list.scrollToPosition(0);
        scope(a);
        long t = SystemClock.uptimeMillis();
        // A 400-pixel downward drag at x 200: down at y 0, move to y 400, release at y 400, all
        // with the same timestamp.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            list.onTouchEvent(MotionEvent.obtain(t, t, e[0], 200, e[1], 0));
        }
    }

    /** Logs in (following the given academies) and opens the Academy tab. */
    static Activity academyTab(String phone, int... follows) {
        Activity main = loginToMain(phone);
        // The follows go straight into the server's account before the Academy tab is selected.
        for (int id : follows) server.accounts.get(phone).follows.add(id);
        ((TabLayout) main.findViewById(R.id.tl_main)).getTabAt(2).select();
        scope(main);
        return main;
    }

    static Activity followed(Activity main) {
        RecyclerView rv = (RecyclerView) main.findViewById(R.id.my_attention_horizontal_rv);
        // Waits for the followed-academies strip to bind at least one entry, then opens the first
        // one.
        waitFor(() -> scope(main) != null && rv.getChildCount() > 0);
        rv.getChildAt(0).performClick();
        return next(main);
    }

    static void detailTab(Activity detail, int i) {
        ((TabLayout) detail.findViewById(R.id.academy_detail_tablayout)).getTabAt(i).select();
        scope(detail);
    }

    /** Picks the entry `name` in the dropdown column headed `column`. */
    static void dropdown(Activity a, String column, String name) {
        see(a, column).performClick();
        // The opened dropdown is taken to be the first ListView in the searched tree.
        ListView lv = first(scope(a), ListView.class);
        for (int i = 0; i < lv.getChildCount(); i++) {
            // performItemClick runs the list's item-click handling as a tap on that row would,
            // with both position and id set to i.
            if (((TextView) lv.getChildAt(i)).getText().toString().equals(name)) lv.performItemClick(lv.getChildAt(i), i, i);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T> T first(View v, Class<T> c) {
        if (c.isInstance(v)) return c.cast(v);
        // Depth-first search with children in order; returns null when no view of type c exists.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T f = first(((ViewGroup) v).getChildAt(i), c);
            if (f != null) return f;
        }
        return null;
    }

    @Test
    public void homeShowsBannerFollowedAcademiesAndHeadlinesWithLoadMore() {
        Activity main = academyTab("13700080001", 2);
        see(main, "东海大学MBA招生简章发布");
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.academy_banner)).getChildAt(0);
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);
        // The second page's headline stays hidden until the list is scrolled to its end.
        assertFalse(shown(main).contains("岭南工商MBA校园参观日"));
        scrollToEnd(main, R.id.xrv_academy, "岭南工商MBA校园参观日");
        // Scrolling on past the last page shows the list's end marker.
        scrollToEnd(main, R.id.xrv_academy, "没有更多了");
        pullDown(main, R.id.xrv_academy);
        waitFor(() -> !shown(main).contains("岭南工商MBA校园参观日") && shown(main).contains("东海大学MBA招生简章发布"));
        // Splitting with limit -1 keeps trailing empties, so the piece count minus one counts
        // occurrences. Exactly one means the refresh replaced the list rather than appending to
        // it.
        assertEquals(1, shown(main).split("东海大学MBA招生简章发布", -1).length - 1);
        Activity detail = followed(main);
        see(detail, "东海大学管理学院");
    }

    @Test
    public void bannerOpensAcademyDetailWithItsThreeTabs() {
        Activity main = academyTab("13700080002");
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.academy_banner)).getChildAt(0);
        waitFor(() -> scope(main) != null && banner.getChildCount() > 0);
        banner.getChildAt(0).performClick();
        Activity detail = next(main);
        see(detail, "北方大学经济管理学院");
        see(detail, "1984年");
        String overview = shown(detail);
        assertTrue(overview, overview.contains("全日制 39.8万元") && overview.contains("AACSB") && overview.contains("2024年 计划招生 380人"));
        detailTab(detail, 1);
        see(detail, "2025级MBA提前面试通知");
        detailTab(detail, 2);
        see(detail, "课程实践性很强");
        detailTab(detail, 1);
        Activity article = openRow(detail, "MBA项目开放日报名");
        // The article screen's WebView is checked through Robolectric's record of the last address
        // it loaded.
        assertEquals(main.getString(R.string.base_url) + "news/2.html", shadowOf((WebView) article.findViewById(R.id.academy_web)).getLastLoadedUrl());
    }

    @Test
    public void searchAndFilterTheDatabaseThenOpenAnAcademy() {
        Activity main = academyTab("13700080003");
        main.findViewById(R.id.academy_database_rl).performClick();
        Activity db = next(main);
        see(db, "钱塘大学管理学院");
        dropdown(db, "性质", "211");
        waitFor(() -> !shown(db).contains("北方大学"));
        assertTrue(shown(db).contains("东海大学管理学院") && shown(db).contains("南粤大学商学院"));
        dropdown(db, "地区", "广东");
        waitFor(() -> !shown(db).contains("东海大学"));
        assertTrue(shown(db).contains("南粤大学商学院"));
        assertFalse(shown(db).contains("岭南工商大学"));
        Activity detail = openRow(db, "南粤大学商学院");
        see(detail, "1995年");
    }

    @Test
    public void filterScreenPopupsNarrowTheList() {
        Activity main = academyTab("13700080004");
        main.findViewById(R.id.academy_database_rl).performClick();
        Activity special = next(main);
        // The database entry opens a screen whose 筛选 button leads to the filterable list.
        see(special, "筛选").performClick();
        Activity db = next(special);
        see(db, "钱塘大学管理学院");
        db.findViewById(R.id.area_rl).performClick();
        // The area popup comes from Robolectric's record of the latest PopupWindow. It sits
        // outside the activity's tree, so it is laid out by hand until its rows appear.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitFor(() -> {
            layout(popup, 600);
            return findText(popup, "上海") != null;
        });
        View row = findText(popup, "上海");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        waitFor(() -> !shown(db).contains("北方大学"));
        assertTrue(shown(db).contains("东海大学管理学院"));
        assertEquals("上海", ((TextView) db.findViewById(R.id.tv_dis)).getText().toString());
    }

    @Test
    public void readAHeadlineArticle() {
        Activity main = academyTab("13700080005");
        Activity article = openRow(main, "东海大学MBA招生简章发布");
        assertEquals(main.getString(R.string.base_url) + "news/3.html", shadowOf((WebView) article.findViewById(R.id.academy_web)).getLastLoadedUrl());
        assertTrue(shown(article).contains("新闻详情"));
    }

    @Test
    public void postAClassmatesSayComment() {
        Activity main = academyTab("13700080006", 3);
        for (int i = 1; i <= 5; i++) { // five earlier comments fill the list's first page
            server.academyComments.get(3).add(StubServer.m("id", i, "nickname", "学员" + i, "userProfile", "", "content", "往期评论" + i, "createTime", "2024-06-0" + i + " 12:00:00"));
        }
        Activity detail = followed(main);
        see(detail, "南粤大学商学院");
        detailTab(detail, 2);
        // The list's first answer must be in before posting, or it would replace the posted row.
        waitFor(() -> ((RecyclerView) detail.findViewById(R.id.xrv_clsmatesay)).getAdapter() != null);
        ((EditText) detail.findViewById(R.id.et_comment)).setText("师资很强，推荐报考");
        detail.findViewById(R.id.image_send).performClick();
        see(detail, "师资很强，推荐报考");
        // A successful send clears the input box.
        assertEquals("", ((EditText) detail.findViewById(R.id.et_comment)).getText().toString());
        List<Map<String, Object>> saved = server.academyComments.get(3);
        // The new comment is appended last on the server.
        assertEquals("师资很强，推荐报考", saved.get(saved.size() - 1).get("content"));
        detail.finish();
        // Reopening the detail screen shows the comment coming back from the server, not only from
        // the local list.
        Activity again = followed(main);
        detailTab(again, 2);
        see(again, "师资很强，推荐报考");
    }

    @Test
    public void filterChangeRestartsPagingAtPageOne() {
        Activity main = academyTab("13700080007");
        main.findViewById(R.id.academy_database_rl).performClick();
        Activity db = next(main);
        see(db, "钱塘大学管理学院");
        assertFalse(shown(db).contains("燕京财经学院"));
        scrollToEnd(db, R.id.xrv_academy_database, "燕京财经学院");
        // 燕京财经学院 arrives only with the second page, so its absence after the filter change shows
        // paging started over.
        dropdown(db, "地区", "上海");
        waitFor(() -> !shown(db).contains("北方大学"));
        String list = shown(db);
        assertTrue(list, list.contains("东海大学管理学院") && !list.contains("燕京财经学院") && !list.contains("钱塘大学"));
    }

    @Test
    public void blankCommentIsRefused() {
        Activity detail = followed(academyTab("13700080008", 4));
        see(detail, "西湖大学管理学院");
        detailTab(detail, 2);
        ((EditText) detail.findViewById(R.id.et_comment)).setText("   ");
        detail.findViewById(R.id.image_send).performClick();
        // Whitespace-only text is refused with a toast, and nothing reaches the server.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // One more layout pass lets anything a refused send might post run before the server is
        // checked.
        scope(detail);
        assertTrue(server.academyComments.get(4).isEmpty());
    }
}
