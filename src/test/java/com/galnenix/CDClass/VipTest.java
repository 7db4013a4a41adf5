/*
 * Buys VIP plans, lecture sections, writing VIP and course bags through the app against the stub
 * server, then checks both the screens and the server's accounts and orders. Purchases paid fully
 * with points succeed on the server. WeChat and Alipay payments only create orders that stay
 * unpaid (isPay 1), while a paid order has isPay 2. Several tests hold the server's monitor with
 * synchronized(server) so that a request stays unanswered and taps land before prices or points
 * arrive. The static main set by myVip is reused to open My orders from the Me tab.
 */
package com.galnenix.CDClass;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.Instrumentation;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.support.design.widget.TabLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.galnenix.CDClass.ui.person.myvip.BuyAllSubjectVIPActivity;
import com.galnenix.CDClass.ui.person.myvip.BuySingleSubjectVIPActivity;
import com.galnenix.CDClass.ui.person.myvip.BuyWrittingVIPActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer.Account;
import stubserver.StubServer.Order;

/** My VIP and buying: VIP plans, points, WeChat (absent here) and Alipay (always unpaid here). */
public class VipTest extends AppTestBase {
    static String shown(Activity a) { return PersonTest.shown(a); }

    static Account account(String phone) { return server.accounts.get(phone); }

    /**
     * Collects the account's orders by identity with its Account object. The orders are copied
     * into a new list while the server's lock is held, so callers can iterate the list while the
     * server keeps changing its map.
     */
    static List<Order> orders(String phone) {
        List<Order> out = new ArrayList<>();
        synchronized (server) { // the server changes its orders while it answers, under this lock
            for (Order o : server.orders.values()) if (o.owner == account(phone)) out.add(o);
        }
        return out;
    }

    /**
     * Set by myVip(phone, points) and read by myVip() and the order tests; myVip() needs it set
     * first.
     */
    static Activity main;

    /** Logs in, gives the account points (a fixture, as if earned before) and opens My VIP from the Me tab. */
    static Activity myVip(String phone, int points) {
        main = PersonTest.meTab(phone);
        // Points are written straight into the server account before My VIP opens, so the buy
        // screens load the new balance.
        if (points > 0) server.addPoints(account(phone), points, "测试积分");
        return myVip();
    }

    static Activity myVip() {
        Activity vip = PersonTest.open(main, R.id.my_vip);
        // Waits for the all-subject price 1980.0, so later clicks find the prices loaded.
        PersonTest.waitShown(vip, "1980.0");
        return vip;
    }

    static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    /** Picks a pay way in the pay-way dialog that the buy button opened. */
    static void payWith(int id) {
        // Acts on the latest dialog, so it must follow the buy tap that opened the pay-way dialog.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void myVipShowsThePlansAndPricesTheChosenSubjects() {
        Activity vip = myVip("13700041001", 0);
        assertTrue(shown(vip).contains("暂未开通VIP"));
        click(vip, R.id.re_right_single);
        // The single-subject price grows as subjects are picked: 680.0 at first, 1224.0 after item
        // 1, and 1980.0 after items 2 and 3.
        assertEquals("￥680.0", text(vip, R.id.tv_price1));
        GridView subjects = (GridView) vip.findViewById(R.id.gridview2);
        subjects.performItemClick(subjects.getChildAt(1), 1, 1);
        assertEquals("￥1224.0", text(vip, R.id.tv_price1));
        subjects.performItemClick(subjects.getChildAt(2), 2, 2);
        subjects.performItemClick(subjects.getChildAt(3), 3, 3);
        assertEquals("￥1980.0", text(vip, R.id.tv_price1));
        click(vip, R.id.re_left_all);
        // The all-subject tab shows its price without the ￥ sign, and the test pins that exact
        // form.
        assertEquals("1980.0", text(vip, R.id.tv_price1));
        click(vip, R.id.tv_specil_vip_intro);
        Activity rights = next(vip);
        assertEquals(vip.getString(R.string.base_url) + "mbaHome/h5Payment/getRightDetail",
                shadowOf((WebView) rights.findViewById(R.id.academy_web)).getLastLoadedUrl());
    }

