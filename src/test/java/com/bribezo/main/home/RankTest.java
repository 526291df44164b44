/*
 * Robolectric tests of the points ranking screen. The three highest members fill the header, and
 * the remaining members follow as list rows numbered from rank four. Paging and pull-to-refresh
 * both go back to the stub server. Phone numbers are expected masked in the middle. Results are
 * read from the header's text views and from row views built fresh through the list's adapter.
 */
package com.bribezo.main.home;

import static com.bribezo.StubServerRule.drag;
import static com.bribezo.StubServerRule.pullToRefresh;
import static com.bribezo.StubServerRule.text;
import static com.bribezo.StubServerRule.waitFor;
import static com.bribezo.main.home.DailySignTest.openFromHome;
import static org.junit.Assert.assertEquals;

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

@RunWith(RobolectricTestRunner.class)
public class RankTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void topThreeHeadTheRankingAndTheRestFollowFromRankFour() throws Exception {
        final RankActivity rank = openFromHome(6, RankActivity.class);
        // The header is filled only once the response arrives; waiting for the top score keeps the
        // reads below from racing it.
        waitFor(() -> "1280".equals(text(rank, R.id.tv_first_point)));
        assertEquals("138****0001", text(rank, R.id.tv_first_name));
        assertEquals("138****0002", text(rank, R.id.tv_second_name));
        assertEquals("138****0003", text(rank, R.id.tv_third_name));
        ListView list = (ListView) rank.findViewById(R.id.listview);
        // Header views are subtracted: with the seeded members, two ranked rows follow the three
        // shown in the header.
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount());
        // Position 1 is the first member row, because the list carries one header view (3 adapter
        // items, of which 2 are rows).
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
        // The second page first fails and is then asked for again; only the retry's five rows may
        // be appended, giving 7 + 5 = 12.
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
        // A translation of 0 means the pushed list has settled back, so the count below is read
        // after any load the push started.
        waitFor(() -> list.getTranslationY() == 0);
        // Still one header view and two rows.
        assertEquals(3, list.getAdapter().getCount());

        // Raising member 1004 to 2000 points moves it ahead of the former leader, who has 1280.
        stub.server.memberById("1004").addProperty("member_points", "2000");
        pullToRefresh(swipe);
        waitFor(() -> "2000".equals(text(rank, R.id.tv_first_point)));
        // After the reload the header reads 0004, 0001, 0002, which leaves 0003 as rank four in
        // the first row; the count stays at 3 because a refresh replaces the first page instead of
        // appending to it.
        assertEquals("138****0004", text(rank, R.id.tv_first_name));
        assertEquals("138****0001", text(rank, R.id.tv_second_name));
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("138****0003", ((TextView) row.findViewById(R.id.tv_nick)).getText().toString());
    }
}
