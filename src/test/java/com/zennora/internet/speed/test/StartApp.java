/*
 * Runs the real app start inside Robolectric with the local stub server up, then follows each
 * activity that the current one starts until the app waits on the user. launch builds and sets up
 * whatever activity an intent names. settle advances virtual time until a new start shows up or
 * SETTLE runs out. The loop hands each new intent back to launch. When it stops, it reports the
 * visible activity and any dialog and draws the window into a PNG with native graphics at the
 * configured 360x640 dp screen.
 */
package com.zennora.internet.speed.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.LocalServer;

/**
 * Starts the app the way a device does, for the README's start command (not part of the normal
 * test run): the local server runs, the launcher intent is resolved through the manifest, the
 * activity it names is started and every activity it starts in turn is followed, as long as the
 * app moves on by itself. Prints which activity shows and saves a screenshot of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /** How long the app may stay on one screen before it counts as waiting for the user. */
    private static final Duration SETTLE = Duration.ofSeconds(10);

    @Test
    public void start() throws Exception {
        // The server is started before the app so the app's first requests find it; the finally
        // stops it even when a screen fails.
        LocalServer server = LocalServer.start(LocalServer.DEFAULT_PORT);
        try {
            Context context = ApplicationProvider.getApplicationContext();
            System.out.println("StartApp: application " + context.getClass().getName() + " started, local server at "
                    + server.baseUrl());
            // A device has the system WebView installed.
            PackageInfo webView = new PackageInfo();
            webView.packageName = "com.google.android.webview";
            shadowOf(context.getPackageManager()).installPackage(webView);

            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // getLaunchIntentForPackage returns null when no activity is marked as launcher, and
            // then there is nothing to follow.
            if (intent == null) {
                System.out.println("StartApp: the manifest names no launcher activity yet; only the application started");
                return;
            }
            System.out.println("StartApp: launcher intent resolves to " + intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = launch(intent);
            while (true) {
                // Each round waits on the current activity only; a null result means ten seconds
                // passed with no new start, which ends the walk.
                Intent next = settle(controller.get());
                if (next == null) {
                    break;
                }
                System.out.println("StartApp: " + controller.get().getClass().getSimpleName() + " starts "
                        + next.getComponent().getClassName());
                // An activity that finished itself is destroyed; one that is still alive is only
                // stopped, as a device does with a screen covered by the next one.
                if (controller.get().isFinishing()) {
                    controller.pause().stop().destroy();
                } else {
                    controller.pause().stop();
                }
                controller = launch(next);
            }
            Activity shown = controller.get();
            System.out.println("StartApp: showing " + shown.getClass().getName());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("StartApp: with a dialog on top: " + dialog.getClass().getName());
            }
            File png = screenshot(shown, new File("target/start-screenshot.png"));
            System.out.println("StartApp: screenshot saved to " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static ActivityController<? extends Activity> launch(Intent intent) throws ClassNotFoundException {
        // The class is loaded from the intent's component name; asSubclass throws
        // ClassCastException if that class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Lets time pass on the main looper, a second at a time, until the activity starts another
     * one (returned) or SETTLE has passed without one (null).
     */
    private static Intent settle(Activity activity) {
        // With SETTLE at 10 s this is ten rounds of one second each, so a new start is noticed
        // within a second of virtual time.
        for (long waited = 0; waited < SETTLE.toMillis(); waited += 1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Intents without a component, such as a chooser or a store link, cannot be launched
            // by class name; they are taken off the queue and waiting goes on.
            if (next != null && next.getComponent() != null) {
                return next;
            }
        }
        return null;
    }

    private static File screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // An activity that was never laid out has width and height 0, so the display size is used
        // instead; at w360dp-h640dp-xhdpi that is 720x1280 pixels.
        int width = root.getWidth() > 0 ? root.getWidth() : activity.getResources().getDisplayMetrics().widthPixels;
        int height = root.getHeight() > 0 ? root.getHeight() : activity.getResources().getDisplayMetrics().heightPixels;
        // Measuring and laying out with exact specs gives the views their size, because draw on an
        // unlaid view paints nothing.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Drawing into a Canvas on the bitmap captures the window, which shows real pixels only
        // because the class runs with NATIVE graphics mode.
        root.draw(new Canvas(bitmap));
        // Creates target/ if it is missing; the result of mkdirs is not checked, so a failure
        // surfaces when the stream is opened.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
