/*
 * Robolectric tests of the points lottery screen, run against the stub server. A draw must take
 * points and be recorded on the stub member. The wheel's stop angle must follow the award weights.
 * A member below the draw cost must be refused with nothing changed. The tests click the wheel
 * view directly and read or edit the server's JSON in place to set up and check each case.
 */
package com.bribezo.main.home;

import static com.bribezo.StubServerRule.waitFor;
import static com.bribezo.main.home.DailySignTest.openFromHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ListView;
import android.widget.TextView;

import com.bribezo.R;
import com.bribezo.StubServerRule;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LuckyDrawTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Counts the draws whose prize_name is non-empty, which the tests treat as wins; an empty
     * array gives 0.
     */
    private static int wins(JsonArray draws) {
        int wins = 0;
        for (int i = 0; i < draws.size(); i++) {
            wins += draws.get(i).getAsJsonObject().get("prize_name").getAsString().isEmpty() ? 0 : 1;
        }
        return wins;
    }

    @Test
    public void drawsCostPointsAndTheWinsAreListedOnceTheWheelStops() throws Exception {
        PrizeActivity prize = openFromHome(1, PrizeActivity.class);
        final ListView list = (ListView) prize.findViewById(R.id.lv_prize);
        final View wheel = prize.findViewById(R.id.iv_rotate);
        JsonObject member = stub.server.memberById("1001");
        int draws = 0;
        // A draw's prize is random, so the loop keeps spinning until at least one draw exists and
        // at least one of them won; only then is there a listed row to check.
        while (draws == 0 || wins(member.getAsJsonArray("draws")) == 0) {
            wheel.performClick();
            final int drawn = ++draws;
            // Waits until the stub has recorded exactly this many draws and the wheel has an
            // animation, so the points check below sees this draw's deduction and not the one
            // before.
            waitFor(() -> member.has("draws") && member.getAsJsonArray("draws").size() == drawn
                    && wheel.getAnimation() != null);
            // Each draw takes 20 points from a starting 1280: after the third draw the member must
            // hold 1280 - 60 = 1220.
            assertEquals(1280 - 20 * draws, member.get("member_points").getAsInt());
            // Moves the main looper's clock on by 3.1 seconds, so work queued for after the spin
            // runs before the list is compared.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
            // The prize list must hold one row per won draw, no more; a draw without a prize adds
            // nothing.
            waitFor(() -> list.getAdapter().getCount() == wins(member.getAsJsonArray("draws")));
        }
        JsonArray all = member.getAsJsonArray("draws");
        // The newest draw is the last entry in the stub's array, and the list must show it in its
        // first row together with the member's phone number.
        JsonObject newest = all.get(all.size() - 1).getAsJsonObject();
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(newest.get("prize_name").getAsString(), ((TextView) row.findViewById(R.id.tv_prize)).getText().toString());
        assertEquals("13800000001", ((TextView) row.findViewById(R.id.tv_phone)).getText().toString());
    }

    @Test
    public void firstPrizeStopsTheWheelInItsOwnSector() throws Exception {
        for (JsonElement e : stub.server.seed.getAsJsonObject("lottery").getAsJsonArray("awards")) {
            JsonObject award = e.getAsJsonObject();
            // A weight of 1 for the first prize and 0 for every other award leaves the first prize
            // as the only possible result.
            award.addProperty("weight", "一等奖".equals(award.get("awards_name").getAsString()) ? 1 : 0);
        }
        PrizeActivity prize = openFromHome(1, PrizeActivity.class);
        final View wheel = prize.findViewById(R.id.iv_rotate);
        // RotateAnimation keeps its end angle in a private field, which is read here by reflection
        // to see where the wheel stops.
        Field to = RotateAnimation.class.getDeclaredField("mToDegrees");
        to.setAccessible(true);
        // the angle is drawn at random within the sector: enough draws to leave none of it out
        for (int i = 0; i < 30; i++) {
            final Animation before = wheel.getAnimation();
            wheel.performClick();
            // Compares against the animation from before the click, so each pass waits for the new
            // spin instead of reading the previous one again.
            waitFor(() -> wheel.getAnimation() != before);
            // Reduces the angle to one turn: an end angle of 1395 gives 1395 % 360 = 315, the
            // lower edge of the accepted sector.
            float angle = to.getFloat(wheel.getAnimation()) % 360;
            assertTrue("stopped at " + angle, angle >= 315 && angle < 360);
        }
    }

    @Test
    public void drawWithoutEnoughPointsIsRefused() throws Exception {
        JsonObject member = stub.server.memberById("1001");
        // 19 points is one short of the 20 that a draw takes.
        member.addProperty("member_points", "19");
        int logs = member.getAsJsonArray("point_logs").size();
        PrizeActivity prize = openFromHome(1, PrizeActivity.class);
        View wheel = prize.findViewById(R.id.iv_rotate);
        ShadowToast.reset();
        wheel.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        // A refused draw must not start the wheel, take points or add a point log entry.
        assertNull(wheel.getAnimation());
        assertEquals("19", member.get("member_points").getAsString());
        assertEquals(logs, member.getAsJsonArray("point_logs").size());
    }
}
