/*
 * Checks the store's order screens: the list with its paging, the detail opened from a list row or
 * from a scanned code, the one-time verification of an order, and the statistics of finished
 * orders. scan taps the scan icon and hands the main screen an OK result carrying the code, as the
 * scanner would, then returns the screen that follows. detail builds that screen and waits for the
 * order state; verify presses the verify button and waits for the given toast. The stub server
 * keeps order state within a test, so a second verify of the same order sees it already done.
 */
package com.bribezo.order;

import static com.bribezo.StubServerRule.text;
import static com.bribezo.StubServerRule.waitFor;
import static com.bribezo.store.MyExperienceStoreTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bribezo.R;
import com.bribezo.StubServerRule;
import com.bribezo.login.LoginActivityTest;
import com.bribezo.main.MainActivity;
import com.bribezo.main.ScanFailedActivity;
import com.bribezo.main.message.MessageTabTest;
import com.bribezo.store.MyExperienceStoreTest;
import com.google.zxing.client.android.Intents;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopOrderTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    private static int rows(Activity activity) {
        ListView list = activity.findViewById(R.id.listview);
        return list.getAdapter().getCount();
    }

    /** Scans a code on the main screen, the scanner handing back what it read; gives the screen that follows. */
    private static Intent scan(MainActivity main, String code) throws Exception {
        Intent scanner = click(main, R.id.iv_scan);
        // The scanner does not really run; the main screen gets RESULT_OK with the scanned text in
        // the extra that the scanner library defines.
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, code));
        // The main screen starts its next screen only after checking the code with the server, so
        // the test waits for that start.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    private static OrderDetailActivity detail(Intent intent) throws Exception {
        assertEquals(OrderDetailActivity.class.getName(), intent.getComponent().getClassName());
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // The order state text is empty until the order's details arrive, so a filled state means
        // the screen is ready.
        waitFor(() -> !text(detail, R.id.order_state_content).isEmpty());
        return detail;
    }

    private static void verify(OrderDetailActivity detail, String message) throws Exception {
        // Resetting clears the toast of any earlier verify, so the wait cannot be met by a stale
        // message.
        ShadowToast.reset();
        detail.findViewById(R.id.btn_verify).performClick();
        waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        // Both success and refusal close the detail screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void storeOrdersAreListedAndOneOpens() throws Exception {
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class,
                click(MyExperienceStoreTest.openMyStore(stub), R.id.rl_check_orders)).setup().get();
        // The list shows ten rows per page.
        waitFor(() -> rows(orders) == 10);
        ListView list = orders.findViewById(R.id.listview);
        // The row is built by the adapter with no view to reuse, so its text is read as the list
        // would draw it.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("张先生", ((TextView) row.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("未完成", ((TextView) row.findViewById(R.id.tv_order_state)).getText().toString());
        row.findViewById(R.id.layout_root).performClick();
        OrderDetailActivity detail = detail(shadowOf(orders).getNextStartedActivity());
        assertEquals("EX20240001", text(detail, R.id.order_no_content));
        assertEquals("13900000001", text(detail, R.id.order_user_phone_content));
        assertEquals("2024-03-01 09:00-10:00", text(detail, R.id.order_time_content));
        // The verify button is hidden on a detail opened from the list.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_verify).getVisibility());

        MessageTabTest.loadMoreAfterAFailure(stub, orders);
        // After the failed load and the retry, the list holds ten plus four, fourteen orders in
        // all.
        waitFor(() -> rows(orders) == 14);
    }

    @Test
    public void scannedOrderCodeOpensTheOrderAndVerifyingFinishesItOnce() throws Exception {
        MainActivity main = LoginActivityTest.loginToMain();
        OrderDetailActivity first = detail(scan(main, "EX20240002"));
        // Both screens are opened before either is verified, so both show the order as unfinished.
        OrderDetailActivity second = detail(scan(main, "EX20240002"));
        assertEquals("未完成", text(first, R.id.order_state_content));
        assertEquals(View.VISIBLE, first.findViewById(R.id.btn_verify).getVisibility());
        verify(first, "核销成功");
        // The second verify reaches the server after the first and is refused with the
        // already-verified message, yet its screen still closes.
        verify(second, "该订单已核销");
        OrderDetailActivity again = detail(scan(main, "EX20240002"));
        // A new scan shows the order as finished, and the verify button is gone.
        assertEquals("已完成", text(again, R.id.order_state_content));
        assertEquals(View.GONE, again.findViewById(R.id.btn_verify).getVisibility());
    }

    @Test
    public void codesOfNoOrderOfTheStoreFailTheScan() throws Exception {
        MainActivity main = LoginActivityTest.loginToMain();
        // Neither a code shaped like the store's order codes but matching none of its orders, nor
        // plain text, opens a detail; both lead to the scan failure screen.
        assertEquals(ScanFailedActivity.class.getName(), scan(main, "EX20240015").getComponent().getClassName());
        assertEquals(ScanFailedActivity.class.getName(), scan(main, "no-such-code").getComponent().getClassName());
    }

    @Test
    public void statisticsCountTheFinishedOrders() throws Exception {
        MainActivity main = LoginActivityTest.loginToMain();
        // Finishing one more order makes today's count 1.
        verify(detail(scan(main, "EX20240003")), "核销成功");
        MyExperienceStoreTest.review(stub, "2");
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class,
                click(Robolectric.buildActivity(com.bribezo.store.MyExperienceStoreActivity.class,
                        MyExperienceStoreTest.exStoreEntry(main)).setup().get(), R.id.rl_check_orders)).setup().get();
        // The first options menu item opens the statistics screen.
        shadowOf(orders).clickMenuItem(shadowOf(orders).getOptionsMenu().getItem(0).getItemId());
        OrderStatisticsActivity statistics = Robolectric.buildActivity(OrderStatisticsActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        // The total of 12 and the first page of 10 rows come from separate parts of the answer, so
        // the test waits for both.
        waitFor(() -> text(statistics, R.id.tv_total_count_content).equals("12") && rows(statistics) == 10);
        assertEquals("1", text(statistics, R.id.tv_today_count_content));
        ListView list = statistics.findViewById(R.id.listview);
        View latest = list.getAdapter().getView(0, null, list);
        // The first row is the order just verified, so the newest finished order comes first.
        assertEquals("王先生", ((TextView) latest.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("已完成", ((TextView) latest.findViewById(R.id.tv_order_state)).getText().toString());

        MessageTabTest.loadMoreAfterAFailure(stub, statistics);
        // Loading more after a failure adds the last two rows, twelve in all, matching the total.
        waitFor(() -> rows(statistics) == 12);
    }
}
