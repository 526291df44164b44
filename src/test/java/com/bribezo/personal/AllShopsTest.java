/*
 * Exercises the agent's shop lists opened from the personal center, each starting
 * AllShopsActivity. shops logs in as the agent, clicks the given row and builds the list screen
 * from the intent, then waits for the expected row count. A shop opened from the all-shops list is
 * read-only, while one opened from the review list is started for a result and carries pass and
 * fail buttons. After a decision, the test passes the result back by hand so the list can refresh
 * that shop's row.
 */
package com.bribezo.personal;

import static com.bribezo.StubServerRule.text;
import static com.bribezo.StubServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bribezo.R;
import com.bribezo.StubServerRule;
import com.bribezo.main.MainActivity;
import com.bribezo.main.personal.PersonalCenterTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AllShopsTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    /** The agent's shops list that row opens, once it shows count shops. */
    public static AllShopsActivity shops(int row, int count) throws Exception {
        MainActivity main = PersonalCenterTest.agentMain();
        // The same personal-center helpers give the intent, so which list opens is chosen only by
        // the row id passed in.
        Intent intent = PersonalCenterTest.open(main, PersonalCenterTest.center(main), row);
        AllShopsActivity shops = Robolectric.buildActivity(AllShopsActivity.class, intent).setup().get();
        // The row count is the sign that the list has loaded; every test here expects four shops.
        waitFor(() -> list(shops).getAdapter().getCount() == count);
        return shops;
    }

    public static ListView list(Activity shops) {
        return shops.findViewById(R.id.lv_content);
    }

    /** A text of a row as the list draws it. */
    private static String cell(Activity shops, int position, int id) {
        // Each call makes a fresh row view, so the text is what the list shows now, after any
        // refresh.
        View row = list(shops).getAdapter().getView(position, null, list(shops));
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void allShopsShowTheirDealsAndOpenEachShopReadOnly() throws Exception {
        AllShopsActivity shops = shops(R.id.rl_shop_all, 4);
        assertEquals("王记便利店", cell(shops, 0, R.id.tv_shop_name));
        // In the all-shops list the third text column holds a number, where the review list puts
        // the shop's review state.
        assertEquals("320", cell(shops, 0, R.id.tv_third_part_content));
        list(shops).performItemClick(null, 2, 2);
        ShopInfoActivity shop = Robolectric.buildActivity(ShopInfoActivity.class,
                shadowOf(shops).getNextStartedActivity()).setup().get();
        waitFor(() -> text(shop, R.id.shop_name_content).equals("赵家小卖部"));
        assertEquals("13800000003", text(shop, R.id.shop_phone_content));
        // A shop opened from the all-shops list hides the review buttons, and its name row cannot
        // be clicked for editing.
        assertEquals(View.GONE, shop.findViewById(R.id.ll_verification).getVisibility());
        assertFalse(shop.findViewById(R.id.rl_shop_name).isClickable());
    }

    @Test
    public void agentPassesAShopUnderReviewOnceAndTheListShowsIt() throws Exception {
        AllShopsActivity shops = shops(R.id.rl_shop_verify, 4);
        assertEquals("待审核", cell(shops, 2, R.id.tv_third_part_content));
        assertEquals("审核未通过", cell(shops, 3, R.id.tv_third_part_content));
        list(shops).performItemClick(null, 2, 2);
        // The review list starts the shop for a result, unlike the all-shops list, so the list can
        // learn of a decision.
        ShadowActivity.IntentForResult open = shadowOf(shops).getNextStartedActivityForResult();
        ShopInfoActivity shop = Robolectric.buildActivity(ShopInfoActivity.class, open.intent).setup().get();
        assertEquals(View.VISIBLE, shop.findViewById(R.id.ll_verification).getVisibility());
        assertEquals("天津市和平区南京路8号", text(shop, R.id.top_address_content));

        shop.findViewById(R.id.tv_pass).performClick();
        // Passing sets RESULT_OK, and the server's record for that shop moves to state "2".
        waitFor(() -> shadowOf(shop).getResultCode() == Activity.RESULT_OK);
        assertEquals("2", stub.server.memberById("1003").get("member_state").getAsString());
        // Idling runs any work the pass left on the main thread before the second click.
        shadowOf(Looper.getMainLooper()).idle();
        shop.findViewById(R.id.tv_not_pass).performClick();
        // The fail request is refused because the shop is no longer waiting for review, and its
        // state stays "2".
        waitFor(() -> "该门店不在待审核状态".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", stub.server.memberById("1003").get("member_state").getAsString());

        shop.onBackPressed();
        // Robolectric does not hand results back on its own, so the shop's result code and intent
        // are passed to the list by hand after back is pressed.
        shadowOf(shops).receiveResult(open.intent, shadowOf(shop).getResultCode(), shadowOf(shop).getResultIntent());
        waitFor(() -> cell(shops, 2, R.id.tv_third_part_content).equals("审核通过"));
    }
}
