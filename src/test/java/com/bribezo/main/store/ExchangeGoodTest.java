/*
 * Tests exchanging goods for points, from the store grid to the deal, success and failure screens,
 * checked against the member record in the stub server. deal opens a good's detail and presses the
 * exchange button; if the app first asks for an address, it saves one and returns to the detail
 * before taking the deal screen. detail waits until the good's detail shows the member's points
 * and enables its button, so a later exchange can start. The tests read the server's member record
 * afterwards to confirm that points, stock, orders and the chosen address changed only as
 * expected.
 */
package com.bribezo.main.store;

import static com.bribezo.StubServerRule.next;
import static com.bribezo.StubServerRule.waitFor;
import static com.bribezo.address.ManageAddressTest.returnTo;
import static com.bribezo.address.ManageAddressTest.saveAddress;
import static com.bribezo.address.ManageAddressTest.text;
import static com.bribezo.main.store.BrowseMallTest.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.bribezo.R;
import com.bribezo.StubServerRule;
import com.bribezo.address.AddAddressActivity;
import com.bribezo.address.SelectAddressActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExchangeGoodTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    /** Exchanges the good at a grid position; with no address, one (张三) is added first. */
    public static DealInfoActivity deal(StoreFragment store, int position) throws Exception {
        // The detail must show the member's points and an enabled button before the click, or the
        // exchange could start with nothing loaded.
        final GoodDetailActivity detail = detail(store, position);
        detail.findViewById(R.id.btn_recharge).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The exchange button starts either the add-address screen or the deal screen; peek leaves
        // that intent queued for next below.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // Only a member with no saved address is sent to add one first; after the save, the detail
        // starts the deal screen on its own, so the test waits again.
        if (shadowOf(detail).peekNextStartedActivity().getComponent().getClassName().equals(AddAddressActivity.class.getName())) {
            AddAddressActivity add = next(detail, AddAddressActivity.class);
            saveAddress(add, "张三");
            returnTo(detail, add);
            waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        }
        return next(detail, DealInfoActivity.class);
    }

    /** Opens the good's detail and waits for the member's points on it. */
    static GoodDetailActivity detail(StoreFragment store, int position) throws Exception {
        item(store, position).performClick();
        final GoodDetailActivity detail = next(store.getActivity(), GoodDetailActivity.class);
        // Both conditions are needed: the points text fills in as the answer arrives, and the
        // button is enabled only when the detail is ready to exchange.
        waitFor(() -> text(detail, R.id.tv_point_content).length() > 0 && detail.findViewById(R.id.btn_recharge).isEnabled());
        return detail;
    }

    private JsonObject member() {
        // The record is read live from the stub server, so changes the app makes through its
        // requests show up in later calls.
        return stub.server.memberById("1001");
    }

    @Test
    public void exchangeAddsTheFirstAddressThenTakesPointsAndStock() throws Exception {
        StoreFragment store = BrowseMallTest.openStore();
        DealInfoActivity deal = deal(store, 1);
        assertEquals("洗衣液2kg", text(deal, R.id.tv_detail_content));
        assertEquals("1280", text(deal, R.id.tv_my_point));
        assertEquals("北京市东城区张三路1号", text(deal, R.id.tv_address));
        // One press raises the quantity from 1 to 2, so the total of 240 means 120 points each.
        deal.findViewById(R.id.qty_plus).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("240", text(deal, R.id.tv_total_point_content));

        deal.findViewById(R.id.btn_commit).performClick();
        // The deal screen closes when the exchange succeeds, and only after that is the success
        // screen taken.
        waitFor(deal::isFinishing);
        next(deal, DealSuccessActivity.class);
        GoodDetailActivity again = detail(store, 1);
        // Reopening the same good shows the new balance: 1280 minus 240 leaves 1040, and the stock
        // is two lower than before.
        assertEquals("1040", text(again, R.id.tv_point_content));
        assertEquals("78", text(again, R.id.tv_good_stock));
    }

    @Test
    public void theOrderGoesToTheAddressChosen() throws Exception {
        final DealInfoActivity deal = deal(BrowseMallTest.openStore(), 0);
        // The first address is copied deeply, so changing the copy's id, receiver and primary flag
        // leaves the saved address as it was.
        JsonObject other = member().getAsJsonArray("less_addresses").get(0).getAsJsonObject().deepCopy();
        other.addProperty("less_address_id", "99");
        other.addProperty("receiver_name", "李四");
        other.addProperty("is_primary", "0");
        // The second address is added straight to the server's data after the deal screen is open,
        // so only the selection list, loaded later, can show it.
        member().getAsJsonArray("less_addresses").add(other);

        deal.findViewById(R.id.rl_address).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SelectAddressActivity select = next(deal, SelectAddressActivity.class);
        final ListView list = (ListView) select.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter().getCount() == 2);
        // Position 1 is the address just added; position 0 is the primary one the deal screen
        // chose first.
        list.performItemClick(null, 1, 1);
        returnTo(deal, select);
        assertEquals("李四", text(deal, R.id.tv_name));

        deal.findViewById(R.id.btn_commit).performClick();
        waitFor(deal::isFinishing);
        // The order is read back from the server to prove that the receiver chosen on screen is
        // the one sent with the commit.
        JsonObject order = member().getAsJsonArray("points_orders").get(0).getAsJsonObject();
        assertEquals("李四", order.get("receiver_name").getAsString());
    }

    @Test
    public void tooFewPointsAndASoldOutGoodOpenTheFailureScreenWithTheReason() throws Exception {
        StoreFragment store = BrowseMallTest.openStore();
        final DealInfoActivity costly = deal(store, 9);
        costly.findViewById(R.id.qty_plus).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Two units at 900 each make 1800, more than the member's 1280 points.
        assertEquals("1800", text(costly, R.id.tv_total_point_content));
        costly.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> shadowOf(costly).peekNextStartedActivity() != null);
        DealFailedActivity failed = next(costly, DealFailedActivity.class);
        assertEquals("积分不足", text(failed, R.id.tv_failed_reason));
        // A failed exchange starts the failure screen but leaves the deal screen open, so the
        // member can change the order and try again.
        assertFalse(costly.isFinishing());

        final DealInfoActivity soldOut = deal(store, 5);
        // Opening the deal for a sold-out good already warns that the quantity exceeds the stock,
        // and the commit then fails on the server with the sold-out reason.
        assertEquals("超过最大库存数量", ShadowToast.getTextOfLatestToast());
        soldOut.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> shadowOf(soldOut).peekNextStartedActivity() != null);
        failed = next(soldOut, DealFailedActivity.class);
        assertEquals("商品已兑完", text(failed, R.id.tv_failed_reason));

        GoodDetailActivity again = detail(store, 9);
        assertEquals("1280", text(again, R.id.tv_point_content));
        // Neither failure changed anything: the balance is still 1280 and the stock of the costly
        // good is still 5.
        assertEquals("5", text(again, R.id.tv_good_stock));
    }
}
