/*
 * Drives the live-lesson screens under Robolectric against the stub server held by the base class,
 * reading each screen only after the main looper has idled. Each test logs in with its own phone
 * number and picks a main tab. It then reads screens through shown and rows, which force a fixed
 * 1080-wide layout before passing the view to texts. Lists are paged with loadMore and rows are
 * tapped with tapRow. detail checks that the next started activity is LiveActivity and polls until
 * its texts arrive. Server accounts are changed inside blocks synchronized on the server object.
 */
package com.galnenix.CDClass;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.example.xrecyclerview.XRecyclerView;
import com.galnenix.CDClass.ui.live.LiveActivity;
import com.galnenix.CDClass.ui.login.LoginActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer.Account;

/** Live lessons: the Live tab, a lesson's detail, my lives, a course bag's live room. */
public class LiveTest extends AppTestBase {
    /** Lays v out at height h; read it before the looper runs again (the window lays it out anew). */
    static void layout(View v, int h) {
        // Runs queued main-looper work first, so adapter updates posted by earlier replies are in
        // the tree before it measures.
        shadowOf(Looper.getMainLooper()).idle();
        // An exact 1080 by h measure keeps the result independent of the window size; callers pass
        // 4000 to attach every row, or 300 to keep a list short.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, h);
    }

    /**
     * Lays out the whole decor view at 4000 tall and returns its texts; callers also use it just
     * to flush pending work after a tab switch.
     */
    static String shown(Activity a) {
        View root = a.getWindow().getDecorView();
        layout(root, 4000);
        return texts(root);
    }

    /** All rows of a list, laid out tall enough to show them. */
    static String rows(View list) {
        layout(list, 4000);
        return texts(list);
    }

    /**
     * Logs in, selects main tab i and lays out once so the selected page attaches; these tests
     * pass 1 for the live lists, 3 for the page holding my_live and 0 for the study page.
     */
    static Activity tab(String phone, int i) {
        Activity main = loginToMain(phone);
        ((TabLayout) main.findViewById(R.id.tl_main)).getTabAt(i).select();
        shown(main);
        return main;
    }

