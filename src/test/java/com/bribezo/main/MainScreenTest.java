/*
 * Drives the logged-in main screen against the stub server rule: tab switching by tap and by
 * event-bus strings, the drawer's member details and list rows, the customer-service call and chat
 * rows, and the unread badge on the third tab. The static helpers here (tab host lookup, next
 * started class, row click, badge lookup, reopen) are reused by the other main-screen tests. Data
 * is changed on the server's member record and then picked up by reopening the screen, because the
 * screen loads it during setup.
 */
package com.bribezo.main;

import static com.bribezo.StubServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bribezo.R;
import com.bribezo.StubServerRule;
import com.bribezo.common.utils.Preferences;
import com.bribezo.login.LoginActivity;
import com.bribezo.login.LoginActivityTest;
import com.bribezo.point.PointHistoryActivity;
import com.bribezo.reward.RewardHistoryActivity;
import com.bribezo.withdraw.ApplyWithdrawActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Returns the activity's tab host from the platform's tabhost id. Tab indexes in these tests
     * are 0 home, 1 shop, 2 messages and 3 personal, as the event and badge checks show.
     */
    public static FragmentTabHost tabs(MainActivity main) {
        return (FragmentTabHost) main.findViewById(android.R.id.tabhost);
    }

    /**
     * Consumes the next started intent from the shadow. A second call sees the intent after it, so
     * each started screen can be checked only once.
     */
    public static String startedClass(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Clicks a row with no view, using the position as the row id too, so only the listener's
     * position and id arguments carry meaning.
     */
    static void clickItem(MainActivity main, int list, int position) {
        ((AdapterView<?>) main.findViewById(list)).performItemClick(null, position, position);
    }

    @Test
    public void tabsSwitchByTapAndByTheEventsOtherScreensPost() throws Exception {
        MainActivity main = LoginActivityTest.loginToMain();
        tabs(main).getTabWidget().getChildTabViewAt(2).performClick();
        assertEquals(2, tabs(main).getCurrentTab());
        // Other screens post plain strings on the default bus: "home_shop" selects tab 1 and
        // "person" selects tab 3.
        EventBus.getDefault().post("home_shop");
        assertEquals(1, tabs(main).getCurrentTab());
        EventBus.getDefault().post("person");
        assertEquals(3, tabs(main).getCurrentTab());
        // The test goes back to home first, so reaching tab 3 below can only come from the
        // drawer's account row and not from the earlier "person" event.
        tabs(main).getTabWidget().getChildTabViewAt(0).performClick();
        main.findViewById(R.id.rl_nav_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, tabs(main).getCurrentTab());
    }

    @Test
    public void drawerShowsTheMemberAndOpensItsLists() throws Exception {
        final MainActivity main = LoginActivityTest.loginToMain();
        // Member details arrive asynchronously. The test waits on the phone field, and once it is
        // filled the nickname and both point totals are asserted as already set.
        waitFor(() -> "13800000001".equals(((TextView) main.findViewById(R.id.phone)).getText().toString()));
        assertEquals("用户名：王店长", ((TextView) main.findViewById(R.id.nickname)).getText().toString());
        assertEquals("1280", ((TextView) main.findViewById(R.id.total_points_content)).getText().toString());
        assertEquals("320", ((TextView) main.findViewById(R.id.month_points_content)).getText().toString());
        // Drawer rows 0, 1 and 2 must start these three screens in this order.
        Class<?>[] lists = {RewardHistoryActivity.class, ApplyWithdrawActivity.class, PointHistoryActivity.class};
        for (int i = 0; i < lists.length; i++) {
            clickItem(main, R.id.lv_nav, i);
            assertEquals(lists[i].getName(), startedClass(main));
        }
    }

    @Test
    public void serviceCallIsAskedFirstAndMadeOnceTheCallIsAllowed() throws Exception {
        MainActivity main = LoginActivityTest.loginToMain();
        // Denying CALL_PHONE up front makes the screen ask for the permission instead of dialling
        // straight after the confirmation.
        shadowOf(main.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        clickItem(main, R.id.lv_nav_second, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定联系客服吗？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the device asks the user, who allows calls
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Robolectric doesn't deliver a permission result by itself. The test passes the recorded
        // request code with a granted result, as the system would after the user allows, and the
        // screen then dials the configured service number.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + main.getString(R.string.service_tel_number), call.getDataString());
    }

    @Test
    public void qqServiceOpensTheChatOnlyOnceTheContactIsKnown() throws Exception {
        LoginActivity login = LoginActivityTest.login("13800000001", "123456");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        MainActivity main;
        // the stand-in answers nothing while the test holds it: getContact has not answered yet
        synchronized (stub.server) {
            // Setup sends the contact request, but the server can't answer until the block ends.
            // The chat row therefore has no contact yet and must only show the unavailable toast.
            main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            clickItem(main, R.id.lv_nav_second, 1);
            assertEquals("抱歉，暂不提供QQ咨询服务", ShadowToast.getTextOfLatestToast());
            assertTrue(shadowOf(main).getNextStartedActivity() == null);
        }
        // After the block the contact number is saved in preferences. Waiting for it keeps the
        // second click from racing the answer, and that click builds the chat link from the saved
        // number.
        waitFor(() -> Preferences.getQQnum() != null);
        clickItem(main, R.id.lv_nav_second, 1);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800000001", chat.getDataString());
    }

    @Test
    public void messageBadgeShowsTheUnreadCountAndHidesAtZero() throws Exception {
        MainActivity main = LoginActivityTest.loginToMain();
        // one notice and two messages are unread
        waitForBadge(main, "3");
        JsonObject member = stub.server.memberById("1001");
        // Adding 97 unread notices raises the count from 3 to 1 + 97 + 2 = 100, and the badge
        // shows 100 as "..." rather than as digits.
        for (int i = 0; i < 97; i++) {
            JsonObject notice = new JsonObject();
            notice.addProperty("read", false);
            member.getAsJsonArray("notices").add(notice);
        }
        // Counts are fetched when the screen is set up, so a fresh main screen is needed to see
        // the changed server data.
        main = reopen(main);
        waitForBadge(main, "...");
        // Marking every notice, message and feedback read brings the count to 0, and at 0 the
        // badge must be hidden.
        for (String kind : new String[]{"notices", "messages", "feedbacks"}) {
            for (JsonElement item : member.getAsJsonArray(kind)) {
                item.getAsJsonObject().addProperty("read", true);
            }
        }
        main = reopen(main);
        final TextView badge = badge(main);
        waitFor(() -> badge.getVisibility() == View.GONE);
    }

    static TextView badge(MainActivity main) {
        // The unread badge sits on the message tab, index 2.
        return (TextView) tabs(main).getTabWidget().getChildTabViewAt(2).findViewById(R.id.tv_count);
    }

    /**
     * The count arrives asynchronously, so this waits until the badge is both visible and showing
     * the expected text, not just one of them.
     */
    static void waitForBadge(MainActivity main, final String text) throws Exception {
        final TextView badge = badge(main);
        waitFor(() -> badge.getVisibility() == View.VISIBLE && text.equals(badge.getText().toString()));
    }

    /** Opens the main screen again, as the home grid's personal entry does. */
    static MainActivity reopen(MainActivity main) {
        ((AdapterView<?>) main.findViewById(R.id.gv_home)).performItemClick(null, 2, 2);
        Intent next = shadowOf(main).getNextStartedActivity();
        // The started intent is built into a new activity that runs its full setup, so it loads
        // the member's current data from the server again.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }
}
