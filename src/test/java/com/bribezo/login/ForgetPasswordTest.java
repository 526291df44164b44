/*
 * Runs the two-step password reset against the stub server. Step one sends an SMS code to the
 * phone and checks it. Step two sets the new password, after which only the new password logs in.
 * codeSent is the shared start of both tests. The server's smsCodes map shows the code sent to
 * each phone, and a missing entry shows that no code was sent.
 */
package com.bribezo.login;

import static com.bribezo.StubServerRule.next;
import static com.bribezo.StubServerRule.waitFor;
import static com.bribezo.login.RegisterTest.click;
import static com.bribezo.login.RegisterTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import com.bribezo.R;
import com.bribezo.StubServerRule;
import com.bribezo.common.utils.Preferences;
import com.bribezo.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

    /**
     * A seeded member whose starting password is 123456, as the failed login after the reset
     * shows.
     */
    private static final String PHONE = "13800000001";

    @Rule
    public StubServerRule stub = new StubServerRule();

    /** From the login screen to the first step, a code sent to the phone. */
    private ForgetPswFirstActivity codeSent(String phone) throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(login, R.id.forget_psw);
        ForgetPswFirstActivity first = next(login, ForgetPswFirstActivity.class);
        type(first, R.id.et_phone, phone);
        click(first, R.id.send_veri_code);
        // Both a sent code and a refusal answer with a toast, so this waits for either and leaves
        // the caller to check which.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return first;
    }

    @Test
    public void ownerResetsThePasswordAndLogsInWithTheNewOne() throws Exception {
        final ForgetPswFirstActivity first = codeSent(PHONE);
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        // Reading the code from the server's map means the test types whatever value the server
        // generated.
        type(first, R.id.veri_code, stub.server.smsCodes.get(PHONE));
        click(first, R.id.register);
        waitFor(() -> shadowOf(first).peekNextStartedActivity() != null);
        // the request that checked the code handed back the token that the next one carries
        assertNotNull(Preferences.getUniqueToken());
        final ForgetPswSecondActivity second = next(first, ForgetPswSecondActivity.class);
        type(second, R.id.et_password, "654321");
        type(second, R.id.et_password_ensure, "654321");
        click(second, R.id.next);
        waitFor(second::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // Resetting the toasts makes the next wait see the login's own answer rather than the
        // earlier success toast.
        ShadowToast.reset();
        final LoginActivity old = LoginActivityTest.login(PHONE, "123456");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        // A refused login starts no other screen.
        assertNull(shadowOf(old).getNextStartedActivity());

        final LoginActivity login = LoginActivityTest.login(PHONE, "654321");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongCodeOrAnUnknownPhoneIsRefused() throws Exception {
        final ForgetPswFirstActivity first = codeSent(PHONE);
        String code = stub.server.smsCodes.get(PHONE);
        // Picks a six-digit value that surely differs from the one sent: 111111 if the sent code
        // is 000000, otherwise 000000.
        type(first, R.id.veri_code, code.equals("000000") ? "111111" : "000000");
        ShadowToast.reset();
        click(first, R.id.register);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(first).getNextStartedActivity());
        // A refused check stores no unique token, unlike the accepted one in the other test.
        assertNull(Preferences.getUniqueToken());

        ShadowToast.reset();
        codeSent("13911112222");
        // An unregistered phone is refused already at the send step, and no code is stored for it.
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        assertFalse(stub.server.smsCodes.containsKey("13911112222"));
    }
}
