/*
 * Tests the daily sign-in screen reached from the first home grid entry. It checks that signing
 * adds 10 points and a point log on the server and greys the button, that the calendar grid marks
 * only this month's signed days, and that a second sign on the same day is refused. Sign records
 * are put into the member's "signs" array as second-based timestamps before the screen opens,
 * because the screen reads them during setup.
 */
package com.bribezo.main.home;

import static com.bribezo.StubServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.bribezo.R;
import com.bribezo.StubServerRule;
import com.bribezo.common.bean.TestDay;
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

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DailySignTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    /** Logs in, clicks the home grid's entry at position and opens the screen it starts. */
    static <T extends Activity> T openFromHome(int position, Class<T> screen) throws Exception {
        MainActivity main = LoginActivityTest.loginToMain();
        GridView grid = (GridView) main.findViewById(R.id.gv_home);
        // Passes the grid's real child view at that position, unlike the null-view clicks
        // elsewhere.
        grid.performItemClick(grid.getChildAt(position), position, position);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void signingAddsPointsAndGreysTheButton() throws Exception {
        JsonObject member = stub.server.memberById("1001");
        // The log count is read before signing so that exactly one new point log can be checked
        // afterwards.
        int logs = member.getAsJsonArray("point_logs").size();
        DailySignActivity sign = openFromHome(0, DailySignActivity.class);
        final Button button = (Button) sign.findViewById(R.id.btn_sign);
        // The calendar's adapter is set once the sign data has loaded. Only after that does the
        // button's text reflect today's sign state.
        waitFor(() -> ((GridView) sign.findViewById(R.id.gv_days)).getAdapter() != null);
        assertEquals("签到", button.getText().toString());
        button.performClick();
        waitFor(() -> "已签到".equals(button.getText().toString()));
        assertEquals("签到成功+10积分！", ShadowToast.getTextOfLatestToast());
        assertFalse(button.isClickable());
        // Signing adds 10 to the member's 1280 points on the server, giving 1290.
        assertEquals(1290, member.get("member_points").getAsInt());
        assertEquals(logs + 1, member.getAsJsonArray("point_logs").size());
    }

    private static String secondsAt(Calendar day) {
        // Timestamps are in whole seconds, so milliseconds are divided by 1000.
        return String.valueOf(day.getTimeInMillis() / 1000);
    }

    @Test
    public void calendarMarksThisMonthsSignedDaysOnly() throws Exception {
        Calendar day = Calendar.getInstance();
        int today = day.get(Calendar.DAY_OF_MONTH);
        // Noon keeps each timestamp well inside its day.
        day.set(Calendar.HOUR_OF_DAY, 12);
        JsonArray signs = new JsonArray();
        // Only odd days before today are signed, for example days 1, 3 and 5 when today is the
        // 6th. No days are signed when today is the 1st.
        for (int d = 1; d < today; d += 2) {
            day.set(Calendar.DAY_OF_MONTH, d);
            signs.add(secondsAt(day));
        }
        // The 2nd of the previous month is added as a sign that the current month's grid must not
        // mark.
        Calendar lastMonth = (Calendar) day.clone();
        lastMonth.set(Calendar.DAY_OF_MONTH, 1);
        lastMonth.add(Calendar.MONTH, -1);
        lastMonth.set(Calendar.DAY_OF_MONTH, 2);
        signs.add(secondsAt(lastMonth));
        stub.server.memberById("1001").add("signs", signs);

        DailySignActivity sign = openFromHome(0, DailySignActivity.class);
        final GridView days = (GridView) sign.findViewById(R.id.gv_days);
        waitFor(() -> days.getAdapter() != null);
        day.set(Calendar.DAY_OF_MONTH, 1);
        // Cells before the 1st are padding. With Sunday as the first weekday this gives 0 when the
        // 1st falls on a Sunday and 6 when it falls on a Saturday.
        int lead = day.get(Calendar.DAY_OF_WEEK) - 1;
        int max = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        ListAdapter cells = days.getAdapter();
        // The grid has at least 35 cells. A 31-day month starting on a Saturday needs 6 + 31 = 37.
        assertEquals(Math.max(35, lead + max), cells.getCount());
        for (int i = 0; i < cells.getCount(); i++) {
            // Cell i shows day i - lead + 1. With lead 3, cell 3 is the 1st and cells 0 to 2 fall
            // outside the month.
            int d = i - lead + 1;
            // Today takes precedence over the signed and unsigned states. Days after today are
            // future, and earlier days count as signed only if they are odd.
            int state = d < 1 || d > max ? DailySignActivity.STATE_NOT_IN_MONTH
                    : d == today ? DailySignActivity.STATE_TODAY
                    : d > today ? DailySignActivity.STATE_FUTURE
                    : d % 2 == 1 ? DailySignActivity.STATE_SIGNED : DailySignActivity.STATE_NOT_SIGNED;
            assertEquals("cell " + i, state, ((TestDay) cells.getItem(i)).getState());
        }
        // The header shows the year, a slash and the two-digit month, and it must match the month
        // the grid was built for.
        assertEquals(String.format("%d/%02d", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1),
                ((TextView) sign.findViewById(R.id.tv_year_month)).getText().toString());
        // Today has no sign in the seeded data, so the button stays clickable.
        assertTrue(sign.findViewById(R.id.btn_sign).isClickable());
    }

    @Test
    public void secondSignTheSameDayIsRefused() throws Exception {
        JsonObject member = stub.server.memberById("1001");
        // The member's signs are replaced by a single sign dated now, so today already counts as
        // signed when the screen opens.
        member.add("signs", new JsonArray());
        member.getAsJsonArray("signs").add(secondsAt(Calendar.getInstance()));
        DailySignActivity sign = openFromHome(0, DailySignActivity.class);
        final Button button = (Button) sign.findViewById(R.id.btn_sign);
        waitFor(() -> "已签到".equals(button.getText().toString()));
        assertFalse(button.isClickable());
        // the button's listener still sends a sign-in; the stand-in refuses it
        ShadowToast.reset();
        button.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("今天已签到", ShadowToast.getTextOfLatestToast());
        // The refused sign leaves the points at 1280 and the sign list at one entry.
        assertEquals(1280, member.get("member_points").getAsInt());
        assertEquals(1, member.getAsJsonArray("signs").size());
    }
}
