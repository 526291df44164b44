/*
 * Tests the login screen's outcomes against members seeded on the stub server. A member who has
 * passed review reaches the main screen, and the token login hands out serves the main screen's
 * requests. A member without shop info is sent to shop setup, and one awaiting review only sees
 * its state. Empty fields are refused locally, and a wrong password shows the server's message.
 * login and loginToMain are static so that other tests can reach these states.
 */
package com.bribezo.login;

import static com.bribezo.StubServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.widget.DrawerLayout;
import android.widget.EditText;
import android.widget.TextView;

import com.bribezo.R;
import com.bribezo.StubServerRule;
import com.bribezo.common.bean.ShopState;
import com.bribezo.common.utils.Preferences;
import com.bribezo.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Fills both fields on a freshly set-up login screen and clicks. The reply may still be
     * pending on return, so callers wait for a toast or a started screen.
     */
    public static LoginActivity login(String phone, String password) {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.login).performClick();
        // lets ButterKnife's click debouncing re-enable clicks, as the device's looper would
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Logs a passed member in and opens the screen login leads to. */
    public static MainActivity loginToMain() throws Exception {
        // 13800000001 with 123456 is the seeded member who has passed review; 13800000002 lacks
        // shop info and 13800000003 awaits review.
        final LoginActivity activity = login("13800000001", "123456");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Login finishes itself when it leads to the main screen, unlike the shop-setup case,
        // where it stays open.
        assertTrue(activity.isFinishing());
        // Building the main screen from the started intent gives it the same intent and extras
        // that login sent.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void passedMemberReachesMainScreenAndItsTokenServesTheNextRequests() throws Exception {
        final MainActivity main = loginToMain();
        // A passed login sets the push alias to the member's id and tags the device with the app's
        // name.
        assertEquals("1001", JPushInterface.getAlias());
        assertTrue(JPushInterface.getTags().contains(main.getString(R.string.app_name)));
        assertTrue(Preferences.getMemberStatus());
        // The main screen shows four tabs inside a drawer layout.
        assertEquals(4, ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getTabCount());
        assertTrue(main.findViewById(R.id.drawer_layout) instanceof DrawerLayout);
        // homepage_info is refused without the token that login handed out
        waitFor(() -> "13800000001".equals(((TextView) main.findViewById(R.id.phone)).getText().toString()));
    }

    @Test
    public void memberWithoutShopInfoIsSentToShopSetup() throws Exception {
        final LoginActivity activity = login("13800000002", "123456");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(InitShopInfoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // For shop setup the login screen stays open behind it.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void memberAwaitingReviewOnlySeesItsState() throws Exception {
        final LoginActivity activity = login("13800000003", "123456");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(ShopState.WAIT_VERIFY.mValue, ShadowToast.getTextOfLatestToast());
        // The state is shown as a toast only and no screen is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void emptyFieldsAreRefusedWithoutARequest() {
        LoginActivity activity = login("13800000001", "");
        // No waiting is needed: an empty field is refused on the click itself, before any request,
        // so no token is stored.
        assertEquals("用户名或密码不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(Preferences.getToken());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        final LoginActivity activity = login("13800000001", "654321");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        // A refused login leaves no token behind.
        assertNull(Preferences.getToken());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
