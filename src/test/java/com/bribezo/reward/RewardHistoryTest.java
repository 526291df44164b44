/*
 * Tests the reward history screen, opened from item 0 of the main screen's side list, against
 * member 1001's draws on the stub server. With no draws the screen shows a toast. After three
 * draws are stored, only the two wins are listed, newest first. open builds a fresh screen on each
 * call, so it loads whatever draws are stored at that moment, and draw builds one draw record.
 */
package com.bribezo.reward;

import static com.bribezo.StubServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bribezo.R;
import com.bribezo.StubServerRule;
import com.bribezo.login.LoginActivityTest;
import com.bribezo.main.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RewardHistoryTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    private static RewardHistoryActivity open(MainActivity main) {
        ((ListView) main.findViewById(R.id.lv_nav)).performItemClick(null, 0, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(RewardHistoryActivity.class, next).setup().get();
    }

    /**
     * participant_time is a numeric string; the later draws below have larger values.
     */
    private static JsonObject draw(String awards, String prize, String time) {
        JsonObject draw = new JsonObject();
        draw.addProperty("awards_name", awards);
        draw.addProperty("prize_name", prize);
        draw.addProperty("participant_time", time);
        return draw;
    }

    @Test
    public void rewardHistoryListsTheMembersWinsNewestFirst() throws Exception {
        MainActivity main = LoginActivityTest.loginToMain();
        open(main);
        // The member has no draws yet, so the first screen only toasts.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("暂无中奖记录", ShadowToast.getTextOfLatestToast());

        // draws as the lucky draw leaves them: one lost between two wins
        JsonArray draws = new JsonArray();
        draws.add(draw("二等奖", "洗衣液2kg", "1700000000"));
        draws.add(draw("谢谢参与", "", "1700100000"));
        draws.add(draw("一等奖", "食用油5L", "1700200000"));
        stub.server.memberById("1001").add("draws", draws);
        // A new screen is opened so it loads the draws just added.
        final ListView list = (ListView) open(main).findViewById(R.id.listview);
        // The lost draw, 谢谢参与 with an empty prize, is left out, leaving two rows.
        waitFor(() -> list.getCount() == 2);
        // Row 0 is the draw with the largest time, 一等奖, so the list is newest first.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("一等奖", ((TextView) first.findViewById(R.id.tv_reward_title_content)).getText().toString());
        assertEquals("食用油5L", ((TextView) first.findViewById(R.id.tv_reward_content)).getText().toString());
    }
}
