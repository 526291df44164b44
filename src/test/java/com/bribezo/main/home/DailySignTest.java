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
        grid.performItemClick(grid.getChildAt(position), position, position);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void signingAddsPointsAndGreysTheButton() throws Exception {
        DailySignActivity sign = openFromHome(0, DailySignActivity.class);
        final Button button = (Button) sign.findViewById(R.id.btn_sign);
        waitFor(() -> ((GridView) sign.findViewById(R.id.gv_days)).getAdapter() != null);
        assertEquals("签到", button.getText().toString());
        button.performClick();
        waitFor(() -> "已签到".equals(button.getText().toString()));
        assertEquals("签到成功+10积分！", ShadowToast.getTextOfLatestToast());
        assertFalse(button.isClickable());
        JsonObject member = stub.server.memberById("1001");
        assertEquals(1290, member.get("member_points").getAsInt());
        assertEquals(1, member.getAsJsonArray("point_logs").size());
    }
}
