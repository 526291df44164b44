/*
 * Robolectric tests of turning points into cash: a confirmed withdrawal, the detour to bank
 * details, too many points, an empty amount, and calling the service line behind a permission
 * prompt. open logs in and taps the drawer's withdraw entry. withdraw types an amount, taps
 * withdraw, confirms the dialog and waits for the next screen. The assertions read member 1001 on
 * the stub server to see whether points, point_logs and extract_cash changed. Bank details are
 * present only when a test sets bank_number, and they can be added while the screen stays open.
 */
package com.bribezo.withdraw;

import static com.bribezo.StubServerRule.text;
import static com.bribezo.StubServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;

import com.bribezo.R;
import com.bribezo.StubServerRule;
import com.bribezo.login.LoginActivityTest;
import com.bribezo.main.MainActivity;
import com.bribezo.personal.ModifyBankInfoActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ApplyWithdrawTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    /** Opens the drawer's withdraw entry and the screen it starts. */
    static ApplyWithdrawActivity open() throws Exception {
        MainActivity main = LoginActivityTest.loginToMain();
        ListView nav = (ListView) main.findViewById(R.id.lv_nav);
        // No row view is passed; only position and id 1 reach the item listener.
        nav.performItemClick(null, 1, 1);
        // The looper is not drained before this read, so the drawer tap must start the screen
        // directly, or next is null.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ApplyWithdrawActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ApplyWithdrawActivity.class, next).setup().get();
    }

    /** Asks for the points and confirms; gives the screen started in answer. */
    static Intent withdraw(final ApplyWithdrawActivity activity, String points) throws Exception {
        ((EditText) activity.findViewById(R.id.et_point_content)).setText(points);
        activity.findViewById(R.id.btn_withdraw).performClick();
        // Draining the looper shows the confirm dialog before the following line fetches it.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The answer comes from the stub server asynchronously, and the screen started may be
        // success, failure or bank details.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private JsonObject member() {
        return stub.server.memberById("1001");
    }

    @Test
    public void confirmedWithdrawalTakesThePointsAndOpensSuccess() throws Exception {
        // bank_number is set before opening, so the withdrawal skips the bank-details detour.
        member().addProperty("bank_number", "6222020200001234");
        ApplyWithdrawActivity activity = open();
        Intent next = withdraw(activity, "300");
        assertEquals(WithdrawSuccessActivity.class.getName(), next.getComponent().getClassName());
        // A successful withdrawal finishes the apply screen.
        assertTrue(activity.isFinishing());
        // The member starts with 1280 points, as the failed case shows by leaving them unchanged,
        // so 1280 − 300 = 980.
        assertEquals(980, member().get("member_points").getAsInt());
        JsonArray logs = member().getAsJsonArray("point_logs");
        // The newest point log is the last entry of point_logs.
        assertEquals("积分提现", logs.get(logs.size() - 1).getAsJsonObject().get("pl_desc").getAsString());
        JsonObject withdrawal = member().getAsJsonArray("extract_cash").get(0).getAsJsonObject();
        assertEquals("300", withdrawal.get("cash_points").getAsString());
        // State "1" is the one the history test shows as still waiting.
        assertEquals("1", withdrawal.get("cash_state").getAsString());
    }

    @Test
    public void missingBankInfoIsAskedForFirstAndTooManyPointsFail() throws Exception {
        // With no bank_number, the tap leads to ModifyBankInfoActivity with a flag and a toast,
        // and the apply screen stays open.
        ApplyWithdrawActivity activity = open();
        Intent next = withdraw(activity, "300");
        assertEquals(ModifyBankInfoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("from_apply_withdraw_activity", false));
        assertEquals("请完善银行卡信息", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        member().addProperty("bank_number", "6222020200001234");
        // 1281 is one point more than the balance of 1280, so the request fails.
        next = withdraw(activity, "1281");
        assertEquals(WithdrawFailActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(activity.isFinishing());
        WithdrawFailActivity fail = Robolectric.buildActivity(WithdrawFailActivity.class, next).setup().get();
        assertEquals("提现申请未通过，请核对可提现积分后重试", text(fail, R.id.tv_failed_reason));
        assertEquals(1280, member().get("member_points").getAsInt());
        // A refused request adds no extract_cash list.
        assertFalse(member().has("extract_cash"));
    }

    @Test
    public void emptyAmountIsRefusedBeforeAsking() throws Exception {
        ApplyWithdrawActivity activity = open();
        // Nothing is typed, so the amount is empty when withdraw is tapped.
        activity.findViewById(R.id.btn_withdraw).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入要兑换的积分数", ShadowToast.getTextOfLatestToast());
        // No dialog was ever shown, because the empty amount is refused before the confirmation
        // question.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void callingTheServiceAsksFirstThenDials() throws Exception {
        ApplyWithdrawActivity activity = open();
        // The service number asks for confirmation first, and only the positive button leads on to
        // the call.
        activity.findViewById(R.id.tip_tel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the device asks the owner for the call permission, who grants it
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric records the permission request as a started activity with this action, and
        // taking it here leaves the call intent next in the queue.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        // Robolectric does not answer permission requests on its own, so the test grants the
        // permission and calls back with the recorded request code.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number dialled is the service_tel_number string resource.
        assertEquals("tel:" + activity.getString(R.string.service_tel_number), call.getDataString());
    }
}
