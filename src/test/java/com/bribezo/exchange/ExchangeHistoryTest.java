/*
 * Places exchanges through the store screens against the stub server, then checks the exchange
 * history list. It covers row order and fields, opening one order's detail, page-by-page loading
 * that retries a failed page, and a refresh that empties the list. The helper exchange commits one
 * deal and returns the success screen, whose history link opens the list. The second test edits
 * the member's order array on the server directly, so the next requests see the added or removed
 * orders.
 */
package com.bribezo.exchange;

import static com.bribezo.StubServerRule.next;
import static com.bribezo.StubServerRule.pullToRefresh;
import static com.bribezo.StubServerRule.waitFor;
import static com.bribezo.address.ManageAddressTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bribezo.R;
import com.bribezo.StubServerRule;
import com.bribezo.main.message.MessageTabTest;
import com.bribezo.main.store.BrowseMallTest;
import com.bribezo.main.store.DealInfoActivity;
import com.bribezo.main.store.DealSuccessActivity;
import com.bribezo.main.store.ExchangeGoodTest;
import com.bribezo.main.store.StoreFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExchangeHistoryTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Opens the deal screen for the store item at position, commits it and returns the success
     * screen; each call places one more order on the server.
     */
    private static DealSuccessActivity exchange(StoreFragment store, int position) throws Exception {
        DealInfoActivity deal = ExchangeGoodTest.deal(store, position);
        deal.findViewById(R.id.btn_commit).performClick();
        // The deal screen finishes only after the commit's reply has come back, so next can then
        // find the success screen it started.
        waitFor(deal::isFinishing);
        return next(deal, DealSuccessActivity.class);
    }

    @Test
    public void historyListsTheOrdersNewestFirstAndOneOpensItsDetail() throws Exception {
        StoreFragment store = BrowseMallTest.openStore();
        exchange(store, 1);
        DealSuccessActivity success = exchange(store, 2);
        success.findViewById(R.id.tv_my_exchange_history).performClick();
        // Running the looper's queued work lets the click start the history screen before next
        // looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        ExchangeHistoryActivity history = next(success, ExchangeHistoryActivity.class);
        final ListView list = (ListView) history.findViewById(R.id.listview);
        // Two exchanges give two rows: the item bought second is row 0 and the one bought first is
        // row 1.
        waitFor(() -> list.getAdapter().getCount() == 2);
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("保温杯", text(first, R.id.good_content));
        assertEquals("订单状态：待完成", text(first, R.id.good_expand_info));
        assertEquals("×1", text(first, R.id.good_qty));
        assertEquals("洗衣液2kg", text(list.getAdapter().getView(1, null, list), R.id.good_content));
        assertEquals(View.GONE, history.findViewById(R.id.ll_content_empty).getVisibility());

        list.performItemClick(first, 0, 0);
        final Activity detail = next(history, ExchangeDetailActivity.class);
        // The detail loads its data asynchronously, so the test waits for the name before reading
        // the other fields.
        waitFor(() -> text(detail, R.id.tv_detail_content).equals("保温杯"));
        assertEquals("300", text(detail, R.id.tv_total_point_content));
        assertEquals("共1件商品", text(detail, R.id.tv_total_qty));
        assertEquals("张三", text(detail, R.id.tv_name));
        assertEquals("北京市东城区张三路1号", text(detail, R.id.tv_address));
    }

    @Test
    public void aFailedLoadMoreAsksForThatPageAgainAndARefreshToNoOrdersEmptiesTheList() throws Exception {
        DealSuccessActivity success = exchange(BrowseMallTest.openStore(), 1);
        JsonArray orders = stub.server.memberById("1001").getAsJsonArray("points_orders");
        // Ten copies with ids 102 to 111 make eleven orders, one more than the ten rows the first
        // page shows, so the eleventh can only come with page 2.
        for (int i = 2; i <= 11; i++) {
            // Copying keeps every other field of the original; only the id and the name are
            // changed.
            JsonObject order = orders.get(0).getAsJsonObject().deepCopy();
            order.addProperty("point_orderid", String.valueOf(100 + i));
            order.addProperty("pg_name", "保温杯");
            orders.add(order);
        }
        success.findViewById(R.id.tv_my_exchange_history).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final ExchangeHistoryActivity history = next(success, ExchangeHistoryActivity.class);
        final ListView list = (ListView) history.findViewById(R.id.listview);
        ViewGroup swipe = (ViewGroup) history.findViewById(R.id.swipe_refresh);
        waitFor(() -> list.getAdapter().getCount() == 10);

        // page 2 (the first order) fails to come, then comes on the next push
        MessageTabTest.loadMoreAfterAFailure(stub, history);
        waitFor(() -> list.getAdapter().getCount() == 11);
        // Row index 10 is the original order, the only one whose name differs from the copies.
        assertEquals("洗衣液2kg", text(list.getAdapter().getView(10, null, list), R.id.good_content));

        // a refresh that finds no orders any more leaves no row on screen
        while (orders.size() > 0) {
            orders.remove(0);
        }
        // Selecting row 0 and running queued work puts the list at its top before the pull starts.
        list.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        pullToRefresh(swipe);
        waitFor(() -> history.findViewById(R.id.ll_content_empty).getVisibility() == View.VISIBLE);
        // Running queued work after the empty view appears lets the list lay out again, so it
        // holds no child views.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getChildCount());
    }
}
