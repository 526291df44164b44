/*
 * Drives the member's personal tab and its standalone screen under Robolectric against the stub
 * server held by the rule. The static helper center turns to the personal tab, runs the main
 * looper and waits until the nickname is filled. agentMain logs in as the agent member and builds
 * the main screen from the intent the login starts. open clicks a row and takes the next started
 * intent, and assertOpens checks which activity it names. Other tests reuse these public helpers,
 * so each call must come after a login that has reached the main screen.
 */
package com.bribezo.main.personal;

import static com.bribezo.StubServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.TextView;

import com.bribezo.R;
import com.bribezo.StubServerRule;
import com.bribezo.exchange.ExchangeHistoryActivity;
import com.bribezo.login.LoginActivityTest;
import com.bribezo.main.MainActivity;
import com.bribezo.personal.AllShopsActivity;
import com.bribezo.personal.PersonalCenterActivity;
import com.bribezo.personal.PersonalProfileActivity;
import com.bribezo.personal.ShopInfoActivity;
import com.bribezo.point.PointHistoryActivity;
import com.bribezo.reward.RewardHistoryActivity;
import com.bribezo.withdraw.ApplyWithdrawActivity;
import com.bribezo.withdraw.WithdrawHistoryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric runs the activities on the JVM, so queued main-thread work only happens when a test
 * idles the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {

    /**
     * A new rule instance is made for each test, so server data changed by one test does not carry
     * into the next.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    /** Opens the personal tab of a logged-in main screen and waits for the member's summary. */
    public static View center(MainActivity main) throws Exception {
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        // Switching tabs only queues the fragment transaction; idling the looper runs it so the
        // personal fragment and its view exist before the search below.
        shadowOf(Looper.getMainLooper()).idle();
        View view = null;
        // If several personal fragments are attached, the last one in the manager's list wins; if
        // none is, view stays null and the lookup on the next line throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalCenterFragment) {
                view = f.getView();
            }
        }
        // The nickname is only filled once the member's summary has come back, so its length is
        // the signal that the whole summary is shown.
        final TextView nickname = view.findViewById(R.id.nickname);
        waitFor(() -> nickname.length() > 0);
        return view;
    }

    /** The main screen of the agent member. */
    public static MainActivity agentMain() throws Exception {
        Activity login = LoginActivityTest.login("13800000005", "123456");
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line can still take it and build the main screen from it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /** Clicks a row and returns the screen it starts. */
    public static Intent open(Activity host, View root, int row) {
        // Each click leaves one started intent; taking it here keeps the queue empty for the next
        // row, so several rows can be checked one after another on the same host.
        root.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(host).getNextStartedActivity();
    }

    private static void assertOpens(Activity host, View root, int row, Class<?> screen) {
        // If the row starts nothing, open returns null and getComponent throws, which also fails
        // the test.
        assertEquals(screen.getName(), open(host, root, row).getComponent().getClassName());
    }

    @Test
    public void plainMemberSeesItsSummaryAndEachRowOpensItsScreen() throws Exception {
        MainActivity main = LoginActivityTest.loginToMain();
        View center = center(main);
        // Joining the three texts with spaces checks nickname, phone and total points in one
        // comparison, so a failure shows all three together.
        assertEquals("王店长 13800000001 1280", ((TextView) center.findViewById(R.id.nickname)).getText() + " "
                + ((TextView) center.findViewById(R.id.phone)).getText() + " "
                + ((TextView) center.findViewById(R.id.total_point_content)).getText());
        // A plain member gets the single own-shop row, and the agent block stays hidden.
        assertEquals(View.VISIBLE, center.findViewById(R.id.rl_shop_normal).getVisibility());
        assertEquals(View.GONE, center.findViewById(R.id.ll_shop_agency).getVisibility());

        assertOpens(main, center, R.id.rl_profile, PersonalProfileActivity.class);
        assertOpens(main, center, R.id.rl_point, PointHistoryActivity.class);
        assertOpens(main, center, R.id.rl_reward, RewardHistoryActivity.class);
        assertOpens(main, center, R.id.rl_exchange, ExchangeHistoryActivity.class);
        assertOpens(main, center, R.id.rl_withdraw, WithdrawHistoryActivity.class);
        assertOpens(main, center, R.id.rl_apply_withdraw, ApplyWithdrawActivity.class);
        // The own-shop row is checked by hand rather than with assertOpens, because it must also
        // carry the member info as a serializable extra.
        Intent shop = open(main, center, R.id.rl_shop_normal);
        assertEquals(ShopInfoActivity.class.getName(), shop.getComponent().getClassName());
        assertNotNull(shop.getSerializableExtra("member_info"));
    }

    @Test
    public void agentSeesTheShopsRowsInsteadOfItsOwnShop() throws Exception {
        MainActivity main = agentMain();
        View center = center(main);
        // For the agent the visibility is the reverse of the plain member's: the own-shop row is
        // hidden and the block of shop-list rows is shown.
        assertEquals(View.GONE, center.findViewById(R.id.rl_shop_normal).getVisibility());
        assertEquals(View.VISIBLE, center.findViewById(R.id.ll_shop_agency).getVisibility());
        Intent all = open(main, center, R.id.rl_shop_all);
        assertEquals(AllShopsActivity.class.getName(), all.getComponent().getClassName());
        assertTrue(all.getBooleanExtra("extra_key_is_all_shops", false));
        // The default passed here is true, so the check fails both when the extra is true and when
        // it is missing; only an explicit false passes.
        assertFalse(open(main, center, R.id.rl_shop_verify).getBooleanExtra("extra_key_is_all_shops", true));
    }

    @Test
    public void personalCenterScreenStartedFromTheManifestShowsTheSameCenter() throws Exception {
        LoginActivityTest.loginToMain();
        // The activity is built with no intent, after loginToMain, whose main screen is dropped;
        // it must still load the same member that the tab showed.
        PersonalCenterActivity activity = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);
        // The view is found through the content root and not a fragment, and the test waits for
        // the exact nickname the tab showed.
        waitFor(() -> "王店长".equals(((TextView) root.findViewById(R.id.nickname)).getText().toString()));
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_shop_normal).getVisibility());
        assertOpens(activity, root, R.id.rl_profile, PersonalProfileActivity.class);
        assertOpens(activity, root, R.id.rl_shop_normal, ShopInfoActivity.class);
    }
}
