/*
 * Walks registration against the stub server. The first step checks the phone and both passwords
 * locally, then asks the server whether the phone is free. The second step sends and checks an SMS
 * code and accepts an optional referrer phone. The new member then completes the shop, the
 * referring agent passes it, and the owner finds it in the personal center. type and click are
 * shared with the other login tests. The server's seed members and smsCodes are read and written
 * directly to check results and set up cases.
 */
package com.bribezo.login;

import static com.bribezo.StubServerRule.next;
import static com.bribezo.StubServerRule.text;
import static com.bribezo.StubServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.bribezo.R;
import com.bribezo.StubServerRule;
import com.bribezo.common.utils.Preferences;
import com.bribezo.main.CommonWebActivity;
import com.bribezo.main.MainActivity;
import com.bribezo.main.personal.PersonalCenterTest;
import com.bribezo.personal.AllShopsActivity;
import com.bribezo.personal.AllShopsTest;
import com.bribezo.personal.ShopInfoActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * Not among the seeded members, so registered() returns null until a test registers it.
     */
    private static final String PHONE = "13900000009";

    @Rule
    public StubServerRule stub = new StubServerRule();

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Running queued looper work right after the click makes started screens and local toasts
     * visible to the next line.
     */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the login screen to the filled first step. */
    private RegisterFirstActivity firstStep(String phone, String password, String ensure) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(login, R.id.register);
        RegisterFirstActivity first = next(login, RegisterFirstActivity.class);
        type(first, R.id.et_phone, phone);
        type(first, R.id.et_password, password);
        type(first, R.id.et_password_ensure, ensure);
        return first;
    }

    private RegisterSecondActivity secondStep() throws Exception {
        // Matching passwords pass the local checks; the wait covers the server's check that the
        // phone is still free.
        final RegisterFirstActivity first = firstStep(PHONE, "abc123", "abc123");
        click(first, R.id.next);
        waitFor(() -> shadowOf(first).peekNextStartedActivity() != null);
        return next(first, RegisterSecondActivity.class);
    }

    /** The member registered with PHONE, if any. */
    private JsonObject registered() {
        // Searches the seed's live member array by mobile and returns the live object, so later
        // server edits show through it.
        for (JsonElement e : stub.server.seed.getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("member_mobile").getAsString().equals(PHONE)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Asks for a code and waits until the screen has the answer and the stand-in the code. */
    private String sendCode(final RegisterSecondActivity screen) throws Exception {
        click(screen, R.id.send_veri_code);
        // Both conditions must hold: the server has stored a code, and the disabled button shows
        // the screen has handled the send reply.
        waitFor(() -> stub.server.smsCodes.containsKey(PHONE) && !screen.findViewById(R.id.send_veri_code).isEnabled());
        return stub.server.smsCodes.get(PHONE);
    }

    @Test
    public void newShopOwnerRegistersUnderAnAgentWhoPassesTheCompletedShop() throws Exception {
        RegisterFirstActivity first = firstStep(PHONE, "abc123", "abc123");
        click(first, R.id.tv_yinsi);
        // The privacy link opens the web screen on the privacy page's URL.
        assertTrue(next(first, CommonWebActivity.class).getIntent().getStringExtra("url").endsWith("privacyv2.html"));
        // The go-to-login link opens the login screen and finishes the first step.
        click(first, R.id.ll_go_login);
        next(first, LoginActivity.class);
        assertTrue(first.isFinishing());

        final RegisterSecondActivity second = secondStep();
        type(second, R.id.veri_code, sendCode(second));
        // The referrer is an existing member's phone; it is stored as parent_code, and that
        // member's review list later holds the new shop.
        type(second, R.id.et_recommend_code, "13800000005");
        click(second, R.id.register);
        waitFor(() -> shadowOf(second).peekNextStartedActivity() != null);
        final InitShopInfoActivity init = next(second, InitShopInfoActivity.class);
        assertTrue(second.isFinishing());

        JsonObject member = registered();
        assertEquals(PHONE, member.get("member_mobile").getAsString());
        assertEquals("abc123", member.get("member_passwd").getAsString());
        assertEquals("13800000005", member.get("parent_code").getAsString());
        // A new member starts in state 0 and moves to 2 once the agent passes the shop.
        assertEquals("0", member.get("member_state").getAsString());
        // The stored member id is the new member's, so the following requests act for the new
        // member.
        assertEquals(member.get("member_id").getAsString(), Preferences.getMemberId());
        // the new member's session serves the shop setup's requests
        waitFor(() -> init.provinces.size() == 2);
        InitShopInfoTest.completeShop(init);

        // the agent's review screen shows the new shop's area and address, and passes it
        AllShopsActivity shops = AllShopsTest.shops(R.id.rl_shop_verify, 5);
        // Row 4 of the review list is the new shop, as the address checked next confirms.
        AllShopsTest.list(shops).performItemClick(null, 4, 4);
        ShopInfoActivity review = next(shops, ShopInfoActivity.class);
        assertEquals("北京市东城区东四北大街1号", text(review, R.id.top_address_content));
        click(review, R.id.tv_pass);
        // The test polls the live member object, which the server updates when the pass request
        // arrives.
        waitFor(() -> member.get("member_state").getAsString().equals("2"));

        // the owner, once named, finds the shop under 店铺信息
        member.addProperty("member_truename", "李店长");
        LoginActivity login = LoginActivityTest.login(PHONE, "abc123");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = next(login, MainActivity.class);
        View center = PersonalCenterTest.center(main);
        // The normal shop entry shows only for a member whose shop has passed.
        assertEquals(View.VISIBLE, center.findViewById(R.id.rl_shop_normal).getVisibility());
        ShopInfoActivity own = Robolectric.buildActivity(ShopInfoActivity.class,
                PersonalCenterTest.open(main, center, R.id.rl_shop_normal)).setup().get();
        assertEquals("李记小超市", text(own, R.id.shop_name_content));
        assertEquals("北京市东城区", text(own, R.id.shop_region_content));
        assertEquals("东四北大街1号", text(own, R.id.shop_address_content));
    }

    @Test
    public void localChecksAndARegisteredPhoneStopTheFirstStep() throws Exception {
        // Each case holds phone, password, confirmation and the expected toast: a ten-digit phone,
        // an empty confirmation and a mismatched confirmation are refused locally, and a seeded
        // phone is refused by the server.
        String[][] cases = {
                {"1380000000", "abc123", "abc123", "请填入合法的手机号"},
                {PHONE, "abc123", "", "密码或确认密码不能为空"},
                {PHONE, "abc123", "abc124", "确认密码需与密码一致"},
                {"13800000001", "abc123", "abc123", "该手机号已存在，请直接登录"}};
        for (String[] c : cases) {
            // Resetting per case makes the wait see this case's toast and not the previous case's.
            ShadowToast.reset();
            final RegisterFirstActivity first = firstStep(c[0], c[1], c[2]);
            click(first, R.id.next);
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(first).getNextStartedActivity());
        }
    }

    @Test
    public void onlyTheSentCodeRegistersAndOnlyOnce() throws Exception {
        final RegisterSecondActivity second = secondStep();
        click(second, R.id.register);
        // An empty code is refused on the click itself, so no wait is needed.
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());

        String code = sendCode(second);
        // Picks a value that surely differs from the sent code, the same way the reset test does.
        type(second, R.id.veri_code, code.equals("000000") ? "111111" : "000000");
        ShadowToast.reset();
        click(second, R.id.register);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
        // A refused code registers nobody.
        assertNull(registered());

        // a second screen for the same phone gets a code; the first registers with it
        final RegisterSecondActivity other = secondStep();
        // Clearing the map makes sendCode wait for the new code rather than return the one already
        // stored for this phone.
        stub.server.smsCodes.clear();
        code = sendCode(other);
        // The code belongs to the phone and not to the screen that asked for it, so the first
        // screen can register with it.
        type(second, R.id.veri_code, code);
        click(second, R.id.register);
        waitFor(() -> registered() != null);
        type(other, R.id.veri_code, code);
        ShadowToast.reset();
        click(other, R.id.register);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // Once the phone is registered, the same valid code is refused on the other screen.
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
    }
}
