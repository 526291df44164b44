/*
 * Robolectric tests of the share screen opened from the home grid. A share must be recorded on the
 * stub member only after WeChat or QQ reports success. A tap made before the share text has loaded
 * must bring only a wait message. WeChat's answer is played by building its callback screen and
 * handing it a response, and QQ's share parameters are read back right after the tap. An
 * after-test hook clears the local broadcast singleton between tests.
 */
package com.bribezo.main.home;

import static com.bribezo.StubServerRule.waitFor;
import static com.bribezo.main.home.DailySignTest.openFromHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.AdapterView;

import com.bribezo.R;
import com.bribezo.StubServerRule;
import com.bribezo.login.LoginActivityTest;
import com.bribezo.main.MainActivity;
import com.bribezo.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.tauth.Tencent;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    /** A test's share screen is never destroyed: a new broadcast manager keeps it from hearing the next test's. */
    @After
    public void forgetShareScreens() {
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
    }

    /** The share screen from the home tab, once the share text has arrived. */
    private static ShareActivity openShare() throws Exception {
        ShareActivity share = openFromHome(7, ShareActivity.class);
        // nothing on the screen shows the share text: wait until it has arrived
        Field content = ShareActivity.class.getDeclaredField("shareContent");
        content.setAccessible(true);
        waitFor(() -> content.get(share) != null);
        return share;
    }

    /** Plays WeChat's part: its SDK hands the callback screen the share's answer. */
    private static void weChatAnswers(int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        // setup() takes the callback screen through create, start and resume before the response
        // is handed to it.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        entry.onResp(resp);
        // The callback screen must close itself once it has passed the answer on.
        assertTrue(entry.isFinishing());
    }

    @Test
    public void weChatShareIsReportedOnlyWhenWeChatAnswersOk() throws Exception {
        ShareActivity share = openShare();
        JsonObject member = stub.server.memberById("1001");
        share.findViewById(R.id.iv_wx_moment).performClick();
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        // Idling lets any reaction to the cancelled moment share run before the check that no
        // share was recorded.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(member.has("shares"));

        ShadowToast.reset();
        share.findViewById(R.id.iv_wx_friend).performClick();
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        // One success toast and exactly one share counted on the member.
        assertEquals(1, member.getAsJsonArray("shares").size());
    }

    @Test
    public void aTapBeforeTheShareTextArrivesOnlyAsksToWait() throws Exception {
        MainActivity main = LoginActivityTest.loginToMain();
        // With the stub unreachable, the request for the share text fails, so the field that
        // openShare waits for stays unset.
        stub.reachable(false);
        ((AdapterView<?>) main.findViewById(R.id.gv_home)).performItemClick(null, 7, 7);
        // The toasts are cleared before the screen starts, so the toast awaited below is the
        // failure's and not one left over from login.
        ShadowToast.reset();
        ShareActivity share = StubServerRule.next(main, ShareActivity.class);
        // the share text could not be had
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        share.findViewById(R.id.iv_qq).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The QQ tap finds no share text and answers only with the wait toast.
        assertEquals("正在获取分享内容，请稍后", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void qqShareCarriesTheServersLinkAndACompletedShareIsReported() throws Exception {
        ShareActivity share = openShare();
        JsonObject member = stub.server.memberById("1001");
        ShadowToast.reset();
        share.findViewById(R.id.iv_qq).performClick();
        // The parameters of the last QQ share, read back right after the tap.
        Bundle params = Tencent.getLastShare();
        assertEquals("店主好帮手", params.getString(QQShare.SHARE_TO_QQ_TITLE));
        assertEquals("扫码积分、兑换好礼，门店经营更轻松", params.getString(QQShare.SHARE_TO_QQ_SUMMARY));
        // The target link carries the logged-in member's id, 1001.
        assertEquals("http://www.app-host.example/share.html?member_id=1001", params.getString(QQShare.SHARE_TO_QQ_TARGET_URL));
        // No separate answer is played for QQ here: the success toast and the recorded share
        // follow from the tap alone.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, member.getAsJsonArray("shares").size());
    }
}
