package com.bribezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.stub.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedLooper;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URI;
import java.time.Duration;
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

    /** Points the app back at the stand-in (true) or at a port where nothing answers (false). */
    public void reachable(boolean up) {
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, up ? server.baseUrl() : "http://127.0.0.1:1/");
    }

    /** Restarts the stand-in on its port, as its server would restart: seeded afresh, with no one logged in. */
    public void restart() throws IOException {
        int port = URI.create(server.baseUrl()).getPort();
        server.stop();
        server = new StubServer("stubs/server/seed.json");
        server.start(port);
    }

    /** Adds count copies of items' first entry, under new ids, so that a list fills more pages. */
    public static void grow(JsonArray items, String idKey, int count) {
        for (int i = 0; i < count; i++) {
            JsonObject copy = items.get(0).getAsJsonObject().deepCopy();
            copy.addProperty(idKey, String.valueOf(100 + i));
            items.add(copy);
        }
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

    /** The finger's part: drags down (toY > fromY) or up across the view and lifts. */
    public static void drag(View view, float fromY, float toY) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, MotionEvent.ACTION_MOVE,
                    100, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, 100, toY, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Pulls a refresh layout down from its top, as a finger does to reload the first page. */
    public static void pullToRefresh(ViewGroup swipe) throws Exception {
        drag(swipe, 50, 450);
        // Robolectric runs view animations itself and never calls View.onAnimationEnd, which the
        // refresh spinner (the layout's last child) waits for before it reports the refresh: play
        // that part
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(swipe.getChildAt(swipe.getChildCount() - 1));
    }
}
