/*
 * Checks the two Retrofit instances against the stub server, which refuses requests that lack the
 * login token. The data-only instance turns the refusal into an ApiException that carries the
 * server's code and message. The plain instance hands the whole reply, refusal included, to the
 * caller to inspect.
 */
package com.bribezo.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.bribezo.StubServerRule;
import com.bribezo.common.bean.Api24BannerList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RetrofitProviderTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void aRefusedDataReplyBecomesAnApiExceptionWithTheServersMessage() {
        try {
            // The ApiException is read as the cause of whatever the blocking call throws, so the
            // cast fails the test if the error is of another kind.
            RetrofitProvider.getInstanceOnlyData().homepage_info().toBlocking().first();
            fail("a request without the login token was answered");
        } catch (RuntimeException e) {
            ApiException refusal = (ApiException) e.getCause();
            assertEquals(401, refusal.getCode());
            assertEquals("请先登录", refusal.msg);
        }
    }

    @Test
    public void aWholeReplyReachesTheCallerWhateverItsCode() {
        Api24BannerList reply = RetrofitProvider.getInstance().banner_list().toBlocking().first();
        assertEquals(401, reply.getCode());
        assertEquals("请先登录", reply.getMsg());
    }
}
