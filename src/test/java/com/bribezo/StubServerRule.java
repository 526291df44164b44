package com.bribezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.stub.StubServer;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedLooper;

import java.io.IOException;
import java.net.URI;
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

    /** Points the app at a port where no server listens, so its requests fail as without a network, or (true) back. */
    public void reachable(boolean reachable) {
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, reachable ? server.baseUrl() : "http://127.0.0.1:1/");
    }

    /** Restarts the stand-in on its port, as its server would restart: seeded afresh, with no one logged in. */
    public void restart() throws IOException {
        int port = URI.create(server.baseUrl()).getPort();
        server.stop();
        server = new StubServer("stubs/server/seed.json");
        server.start(port);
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

    /** Builds the screen that from started last, which must be a cls. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