    @Test
    public void tabsAndBuyTappedBeforeThePricesComeWaitForThem() {
        main = PersonTest.meTab("13700041009");
        Activity vip;
        // Holding the server's lock stops it answering, so the tab clicks and the buy tap all
        // happen before any price is known; none of them may start a screen.
        synchronized (server) { // the price request is still unanswered
            vip = PersonTest.open(main, R.id.my_vip);
            click(vip, R.id.re_right_single);
            click(vip, R.id.re_left_all);
            click(vip, R.id.bt_buy);
        }
        assertNull(shadowOf(vip).getNextStartedActivity());
        PersonTest.waitShown(vip, "1980.0");
        click(vip, R.id.re_right_single);
        assertEquals("￥680.0", text(vip, R.id.tv_price1));
    }

    @Test
    public void allSubjectVipPaidWithPointsMakesMeVip() {
        String phone = "13700041002";
        Activity vip = myVip(phone, 2000);
        Activity buy = PersonTest.open(vip, R.id.bt_buy);
        assertEquals(BuyAllSubjectVIPActivity.class, buy.getClass());
        // 2000 points cover the 1980.0 price. Switching sb_bt on drops the real pay to 0.0, and
        // the purchase leaves 2000 − 1980 = 20 points and adds VIP 1.
        waitFor(() -> text(buy, R.id.tv1).equals("可用1980.0积分抵扣"));
        click(buy, R.id.sb_bt);
        assertEquals("0.0", text(buy, R.id.tv_real_pay2));
        click(buy, R.id.buy_bt);
        waitFor(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(account(phone).vips.contains(1));
        assertEquals(20, account(phone).points);
        buy.finish();
        // The buy screen is finished, and My VIP is paused and resumed through its
        // Instrumentation, which is read by reflection from the Activity's mInstrumentation field.
        // This runs its resume path so the name can become 全科VIP.
        Instrumentation ins = ReflectionHelpers.getField(vip, "mInstrumentation");
        ins.callActivityOnPause(vip);
        ins.callActivityOnResume(vip);
        waitFor(() -> text(vip, R.id.vipname).equals("全科VIP"));
    }

    @Test
    public void singleSubjectBundleByWeChatLeavesTheOrderUnpaid() {
        String phone = "13700041003";
        Activity vip = myVip(phone, 0);
        click(vip, R.id.re_right_single);
        GridView subjects = (GridView) vip.findViewById(R.id.gridview2);
        subjects.performItemClick(subjects.getChildAt(1), 1, 1);
        Activity buy = PersonTest.open(vip, R.id.bt_buy);
        assertEquals(BuySingleSubjectVIPActivity.class, buy.getClass());
        waitFor(() -> text(buy, R.id.tv_real_p).equals("1224.0"));
        assertTrue(shown(buy).contains("数学VIP"));
        click(buy, R.id.buy_bt);
        payWith(R.id.iv_wxpay);
        // The WeChat tap creates one server order for items [2, 3] at 1224.0 with platform 1; the
        // writing test shows Alipay as platform 0.
        waitFor(() -> orders(phone).size() == 1);
        Order order = orders(phone).get(0);
        assertEquals("[2, 3]", order.items.toString());
        assertEquals(1224.0, order.cash, 0.001);
        assertEquals(1, order.platform);
        // No WeChat app here: the request goes nowhere, nothing is paid and no screen opens.
        shown(buy);
        // The order is still isPay 1: no payment came back, so no VIP is granted, no screen starts
        // and no success toast appears.
        assertEquals(1, order.isPay);
        assertTrue(account(phone).vips.isEmpty());
        assertNull(shadowOf(buy).getNextStartedActivity());
        assertNotEquals("购买成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void writingVipFromTheWritingTabPaidByAlipayFailsAndStaysUnpaid() {
        String phone = "13700041004";
        Activity main = loginToMain(phone);
        ((TabLayout) main.findViewById(R.id.tl_study_subject)).getTabAt(3).select();
        waitFor(() -> shown(main).contains("/不限次数"));
        click(main, R.id.ll_writting);
        Activity buy = next(main);
        assertEquals(BuyWrittingVIPActivity.class, buy.getClass());
        assertEquals("200.0", text(buy, R.id.tv_real_p));
        click(buy, R.id.buy_bt);
        payWith(R.id.iv_alipay);
        // Alipay fails here with a 支付失败 toast; the order remains, typed WRITING, with platform 0,
        // unpaid.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("支付失败"));
        assertEquals(1, orders(phone).size());
        assertEquals("WRITING", orders(phone).get(0).buyType);
        assertEquals(0, orders(phone).get(0).platform);
        assertEquals(1, orders(phone).get(0).isPay);
        assertFalse(account(phone).vips.contains(-1));
    }

    @Test
    public void aPointsPurchaseThePointsNoLongerCoverIsRefused() {
        String phone = "13700041005";
        Activity vip = myVip(phone, 1000);
        click(vip, R.id.re_right_single);
        Activity buy;
        synchronized (server) { // bought before the points answer came: the price is not yet 0, so a pay way is asked for
            buy = PersonTest.open(vip, R.id.bt_buy);
            click(buy, R.id.buy_bt);
        }
        // Cancels the pay-way dialog that the still non-zero price opened, then waits for the
        // points to load.
        payWith(R.id.ll_cacel);
        // 1000 points cover the 680.0 single-subject price. The switch brings the real pay to 0.0
        // with 680.0 off, and success leaves 1000 − 680 = 320.
        waitFor(() -> text(buy, R.id.tv_my_socre).equals("可用680.0积分抵扣"));
        click(buy, R.id.sb_count);
        assertEquals("0.0", text(buy, R.id.tv_real_p));
        assertEquals("680.0", text(buy, R.id.tv_yh));
        click(buy, R.id.buy_bt);
        waitFor(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(320, account(phone).points);
        // A second identical purchase needs 680 points but only 320 remain, so it is refused with
        // 积分不足 and changes neither points nor VIPs.
        click(buy, R.id.buy_bt);
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("积分不足"));
        assertEquals(320, account(phone).points);
        assertEquals("[2]", account(phone).vips.toString());
        // Counts the orders with isPay 2; only the first purchase may be paid.
        int paid = 0;
        for (Order o : orders(phone)) paid += o.isPay == 2 ? 1 : 0;
        assertEquals(1, paid);
    }

    @Test
    public void anUnpaidOrderIsListedInMyOrdersAndCancellingRemovesIt() {
        String phone = "13700041008";
        Activity buy = PersonTest.open(myVip(phone, 0), R.id.bt_buy);
        click(buy, R.id.buy_bt);
        payWith(R.id.iv_alipay);
        waitFor(() -> orders(phone).size() == 1);
        Activity list = PersonTest.open(main, R.id.my_order);
        PersonTest.waitShown(list, "待付款");
        assertTrue(shown(list).contains("全科VIP"));
        // Cancelling goes through a confirm dialog; afterwards the server's orders empty and the
        // 待付款 row leaves the list.
        PersonTest.tap(list, "取消订单");
        PersonTest.confirm();
        waitFor(() -> orders(phone).isEmpty() && !shown(list).contains("待付款"));
    }

    @Test
    public void aCompletedOrderIsDeletedFromMyOrders() {
        String phone = "13700041010";
        Activity buy = PersonTest.open(myVip(phone, 2000), R.id.bt_buy);
        waitFor(() -> text(buy, R.id.tv1).equals("可用1980.0积分抵扣"));
        click(buy, R.id.sb_bt);
        click(buy, R.id.buy_bt);
        waitFor(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
        Activity list = PersonTest.open(main, R.id.my_order);
        PersonTest.waitShown(list, "已完成");
        // Keeps the dialog from before the tap, so the wait can tell the new confirm dialog apart
        // from both the old one and the progress dialog shown while the server deletes.
        Dialog before = ShadowDialog.getLatestDialog();
        PersonTest.tap(list, "删除订单"); // the server deletes it, then the row asks before it goes
        waitFor(() -> ShadowDialog.getLatestDialog() != before && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        // The server order is already gone before the confirm; confirming only removes the row.
        assertTrue(orders(phone).isEmpty());
        PersonTest.confirm();
        assertFalse(shown(list).contains("已完成"));
    }

    @Test
    public void unboughtSectionOpensItsPurchaseAndPointsBuyIt() {
        String phone = "13700041006";
        Activity play = LectureTest.openCourse(phone, "阅读理解真题精讲");
        // Points are added after the course opens; the pay screen reads them when it loads and
        // offers 19.9 points for the section.
        server.addPoints(account(phone), 100, "测试积分");
        LectureTest.inRow(play, R.id.xrv_catalogue, "第2讲 细节题", R.id.ll).performClick();
        Activity buy = next(play);
        assertEquals("PayCourseActivity", buy.getClass().getSimpleName());
        waitFor(() -> shown(buy).contains("第2讲 细节题") && shown(buy).contains("可以用19.9积分抵扣"));
        ((CompoundButton) buy.findViewById(R.id.switchButton)).setChecked(true);
        click(buy, R.id.imageBt);
        waitFor(() -> "积分购买成功".equals(ShadowToast.getTextOfLatestToast()));
        // The section bought from the 第2讲 row is recorded as 202 in the account's sections.
        assertTrue(account(phone).sections.contains(202));
        int points = account(phone).points;
        click(buy, R.id.imageBt); // a second buy of the section is refused and costs nothing
        waitFor(() -> "您已拥有该课程".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(points, account(phone).points);
    }

    @Test
    public void theSectionBuyScreensVipTabAndBuyWaitForThePrices() {
        Activity play = LectureTest.openCourse("13700041011", "阅读理解真题精讲");
        Activity buy;
        synchronized (server) { // the price request is still unanswered
            LectureTest.inRow(play, R.id.xrv_catalogue, "第2讲 细节题", R.id.ll).performClick();
            buy = next(play);
            click(buy, R.id.re_left_all);
            click(buy, R.id.bt_buy);
        }
        assertNull(shadowOf(buy).getNextStartedActivity());
        // Once 1980.0 arrives, the same buy tap starts BuyAllSubjectVIPActivity, because the
        // all-subjects tab was chosen while the lock was held.
        waitFor(() -> text(buy, R.id.tv_price_real).equals("1980.0"));
        click(buy, R.id.bt_buy);
        assertEquals(BuyAllSubjectVIPActivity.class.getName(), shadowOf(buy).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void coursePackageOrderGoesToPaymentAndStaysUnpaid() {
        String phone = "13700041007";
        Activity main = loginToMain(phone);
        View bags = main.findViewById(R.id.xrv_course_bag);
        StudyTest.see(main, main.findViewById(R.id.tv_college), "经济管理学院");
        click(main, R.id.tv_college);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        StudyTest.see(main, bags, "英语二冲刺班");
        StudyTest.clickIn(main, bags, "英语二冲刺班", R.id.ll);
        Activity bag = next(main);
        // right_text on the bag screen opens its order screen, which loads the 168.0 price.
        click(bag, R.id.right_text);
        Activity order = next(bag);
        waitFor(() -> shown(order).contains("168.0"));
        click(order, R.id.ll_free_get);
        Activity pay = next(order);
        // The ll_free_get id appears on both the order and payment screens; on the payment screen
        // the tap ends in a 支付失败 toast.
        click(pay, R.id.ll_free_get);
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        List<Order> mine = orders(phone);
        assertEquals(1, mine.size());
        // One unpaid order remains and the course is not granted to the account.
        assertEquals(1, mine.get(0).isPay);
        assertFalse(account(phone).courses.contains(2));
    }
}
