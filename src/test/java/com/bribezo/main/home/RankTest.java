package com.bribezo.main.home;

import static com.bribezo.StubServerRule.text;
import static com.bribezo.StubServerRule.waitFor;
import static com.bribezo.main.home.DailySignTest.openFromHome;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bribezo.R;
import com.bribezo.StubServerRule;
import com.bribezo.main.message.MessageTabTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RankTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    /** The finger's part: drags down (toY > fromY) or up across the view and lifts. */
    private static void drag(View view, float fromY, float toY) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, MotionEvent.ACTION_MOVE,
                    100, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, 100, toY, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void topThreeHeadTheRankingAndTheRestFollowFromRankFour() throws Exception {
        final RankActivity rank = openFromHome(6, RankActivity.class);
        waitFor(() -> "1280".equals(text(rank, R.id.tv_first_point)));
        assertEquals("138****0001", text(rank, R.id.tv_first_name));
        assertEquals("138****0002", text(rank, R.id.tv_second_name));
        assertEquals("138****0003", text(rank, R.id.tv_third_name));
        ListView list = (ListView) rank.findViewById(R.id.listview);
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("4", ((TextView) row.findViewById(R.id.tv_rank_num)).getText().toString());
        assertEquals("138****0004", ((TextView) row.findViewById(R.id.tv_nick)).getText().toString());
        assertEquals("0", ((TextView) row.findViewById(R.id.tv_point_content)).getText().toString());
    }

    @Test
    public void aFailedPageIsAskedForAgain() throws Exception {
        StubServerRule.grow(stub.server.seed.getAsJsonArray("members"), "member_id", 10);
        final RankActivity rank = openFromHome(6, RankActivity.class);
        final ListView list = (ListView) rank.findViewById(R.id.listview);
        // 15 members: three in the header, then 7 rows and the 5 of the second page
        waitFor(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() == 7);
        MessageTabTest.loadMoreAfterAFailure(stub, rank);
        waitFor(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() == 12);
    }

    @Test
    public void pushUpAppendsTheNextPageAndPullDownReloadsTheFirst() throws Exception {
        final RankActivity rank = openFromHome(6, RankActivity.class);
        ListView list = (ListView) rank.findViewById(R.id.listview);
        ViewGroup swipe = (ViewGroup) rank.findViewById(R.id.swipe_refresh);
        waitFor(() -> "1280".equals(text(rank, R.id.tv_first_point)));
        // page 2 at 10 members a page is empty: nothing more is appended
        drag(swipe, 400, 100);
        waitFor(() -> list.getTranslationY() == 0);
        assertEquals(3, list.getAdapter().getCount());

        stub.server.memberById("1004").addProperty("member_points", "2000");
        drag(swipe, 50, 450);
        // Robolectric runs view animations itself and never calls View.onAnimationEnd, which the
        // refresh spinner waits for before it reports the refresh: play that part
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(swipe.getChildAt(swipe.getChildCount() - 1));
        waitFor(() -> "2000".equals(text(rank, R.id.tv_first_point)));
        assertEquals("138****0004", text(rank, R.id.tv_first_name));
        assertEquals("138****0001", text(rank, R.id.tv_second_name));
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("138****0003", ((TextView) row.findViewById(R.id.tv_nick)).getText().toString());
    }
}
