/*
 * Runs the two-step phone change against the stub server. A first ModifyPhoneNumberActivity checks
 * an SMS code sent to the current number, then starts a second one that takes and verifies the new
 * number. verifyPage opens the first step from the profile's phone row. sendAndType asks for a
 * code, reads the code the server recorded for that phone, and types either it or a wrong one
 * before saving. The main test follows the change through to logging in, and the other checks that
 * a wrong code changes nothing.
 */
package com.bribezo.personal;

import static com.bribezo.StubServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.bribezo.R;
import com.bribezo.StubServerRule;
import com.bribezo.login.LoginActivity;
import com.bribezo.login.LoginActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ModifyPhoneNumberTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    /** Sends the SMS code to the number in the field, then types in the code sent or another. */
    private void sendAndType(ModifyPhoneNumberActivity page, String phone, boolean right) throws Exception {
        // The send button turns disabled once the code request has gone out, so the recorded code
        // is read only after that.
        page.findViewById(R.id.tv_send_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> !page.findViewById(R.id.tv_send_code).isEnabled());
        // smsCodes holds each phone's last code as text. A wrong code is the sent one plus one,
        // wrapped at a million so it stays six digits: 123456 becomes 123457 and 999999 becomes
        // 000000.
        int sent = Integer.parseInt(stub.server.smsCodes.get(phone));
        ((TextView) page.findViewById(R.id.code_content)).setText(String.format("%06d", right ? sent : (sent + 1) % 1000000));
        page.findViewById(R.id.save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ModifyPhoneNumberActivity verifyPage() throws Exception {
        PersonalProfileActivity profile = PersonalProfileTest.profile();
        Intent intent = PersonalProfileTest.click(profile, R.id.rl_phone).intent;
        ModifyPhoneNumberActivity page = Robolectric.buildActivity(ModifyPhoneNumberActivity.class, intent).setup().get();
        // The first step shows member 1001's current number; the second step's field is filled in
        // by the test instead.
        assertEquals("13800000001", ((TextView) page.findViewById(R.id.content)).getText().toString());
        return page;
    }

    @Test
    public void numberChangedWithCodesToTheOldAndNewNumberTakesTheNextLogin() throws Exception {
        ModifyPhoneNumberActivity verify = verifyPage();
        sendAndType(verify, "13800000001", true);
        // A correct code on the first step starts the next step, and that started intent is built
        // into the second activity.
        waitFor(() -> shadowOf(verify).peekNextStartedActivity() != null);
        ModifyPhoneNumberActivity update = Robolectric.buildActivity(ModifyPhoneNumberActivity.class,
                shadowOf(verify).getNextStartedActivity()).setup().get();
        // The first step finishes itself once it has started the second.
        assertTrue(verify.isFinishing());
        ((TextView) update.findViewById(R.id.content)).setText("13900000009");
        sendAndType(update, "13900000009", true);
        waitFor(() -> shadowOf(update).peekNextStartedActivity() != null);
        Intent back = shadowOf(update).getNextStartedActivity();
        // After the new number is verified the screen goes to the profile with info_update set to
        // true.
        assertEquals(PersonalProfileActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("info_update", false));
        assertEquals("13900000009", stub.server.memberById("1001").get("member_mobile").getAsString());

        // With the same password, the old number is now refused with a toast, while the new one
        // logs in and starts the next screen.
        LoginActivityTest.login("13800000001", "123456");
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        LoginActivity login = LoginActivityTest.login("13900000009", "123456");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
    }

    @Test
    public void wrongCodeIsRefusedAndTheNumberStays() throws Exception {
        ModifyPhoneNumberActivity verify = verifyPage();
        sendAndType(verify, "13800000001", false);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // No next step is started and the stored number is still the old one.
        assertNull(shadowOf(verify).getNextStartedActivity());
        assertEquals("13800000001", stub.server.memberById("1001").get("member_mobile").getAsString());
    }
}
