package com.bribezo.point;

import static com.bribezo.StubServerRule.waitFor;
import static org.junit.Assert.assertEquals;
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

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PointHistoryTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    /** Pushes the list up past its end, as a finger would, to load the next page. */
    public static void pushToLoadMore(SuperSwipeRefreshLayout layout, ListView list) {
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        long now = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        int bottom = layout.getHeight() - 1;
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bottom, 0));
        for (int y = bottom - 50; y > 0; y -= 50) {
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 0, 0));
    }

    private static String row(ListView list, int position, int id) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void pointHistoryListsGotAndUsedPointsNewestFirstAndPages() throws Exception {
        MainActivity main = LoginActivityTest.loginToMain();
        ((ListView) main.findViewById(R.id.lv_nav)).performItemClick(null, 2, 2);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PointHistoryActivity.class.getName(), next.getComponent().getClassName());
        PointHistoryActivity activity = Robolectric.buildActivity(PointHistoryActivity.class, next).setup().get();

        final PointListFragment got = fragment(activity, 0);
        final PointListFragment used = fragment(activity, 1);
        waitFor(() -> got.listView.getCount() == 10 && used.listView.getCount() == 2);
        assertEquals("150", row(got.listView, 0, R.id.tv_point_content));
        assertEquals("+", row(got.listView, 0, R.id.tv_point_mark));
        assertEquals("获得积分数", row(got.listView, 0, R.id.tv_point_title));
        assertEquals("50", row(used.listView, 0, R.id.tv_point_content));
        assertEquals("120", row(used.listView, 1, R.id.tv_point_content));
        assertEquals("使用积分数", row(used.listView, 1, R.id.tv_point_title));

        // eleven logs of points got: the second page holds the oldest
        pushToLoadMore(got.swipeRefresh, got.listView);
        waitFor(() -> got.listView.getCount() == 11);
        assertEquals("130", row(got.listView, 10, R.id.tv_point_content));
    }

    private static PointListFragment fragment(PointHistoryActivity activity, int position) {
        Fragment fragment = ((ViewPagerAdapter) activity.viewPager.getAdapter()).getItem(position);
        return (PointListFragment) fragment;
    }
}
