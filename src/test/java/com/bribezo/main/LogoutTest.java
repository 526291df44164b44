/*
 * Checks logout from the main screen's drawer. After logging in through the shared login helper,
 * the logout row opens a confirmation dialog. Accepting it must clear the push alias, mark the
 * member as logged out in preferences, start the login screen and finish the main screen.
 */
package com.bribezo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.bribezo.R;
import com.bribezo.StubServerRule;
import com.bribezo.common.utils.Preferences;
import com.bribezo.login.LoginActivity;
import com.bribezo.login.LoginActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void confirmedLogoutDeletesTheAliasAndShowsLoginAgain() throws Exception {
        MainActivity main = LoginActivityTest.loginToMain();
        main.findViewById(R.id.rl_nav_logout).performClick();
        // The confirmation is the most recent dialog after the click, so it can be taken from the
        // dialog shadow without a reference from the activity.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the positive button posted, so the asserts below
        // see the finished logout rather than a half-done one.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(JPushInterface.getAlias());
        assertFalse(Preferences.getMemberStatus());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
