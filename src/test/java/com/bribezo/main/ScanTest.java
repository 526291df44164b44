/*
 * Covers the scan button on the main screen: a scanner result, fed back through the shadow, leads
 * to the success or failure screen, and a backed-out scan only shows a toast. A product code adds
 * its points once, and the raised totals show on the main screen the success screen returns to.
 * Scanning the same code again fails.
 */
package com.bribezo.main;

import static com.bribezo.StubServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.bribezo.R;
import com.bribezo.StubServerRule;
import com.bribezo.login.LoginActivityTest;
import com.google.zxing.client.android.Intents;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    /** Taps scan; the device's camera reads the code and the scanner hands it back (null: backed out). */
    private static Intent scan(final MainActivity main, String code) throws Exception {
        main.findViewById(R.id.iv_scan).performClick();
        // Idling lets work posted by the scan click run, so the scanner's start has been recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent scanner = shadowOf(main).getNextStartedActivity();
        assertEquals(ScannerActivity.class.getName(), scanner.getComponent().getClassName());
        if (code == null) {
            // A cancelled result carries no data intent. The helper returns null, and the caller
            // checks the toast and that nothing else was started.
            shadowOf(main).receiveResult(scanner, Activity.RESULT_CANCELED, null);
            return null;
        }
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, code));
        // The screen picks the next screen only after an asynchronous step, so the test polls
        // until an intent has been started.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void productCodeAwardsItsPointsOnce() throws Exception {
        final MainActivity main = LoginActivityTest.loginToMain();
        // This code is worth 50 points. The member's totals should then move from 1280 to 1330
        // overall and from 320 to 370 for the month.
        Intent next = scan(main, "P100120240001");
        assertEquals(ScanSuccessActivity.class.getName(), next.getComponent().getClassName());
        ScanSuccessActivity success = Robolectric.buildActivity(ScanSuccessActivity.class, next).setup().get();
        assertEquals("50", ((TextView) success.findViewById(R.id.tv_point_content)).getText().toString());
        success.findViewById(R.id.btn_back_home).performClick();
        // Idling lets the back-home click finish the success screen and start the main screen,
        // which is read from the success screen's shadow.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(success.isFinishing());
        final MainActivity again = Robolectric.buildActivity(MainActivity.class,
                shadowOf(success).getNextStartedActivity()).setup().get();
        waitFor(() -> "1330".equals(((TextView) again.findViewById(R.id.total_points_content)).getText().toString()));
        assertEquals("370", ((TextView) again.findViewById(R.id.month_points_content)).getText().toString());
        // The same code scanned a second time leads to the failure screen, so points are awarded
        // only once per code.
        assertEquals(ScanFailedActivity.class.getName(), scan(again, "P100120240001").getComponent().getClassName());
    }

    @Test
    public void unknownCodeFailsAndABackedOutScanIsOnlyNoted() throws Exception {
        MainActivity main = LoginActivityTest.loginToMain();
        Intent next = scan(main, "X-not-a-code");
        assertEquals(ScanFailedActivity.class.getName(), next.getComponent().getClassName());
        ScanFailedActivity failed = Robolectric.buildActivity(ScanFailedActivity.class, next).setup().get();
        failed.findViewById(R.id.btn_scan_failed_home).performClick();
        assertEquals(MainActivity.class.getName(), MainScreenTest.startedClass(failed));
        // The scan is cancelled here, so no screen may follow: only the cancel toast is shown.
        assertNull(scan(main, null));
        assertEquals("取消扫描", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
