/*
 * Exercises the update check that runs when the main screen opens after login. The server's
 * version record is compared with the installed build's version code. An older build gets a dialog
 * whose buttons either start the download service and save the link, or store the version as
 * ignored so it is not offered again. Forcing IO work onto the calling thread beforehand makes the
 * dialog exist as soon as login returns.
 */
package com.bribezo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.bribezo.StubServerRule;
import com.bribezo.common.http.DownloadService;
import com.bribezo.common.utils.Preferences;
import com.bribezo.login.LoginActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    /** Requests are answered in place, so every answer is in once a screen is set up. */
    @Before
    public void answerInPlace() {
        // Every IO scheduler lookup returns the immediate scheduler, so requests subscribed on IO
        // run on the test thread before setup returns.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    }

    @After
    public void resetHooks() {
        // Clears the hook after each test so the immediate scheduler doesn't carry over into tests
        // that expect asynchronous answers.
        RxJavaHooks.reset();
    }

    /** The device holds an older build of the app than the stand-in's version 1. */
    private static void installOlderBuild() {
        // Lowering the package's own versionCode to 0 puts it below the server's version, which
        // triggers the offer.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 0;
    }

    private static AlertDialog offeredUpdate() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The dialog's message is the server version's description text, which confirms the dialog
        // is the update offer and not some other dialog.
        assertEquals("首个版本", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    @Test
    public void newerVersionIsOfferedAndUpdateStartsTheDownloadWithItsLink() throws Exception {
        installOlderBuild();
        MainActivity main = LoginActivityTest.loginToMain();
        offeredUpdate().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent service = shadowOf(main.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        // resolveService succeeds only if the service is declared in the manifest, so the started
        // intent would actually reach a component.
        assertNotNull(main.getPackageManager().resolveService(service, 0));
        // Accepting the update stores the download link in preferences.
        assertEquals("http://www.app-host.example/app/shop.apk", Preferences.getUpdateLink());
    }

    @Test
    public void anEnforcedUpdateCannotBeDismissed() throws Exception {
        installOlderBuild();
        // Setting is_enforce to "1" on the server's version record makes the offered dialog
        // non-cancelable.
        stub.server.seed.getAsJsonObject("version").addProperty("is_enforce", "1");
        LoginActivityTest.loginToMain();
        AlertDialog dialog = offeredUpdate();
        // A back press would dismiss a cancelable dialog, so the dialog still showing proves the
        // update is enforced.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void ignoredVersionIsNotOfferedAgain() throws Exception {
        installOlderBuild();
        MainActivity main = LoginActivityTest.loginToMain();
        offeredUpdate().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Ignoring stores the offered version code, 1, and the next check skips that version.
        assertEquals(1, Preferences.getIgnoreVersionCode());
        // Clearing the recorded dialogs makes sure any dialog seen after reopening comes from the
        // second check.
        ShadowDialog.reset();
        MainScreenTest.reopen(main);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(main.getApplication()).getNextStartedService());
    }

    @Test
    public void equalVersionIsNotOffered() throws Exception {
        // The installed build is left unchanged here, so it is not older than the server's version
        // and no dialog appears.
        LoginActivityTest.loginToMain();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
