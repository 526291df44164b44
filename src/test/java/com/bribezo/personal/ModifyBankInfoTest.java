/*
 * Drives the bank-card editor, opened from the profile's card-number row, against the stub server.
 * It checks three things: an entry the screen refuses raises a toast; a confirmed save reaches the
 * stored member and comes back masked on the profile; a save the server refuses leaves the editor
 * open. Each test opens the profile through PersonalProfileTest helpers and builds the editor from
 * the intent that row started. It then uses fill to type the form and press save.
 */
package com.bribezo.personal;

import static com.bribezo.StubServerRule.text;
import static com.bribezo.StubServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.bribezo.R;
import com.bribezo.StubServerRule;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ModifyBankInfoTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Types name, bank, branch and the given card number, presses save, then idles the main looper
     * so the toast or confirmation dialog the click posts is in place before the caller checks it.
     */
    private static void fill(Activity page, String number) {
        ((TextView) page.findViewById(R.id.et_name)).setText("王店长");
        ((TextView) page.findViewById(R.id.et_bank_name)).setText("工商银行");
        ((TextView) page.findViewById(R.id.et_bank_branch)).setText("东直门支行");
        ((TextView) page.findViewById(R.id.et_bank_number)).setText(number);
        page.findViewById(R.id.save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bankInfoIsSavedAfterConfirmingAndShownMasked() throws Exception {
        PersonalProfileActivity profile = PersonalProfileTest.profile();
        ShadowActivity.IntentForResult edit = PersonalProfileTest.click(profile, R.id.rl_card_num);
        ModifyBankInfoActivity page = Robolectric.buildActivity(ModifyBankInfoActivity.class, edit.intent).setup().get();
        // The number field opens empty, so whatever fill types becomes the whole number.
        assertEquals("", ((TextView) page.findViewById(R.id.et_bank_number)).getText().toString());

        // This number has 18 digits (6222 02 0000 0000 1234) and only raises the warning toast;
        // the next fill uses 16 digits, which opens the confirmation dialog instead.
        fill(page, "622202000000001234");
        assertEquals(" 请确保信息填写正确", ShadowToast.getTextOfLatestToast());

        fill(page, "6222020000001234");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The editor finishes after the server has answered, so the stored member is read only
        // once it is finishing.
        waitFor(page::isFinishing);
        JsonObject member = stub.server.memberById("1001");
        assertEquals("王店长 工商银行 东直门支行 6222020000001234", member.get("bank_username").getAsString() + " "
                + member.get("bank_name").getAsString() + " " + member.get("bank_branch").getAsString() + " "
                + member.get("bank_number").getAsString());
        // The profile sees the change only when the editor's result is passed back to it. The
        // shown number keeps the first four and last four digits with eight stars between, so
        // 6222020000001234 becomes 6222********1234.
        shadowOf(profile).receiveResult(edit.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        waitFor(() -> text(profile, R.id.card_num_content).equals("6222********1234"));
    }

    @Test
    public void aSaveTheServerRefusesSaysWhyAndStaysOpen() throws Exception {
        PersonalProfileActivity profile = PersonalProfileTest.profile();
        ModifyBankInfoActivity page = Robolectric.buildActivity(ModifyBankInfoActivity.class,
                PersonalProfileTest.click(profile, R.id.rl_card_num).intent).setup().get();
        // a restarted server has forgotten the session
        stub.restart();
        // The same valid 16-digit number as the saving test, so only the lost session makes the
        // save fail.
        fill(page, "6222020000001234");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The server's refusal is shown as its login prompt toast, and the editor must not finish,
        // so the typed data stays on screen.
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());
    }
}
