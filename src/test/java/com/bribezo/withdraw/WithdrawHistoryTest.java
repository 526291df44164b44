/*
 * Robolectric tests of the withdrawal history list: newest first, loading a further page, a push
 * past the last page, and the empty state with its button to apply. open logs in, switches to the
 * personal tab, finds its fragment by tag and taps the withdraw row. withdrawals replaces member
 * 1001's extract_cash on the stub server. Pushes go through PointHistoryTest's helpers, which act
 * on the swipe layout and list that the activity exposes as fields.
 */
package com.bribezo.withdraw;

import static com.bribezo.StubServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bribezo.R;
import com.bribezo.StubServerRule;
import com.bribezo.common.widget.SuperSwipeRefreshLayout;
import com.bribezo.login.LoginActivityTest;
import com.bribezo.main.MainActivity;
import com.bribezo.point.PointHistoryTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class WithdrawHistoryTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    /** Opens the personal tab's withdraw history row and the screen it starts. */
    private static WithdrawHistoryActivity open() throws Exception {
        MainActivity main = LoginActivityTest.loginToMain();
        main.findViewById(R.id.rl_nav_account).performClick();
        // The tab's fragment is attached only once the looper is drained; before that
        // findFragmentByTag gives null.
        shadowOf(Looper.getMainLooper()).idle();
        View personal = main.getSupportFragmentManager().findFragmentByTag("我的").getView();
        personal.findViewById(R.id.rl_withdraw).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WithdrawHistoryActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(WithdrawHistoryActivity.class, next).setup().get();
    }

    /** Withdrawals the member asked for earlier, oldest first, each in the given state. */
    private void withdrawals(String... states) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < states.length; i++) {
            JsonObject withdrawal = new JsonObject();
            // Entry i gets cash_points 100 + i and a create_time of 1700000000 + i × 86400, one
            // day apart: with two entries, 100 is at 1700000000 and 101 at 1700086400.
            withdrawal.addProperty("cash_points", String.valueOf(100 + i));
            withdrawal.addProperty("cash_state", states[i]);
            withdrawal.addProperty("create_time", String.valueOf(1700000000 + i * 86400));
            list.add(withdrawal);
        }
        // Replaces any extract_cash list the member already had.
        stub.server.memberById("1001").add("extract_cash", list);
    }

    private static String row(ListView list, int position, int id) {
        // Each check builds a new row view from the adapter.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void historyShowsEachWithdrawalsPointsAndStateNewestFirst() throws Exception {
        // the first one has been paid out, the second waits
        withdrawals("2", "1");
        final WithdrawHistoryActivity activity = open();
        waitFor(() -> activity.listView.getCount() == 2);
        // The later entry, 101, comes first. Its state "1" shows as pending and state "2" as paid
        // out.
        assertEquals("提现积分：101", row(activity.listView, 0, R.id.tv_withdraw_points));
        assertEquals("申请中", row(activity.listView, 0, R.id.tv_withdraw_state));
        assertEquals("提现积分：100", row(activity.listView, 1, R.id.tv_withdraw_points));
        assertEquals("已提现", row(activity.listView, 1, R.id.tv_withdraw_state));
        assertEquals(View.GONE, activity.noHistoryLayout.getVisibility());
    }

    @Test
    public void loadingMoreAppendsTheNextPage() throws Exception {
        withdrawals("2", "2", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1");
        final WithdrawHistoryActivity activity = open();
        // Twelve withdrawals; the first page shows 10 of them, cash points 111 down to 102.
        waitFor(() -> activity.listView.getCount() == 10);
        // also after a push that failed on the network
        PointHistoryTest.failedPushToLoadMore(stub, activity.swipeRefreshLayout, activity.listView);
        PointHistoryTest.pushToLoadMore(activity.swipeRefreshLayout, activity.listView);
        waitFor(() -> activity.listView.getCount() == 12);
        // The second page appends the two oldest entries, 101 and 100, at positions 10 and 11.
        assertEquals("提现积分：101", row(activity.listView, 10, R.id.tv_withdraw_points));
        assertEquals("提现积分：100", row(activity.listView, 11, R.id.tv_withdraw_points));

        // a push past the last page keeps the rows
        PointHistoryTest.pushToLoadMore(activity.swipeRefreshLayout, activity.listView);
        // loadingMore is a private field of the widget, read through reflection: it is set right
        // after the push and cleared once the empty page answers.
        Field loading = SuperSwipeRefreshLayout.class.getDeclaredField("loadingMore");
        loading.setAccessible(true);
        assertTrue(loading.getBoolean(activity.swipeRefreshLayout));
        waitFor(() -> !loading.getBoolean(activity.swipeRefreshLayout));
        // An empty further page neither switches to the empty layout nor drops any of the 12 rows.
        assertEquals(View.VISIBLE, activity.swipeRefreshLayout.getVisibility());
        assertEquals(View.GONE, activity.noHistoryLayout.getVisibility());
        assertEquals(12, activity.listView.getCount());
    }

    @Test
    public void emptyHistoryOffersANewWithdrawal() throws Exception {
        final WithdrawHistoryActivity activity = open();
        // With no extract_cash seeded, the no-history layout appears, and its withdraw button
        // opens the apply screen.
        waitFor(() -> activity.noHistoryLayout.getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.btn_withdraw).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ApplyWithdrawActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
