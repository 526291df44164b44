/*
 * Covers the home tab of the main screen: the banner pager's order and timed rotation, the point
 * tiles, each home grid entry's target screen, the experience-store entry's dependence on the
 * member's shop state, and the tiles and recommended goods. One test checks that a banner answer
 * arriving after the home tab has been left sets no adapter. Server data is changed per case on
 * the member record, and main-looper idling stands in for elapsed time.
 */
package com.bribezo.main.home;

import static com.bribezo.StubServerRule.waitFor;
import static com.bribezo.main.MainScreenTest.startedClass;
import static com.bribezo.main.MainScreenTest.tabs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bribezo.R;
import com.bribezo.StubServerRule;
import com.bribezo.common.bean.Api46ShopInfo;
import com.bribezo.login.LoginActivityTest;
import com.bribezo.main.CommonWebActivity;
import com.bribezo.main.MainActivity;
import com.bribezo.main.message.NoticeListActivity;
import com.bribezo.main.store.GoodDetailActivity;
import com.bribezo.store.ApplyExpStoreDocActivity;
import com.bribezo.store.MyExperienceStoreActivity;
import com.bribezo.withdraw.ApplyWithdrawActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Idling after the click runs posted work, so the started screen or tab change is in place
     * before the assert.
     */
    private static void click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickEntry(MainActivity main, int position) {
        ((AdapterView<?>) main.findViewById(R.id.gv_home)).performItemClick(null, position, position);
    }

    @Test
    public void bannersTurnInTheirOrderAndTheTilesShowPoints() throws Exception {
        final MainActivity main = LoginActivityTest.loginToMain();
        final ViewPager pager = (ViewPager) main.findViewById(R.id.viewpager);
        waitFor(() -> pager.getAdapter() != null);
        // The server has two banners, and the one with banner_order 1 is placed at pager position
        // 0.
        assertEquals(2, pager.getAdapter().getCount());
        // banner_order 1 comes first
        assertEquals("banner/1.png", ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter())
                .getItem(0).getArguments().getString("image_path"));
        assertEquals(0, pager.getCurrentItem());
        // Four seconds of looper time moves the pager one banner on, and the next four wrap it
        // from the last banner back to the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(1, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(0, pager.getCurrentItem());
        // The withdraw tile shows the member's 1280 points once the answer arrives, and the store
        // tile then shows 200.
        waitFor(() -> "1280".equals(((TextView) main.findViewById(R.id.withdraw_price)).getText().toString()));
        assertEquals("200", ((TextView) main.findViewById(R.id.store_price)).getText().toString());
    }

    @Test
    public void aBannerAnswerAfterTheHomeTabIsLeftStartsNothing() throws Exception {
        MainActivity main = LoginActivityTest.loginToMain();
        FragmentTabHost host = (FragmentTabHost) main.findViewById(android.R.id.tabhost);
        // Leaving and returning rebuilds the home tab's views, so the pager read below belongs to
        // a fresh view whose banner request is still pending.
        host.setCurrentTab(2);
        main.getSupportFragmentManager().executePendingTransactions();
        host.setCurrentTab(0);
        main.getSupportFragmentManager().executePendingTransactions();
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewpager);
        // left again before the banners' answer is handled
        host.setCurrentTab(2);
        main.getSupportFragmentManager().executePendingTransactions();
        // The sleep lets the background answer arrive. Idling five seconds then runs anything it
        // posted, and the pager must still have no adapter.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(pager.getAdapter());
    }

    @Test
    public void gridEntriesOpenTheirScreens() throws Exception {
        MainActivity main = LoginActivityTest.loginToMain();
        // Position 5 is skipped because the experience-store entry depends on the shop state and
        // is tested on its own.
        Class<?>[] screens = {DailySignActivity.class, PrizeActivity.class, MainActivity.class,
                ApplyWithdrawActivity.class, CommonWebActivity.class, null, RankActivity.class, ShareActivity.class};
        for (int i = 0; i < screens.length; i++) {
            if (screens[i] != null) {
                clickEntry(main, i);
                Intent next = shadowOf(main).getNextStartedActivity();
                assertEquals(screens[i].getName(), next.getComponent().getClassName());
                // Entry 2 switches the running screen to the personal tab. Its intent also
                // resolves to a singleTask activity, so the running main screen is brought back
                // rather than a new one being stacked on top.
                if (i == 2) {
                    // the running main screen is on the personal tab and is the one brought back
                    assertEquals(3, tabs(main).getCurrentTab());
                    assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK,
                            main.getPackageManager().resolveActivity(next, 0).activityInfo.launchMode);
                } else if (i == 4) {
                    // The web entry passes the page to open in the "url" extra.
                    assertEquals("http://vin.5dmh.cn/cha/46/", next.getStringExtra("url"));
                }
            }
        }
    }

    @Test
    public void experienceStoreEntryFollowsTheStoreState() throws Exception {
        final MainActivity main = LoginActivityTest.loginToMain();
        // Each shop state maps by index to a target screen and a toast. State "0" and state "3"
        // open the application form, "2" opens the store screen, and "1" starts nothing and only
        // shows the under-review toast.
        String[] states = {"0", "2", "1", "3"};
        String[] screens = {ApplyExpStoreDocActivity.class.getName(), MyExperienceStoreActivity.class.getName(),
                null, ApplyExpStoreDocActivity.class.getName()};
        String[] messages = {null, null, "您的体验店申请正在审核，请稍后重试...", "您的体验店申请未通过，请重新申请"};
        for (int i = 0; i < states.length; i++) {
            // The member's shop state on the server is changed before each click. The entry
            // fetches the state on every click, which is why the test waits for the result.
            stub.server.memberById("1001").getAsJsonObject("shop").addProperty("member_experience", states[i]);
            // Resetting the toast record lets the null entries in messages prove that no toast was
            // shown.
            ShadowToast.reset();
            clickEntry(main, 5);
            if (screens[i] != null) {
                waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
                Intent next = shadowOf(main).getNextStartedActivity();
                assertEquals(screens[i], next.getComponent().getClassName());
                if (states[i].equals("2")) {
                    // The store screen gets the fetched shop info as a serializable extra,
                    // carrying the same state.
                    assertEquals("2", ((Api46ShopInfo.DataBean) next.getSerializableExtra("extra_key_shop_info")).getMember_experience());
                }
            } else {
                waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
                assertNull(shadowOf(main).getNextStartedActivity());
            }
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void tilesAndRecommendedGoodsOpenTheirScreens() throws Exception {
        final MainActivity main = LoginActivityTest.loginToMain();
        click(main, R.id.rl_withdraw);
        assertEquals(ApplyWithdrawActivity.class.getName(), startedClass(main));
        click(main, R.id.rl_system);
        assertEquals(NoticeListActivity.class.getName(), startedClass(main));
        click(main, R.id.rl_ad);
        assertEquals(NoticeListActivity.class.getName(), startedClass(main));
        final RecyclerView goods = (RecyclerView) main.findViewById(R.id.recyclerview);
        // Waiting for a holder at position 1 means both recommended goods are loaded and laid out.
        // The second good opens its detail with good_id "2".
        waitFor(() -> goods.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, goods.getAdapter().getItemCount());
        goods.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent good = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), good.getComponent().getClassName());
        assertEquals("2", good.getStringExtra("good_id"));
        // The store tile switches to the shop tab, index 1, instead of starting a screen.
        click(main, R.id.rl_store);
        assertEquals(1, tabs(main).getCurrentTab());
    }
}
