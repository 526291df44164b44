package com.bribezo;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.stub.StubServer;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowPausedLooper;

import java.util.concurrent.Callable;

/** Starts the stand-in server on a free port and points the app's base URL at it. */
public class StubServerRule extends ExternalResource {

    public StubServer server;

    @Override
    protected void before() throws Throwable {
        server = new StubServer("stubs/server/seed.json");
        server.start(0);
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, server.baseUrl());
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    /** Runs the main looper until the condition holds: answers arrive from the io thread. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        ShadowPausedLooper main = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 10000;
        main.idle();
        while (!condition.call()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            main.poll(50);
            main.idle();
        }
    }
}
