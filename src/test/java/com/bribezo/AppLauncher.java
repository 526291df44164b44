/*
 * Runs a single JUnit method under Robolectric. It first sets RetrofitProvider's base-URL system
 * property to the StubServer. Only then does it build the activity the manifest marks as launcher,
 * so that screen's requests are aimed at that server. It then reads the finished screen two ways:
 * as printed text and as a drawn picture.
 */
package com.bribezo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Not a test: starts the stand-in server (port from -Dstub.port, default 8080), then the app's
 * launcher activity as Android would, prints the texts it shows and saves target/launcher.png.
 * Run: mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        StubServer server = new StubServer("stubs/server/seed.json");
        server.start(Integer.getInteger("stub.port", 8080));
        // This is set before setup() runs the lifecycle, because the launcher may already send
        // requests during creation.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, server.baseUrl());
        System.out.println("stand-in server: " + server.baseUrl());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class name comes from the package manager's launch intent instead of being
        // hard-coded. asSubclass throws ClassCastException if that class is not an Activity.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start, postCreate, resume and visible, so the window and its
        // decor view exist when they are read below.
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        System.out.println("launcher screen: " + screen.getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // Exact measure specs and layout give the tree a fixed 720 by 1280 size before drawing.
        // Without this pass, views may have no size and draw nothing.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap picture = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File file = new File("target/launcher.png");
        // try-with-resources closes the stream even if compress throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file.getAbsolutePath());
        server.stop();
    }

    private static void printTexts(View view) {
        // A view that is invisible or gone skips its whole subtree, because its children are not
        // shown either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty text falls back to the hint, so an empty field prints its placeholder. A view
            // with neither prints nothing.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("  " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