    /** Scrolls a short list to its end, as a pull-up does. */
    static void loadMore(XRecyclerView list) {
        // At 300 tall only a few rows are attached, so scrolling to the last adapter position
        // really moves the list. The second measure and layout apply that scroll, and the idle
        // scroll state then runs the list's own end-of-scroll handling.
        layout(list, 300);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    /** Taps the row of a list that shows text. */
    static void tapRow(View list, String text) {
        // Lays the list out first so each matching row exists as a child view to inspect.
        rows(list);
        ViewGroup rv = (ViewGroup) list;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // Matching is by substring, and the first child that matches wins; "第1次直播" matches the
            // row showing "英语二冲刺班 第1次直播".
            if (texts(row).contains(text)) {
                // Prefers the child with id ll as the click target and falls back to the row
                // itself when the row has none.
                View ll = row.findViewById(R.id.ll);
                (ll != null ? ll : row).performClick();
                // Idles so an activity started or a toast shown by the click is recorded before
                // the caller checks for it.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no row " + text + " in\n" + texts(list));
    }

    /**
     * Takes the activity started from from, requires it to be LiveActivity, and polls until every
     * expected string is shown, since the detail fills in only after a server reply.
     */
    static Activity detail(Activity from, String... expected) {
        Activity d = next(from);
        assertEquals(LiveActivity.class, d.getClass());
        waitFor(() -> {
            String s = shown(d);
            for (String e : expected) if (!s.contains(e)) return false;
            return true;
        });
        return d;
    }

    @Test
    public void liveTabListsOngoingAndEndedPageByPage() {
        Activity main = tab("13700070001", 1);
        XRecyclerView ongoing = (XRecyclerView) main.findViewById(R.id.xrvtv1);
        waitFor(() -> rows(ongoing).contains("英语二作文押题直播"));
        String first = rows(ongoing);
        // The first page must already hold ongoing lessons, but not the lesson that only comes on
        // the next page, nor one from the ended list.
        assertTrue(first, first.contains("面试模拟直播") && !first.contains("英语二翻译专项") && !first.contains("开学第一课"));
        assertTrue(first, first.contains("直播中") && first.contains("未开始"));
        loadMore(ongoing);
        waitFor(() -> rows(ongoing).contains("英语二翻译专项"));
        // The earlier page is still shown, so the next page is appended rather than replacing it.
        assertTrue(rows(ongoing).contains("英语二作文押题直播"));

        ((TabLayout) main.findViewById(R.id.live_tablayout)).getTabAt(1).select();
        // The ended lessons sit in a second list, shown by the second inner tab.
        XRecyclerView ended = (XRecyclerView) main.findViewById(R.id.xrvtv2);
        waitFor(() -> rows(ended).contains("开学第一课"));
        assertFalse(rows(ended).contains("提前面试全攻略"));
        loadMore(ended);
        waitFor(() -> rows(ended).contains("提前面试全攻略"));
        assertTrue("pages add up", rows(ended).contains("开学第一课"));
        // A further pull-up past the last page shows the end-of-list text instead of more rows.
        loadMore(ended);
        assertTrue(rows(ended).contains("没有更多了"));
    }

    @Test
    public void detailFromBannerAndListsShowsStateAndCatalogue() {
        Activity main = tab("13700070002", 1);
        // The banner is looked up under the parent of the inner tab bar, where it shares a layout
        // with the lists.
        Banner banner = (Banner) ((View) main.findViewById(R.id.live_tablayout).getParent()).findViewById(R.id.showbanner);
        // The banner's first child is its pager, and this polls until that pager holds at least
        // one page to tap.
        waitFor(() -> {
            layout(banner, 300);
            ViewGroup pager = (ViewGroup) banner.getChildAt(0);
            return pager.getChildCount() > 0;
        });
        ((ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick();
        // The first banner page opens a lesson whose state, price, bought flag, description and
        // catalogue headings must all appear.
        detail(main, "英语二作文押题直播", "直播中", "免费", "已购买", "大小作文高频话题预测。", "小作文", "大作文");

        XRecyclerView ongoing = (XRecyclerView) main.findViewById(R.id.xrvtv1);
        waitFor(() -> rows(ongoing).contains("数学考前冲刺"));
        tapRow(ongoing, "数学考前冲刺");
        // A lesson the account has not bought shows its price and the not-bought flag.
        detail(main, "数学考前冲刺", "未开始", "¥29.0", "未购买", "应用题");

        ((TabLayout) main.findViewById(R.id.live_tablayout)).getTabAt(1).select();
        XRecyclerView ended = (XRecyclerView) main.findViewById(R.id.xrvtv2);
        waitFor(() -> rows(ended).contains("开学第一课"));
        tapRow(ended, "开学第一课");
        detail(main, "开学第一课", "已结束");
    }

    @Test
    public void myLivesListsBoughtLessonsAndOpensOne() {
        String phone = "13700070003";
        Activity main = tab(phone, 3);
        synchronized (server) {
            // Lesson id 2 is added after login but before my_live opens, so the list fetched on
            // opening includes it.
            server.accounts.get(phone).lives.add(2);
        }
        click(main, R.id.my_live);
        Activity mine = next(main);
        waitFor(() -> shown(mine).contains("数学考前冲刺"));
        assertTrue(shown(mine), shown(mine).contains("已购买") && shown(mine).contains("已有128人参加"));
        // Only bought lessons are listed, so the free lesson seen elsewhere must be absent.
        assertFalse(shown(mine).contains("英语二作文押题直播"));
        tapRow(mine.findViewById(R.id.xrv_my_live), "数学考前冲刺");
        detail(mine, "数学考前冲刺", "应用题");
    }

    /** Study tab title → college → course bag → 直播中心. */
    static Activity liveCentre(Activity main) {
        // Waits for the college name in the study page title before clicking it; the first dialog
        // item is then picked.
        waitFor(() -> shown(main).contains("经济管理学院"));
        click(main, R.id.tv_college);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        View bags = main.findViewById(R.id.xrv_course_bag);
        waitFor(() -> rows(bags).contains("英语二冲刺班"));
        tapRow(bags, "英语二冲刺班");
        // The course bag opens as a new activity, and its second tab holds the live-room rows.
        Activity bag = next(main);
        ((TabLayout) bag.findViewById(R.id.tab_course_bag)).getTabAt(1).select();
        shown(bag);
        return bag;
    }

    @Test
    public void liveRoomOpensStreamAfterIdentityCheck() {
        String phone = "13700070004";
        Activity main = tab(phone, 0);
        Account a = server.accounts.get(phone);
        synchronized (server) {
            // Both identity fields are set before the room is tapped; the next test shows the
            // refusal when they are missing.
            a.cardId = "440300199201011234";
            a.realName = "张三";
        }
        Activity bag = liveCentre(main);
        waitFor(() -> shown(bag).contains("英语二冲刺班 第1次直播"));
        tapRow(bag.findViewById(R.id.xrv_comment), "第1次直播");
        Activity live = next(bag);
        assertEquals(LiveActivity.class, live.getClass());
        String s = shown(live);
        assertTrue(s, s.contains("live: https://live.example/hls/room1.m3u8") && s.contains("王老师"));
        // Entering the room records exactly one punch on the account, carrying the sign value
        // checked below.
        waitFor(() -> a.punches.size() == 1);
        assertEquals("SZ-MBA-2024-1", a.punches.get(0).get("sign"));
    }

    @Test
    public void liveRoomRefusedWithoutIdentityOrWhenClosed() {
        String phone = "13700070005";
        Activity main = tab(phone, 0);
        Activity bag = liveCentre(main);
        waitFor(() -> shown(bag).contains("英语二冲刺班 第2次直播"));
        View rooms = bag.findViewById(R.id.xrv_comment);
        tapRow(rooms, "第1次直播");
        // Without identity fields the tap shows this toast and starts no activity.
        waitFor(() -> "未查询到学员备案信息".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(bag).getNextStartedActivity());

        Account a = server.accounts.get(phone);
        synchronized (server) {
            a.cardId = "440300199201015678";
            a.realName = "李四";
        }
        // With identity set, the second room is still refused, and no activity starts.
        tapRow(rooms, "第2次直播");
        waitFor(() -> "直播间暂时无法进入".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(bag).getNextStartedActivity());
        waitFor(() -> a.punches.size() == 1);
    }

    @Test
    public void expiredSessionLeadsToLogin() {
        String phone = "13700070006";
        Activity main = tab(phone, 0);
        synchronized (server) {
            // Removes every session mapped to this account, so the login the app still holds no
            // longer matches any session on the server.
            server.sessions.values().removeIf(acc -> acc == server.accounts.get(phone));
        }
        Activity bag = liveCentre(main);
        // With the stale session, the course bag starts LoginActivity and finishes itself.
        assertEquals(LoginActivity.class, next(bag).getClass());
        assertTrue(bag.isFinishing());

        ((TabLayout) main.findViewById(R.id.tl_main)).getTabAt(1).select();
        XRecyclerView ongoing = (XRecyclerView) main.findViewById(R.id.xrvtv1);
        waitFor(() -> rows(ongoing).contains("数学考前冲刺"));
        tapRow(ongoing, "数学考前冲刺");
        // Tapping a lesson with the stale session shows the not-logged-in toast and opens the
        // login screen.
        assertEquals("尚未登录,请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, next(main).getClass());
    }
}
