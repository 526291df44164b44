/*
 * Tests the point history screen, opened from the main screen's side list. Its pager holds one
 * PointListFragment for points got and one for points used. pushToLoadMore simulates a finger
 * dragging up past the list's end to load the next page, and failedPushToLoadMore does the same
 * while the server is unreachable. The tests check the first pages and their order, paging after a
 * failed load, emptying on refresh, and that closing the screen with answers pending raises no
 * crash.
 */
package com.bribezo.point;

import static com.bribezo.StubServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bribezo.R;
import com.bribezo.StubServerRule;
import com.bribezo.common.widget.SuperSwipeRefreshLayout;
import com.bribezo.login.LoginActivityTest;
import com.bribezo.main.MainActivity;
import com.google.gson.JsonArray;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class PointHistoryTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    /** Pushes the list up past its end, as a finger would, to load the next page. */
    public static void pushToLoadMore(SuperSwipeRefreshLayout layout, ListView list) {
        // The list is scrolled to its last row first so the layout sees the drag as starting at
        // the end.
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Every event of the gesture shares one timestamp.
        long now = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        int bottom = layout.getHeight() - 1;
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bottom, 0));
        // Moves in 50-pixel steps from just above the bottom towards the top; for a 1000-pixel
        // layout that is 19 moves, from 949 down to 49.
        for (int y = bottom - 50; y > 0; y -= 50) {
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 0, 0));
    }

    /** A push to load more while the stand-in can't be reached: waits for the failure to be shown. */
    public static void failedPushToLoadMore(StubServerRule stub, SuperSwipeRefreshLayout layout, ListView list) throws Exception {
        // The server is unreachable only for this push and is reachable again after it, and old
        // toasts are cleared so the wait sees only the failure toast.
        stub.reachable(false);
        ShadowToast.reset();
        pushToLoadMore(layout, list);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        stub.reachable(true);
    }

    private static PointHistoryActivity open() throws Exception {
        MainActivity main = LoginActivityTest.loginToMain();
        ((ListView) main.findViewById(R.id.lv_nav)).performItemClick(null, 2, 2);
        // Item 2 of the navigation list starts the point history screen.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PointHistoryActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PointHistoryActivity.class, next).setup().get();
    }

    private static String row(ListView list, int position, int id) {
        // A fresh row is bound with no recycled view, so it reads the adapter's data at that
        // position whatever is on screen.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void pointHistoryListsGotAndUsedPointsNewestFirstAndPages() throws Exception {
        PointHistoryActivity activity = open();

        final PointListFragment got = fragment(activity, 0);
        final PointListFragment used = fragment(activity, 1);
        // The got list's first page holds 10 logs, and the used list holds both of its 2.
        waitFor(() -> got.listView.getCount() == 10 && used.listView.getCount() == 2);
        // The newest got log, 150, comes first with a plus mark.
        assertEquals("150", row(got.listView, 0, R.id.tv_point_content));
        assertEquals("+", row(got.listView, 0, R.id.tv_point_mark));
        assertEquals("获得积分数", row(got.listView, 0, R.id.tv_point_title));
        assertEquals("50", row(used.listView, 0, R.id.tv_point_content));
        assertEquals("120", row(used.listView, 1, R.id.tv_point_content));
        assertEquals("使用积分数", row(used.listView, 1, R.id.tv_point_title));

        // eleven logs of points got: the second page holds the oldest, also after a failed push
        failedPushToLoadMore(stub, got.swipeRefresh, got.listView);
        // A successful push after the failed one still loads page two, which adds the single
        // oldest log.
        pushToLoadMore(got.swipeRefresh, got.listView);
        waitFor(() -> got.listView.getCount() == 11);
        // The added row, at index 10, is the oldest log, 130.
        assertEquals("130", row(got.listView, 10, R.id.tv_point_content));
    }

    @Test
    public void aRefreshWithNoLogsLeftEmptiesTheList() throws Exception {
        PointHistoryActivity activity = open();
        final PointListFragment used = fragment(activity, 1);
        waitFor(() -> used.listView.getCount() == 2);
        // The member's logs are replaced with an empty array, so a refresh finds none and must
        // clear the rows and show the empty layout.
        stub.server.memberById("1001").add("point_logs", new JsonArray());
        StubServerRule.pullToRefresh(used.swipeRefresh);
        waitFor(() -> used.listView.getCount() == 0);
        assertEquals(View.VISIBLE, used.contentEmptyLayout.getVisibility());
    }

    @Test
    public void leavingWhileThePagesLoadIsSafe() throws Exception {
        MainActivity main = LoginActivityTest.loginToMain();
        ((ListView) main.findViewById(R.id.lv_nav)).performItemClick(null, 2, 2);
        Intent next = shadowOf(main).getNextStartedActivity();
        // the stand-in answers under its own lock: holding it keeps the pages' answers back until
        // the screen is gone
        synchronized (stub.server) {
            ActivityController<PointHistoryActivity> screen = Robolectric.buildActivity(PointHistoryActivity.class, next).setup();
            screen.pause().stop().destroy();
            assertTrue(screen.get().isDestroyed());
        }
        // an answer reaching the closed screen would crash the app: Rx hands such a crash to the
        // main thread's uncaught exception handler
        Throwable[] crash = {null};
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            // Polls through waitFor until one second of wall time has passed, giving the held-back
            // answers time to reach the closed screen.
            long end = System.currentTimeMillis() + 1000;
            waitFor(() -> System.currentTimeMillis() > end);
        } finally {
            // The earlier handler is restored even if waiting throws, so later code keeps the
            // usual crash handling.
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        assertNull(crash[0]);
    }

    private static PointListFragment fragment(PointHistoryActivity activity, int position) {
        // Fragments are taken from the pager's adapter by position: 0 is points got, 1 is points
        // used.
        Fragment fragment = ((ViewPagerAdapter) activity.viewPager.getAdapter()).getItem(position);
        return (PointListFragment) fragment;
    }
}
