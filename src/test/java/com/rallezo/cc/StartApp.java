/*
 * Drives the app from its launcher through every activity it starts on its own, with cc.baseUrl
 * set from the content server started for the class. Each screen is rebuilt by Robolectric from
 * the intent the previous one started. The chain runs build, awaitStarted, writePng and then the
 * next activity, until a screen starts nothing within five seconds. The VM name property is
 * overridden for the whole class and restored in the class teardown.
 */
package com.rallezo.cc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallezo.cc.activity.LaunchActivity;
import com.rallezo.cc.contentserver.ContentServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (mvn -B test -Dtest=StartApp): the launcher activity with the real App, against
 * the content stand-in. Follows each started activity until one stays, prints that screen's visible
 * texts and writes a PNG of each screen to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Holds the real VM name so the teardown can put it back after the override.
     */
    private static String vmName;

    @BeforeClass
    public static void startContentServer() throws Exception {
        // Retrofit calls back on the main looper, as the screens expect, only where it finds
        // Android's VM; elsewhere it calls back on OkHttp's threads.
        vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        // The string ContentServer.start returns is stored as cc.baseUrl before any activity is
        // built.
        System.setProperty("cc.baseUrl", ContentServer.start(0));
    }

    @AfterClass
    public static void stopContentServer() {
        // The server is stopped before the VM name is restored, the reverse of the setup order.
        ContentServer.stop();
        System.setProperty("java.vm.name", vmName);
    }

    @Test
    public void start() throws Exception {
        // setup() runs create, start and resume, so the launcher is laid out and has begun its own
        // work before the wait starts.
        Activity screen = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent next = awaitStarted(screen);
        // A null from awaitStarted means the current screen started nothing in time, and that
        // screen is the one reported as staying.
        while (next != null) {
            writePng(screen);
            System.out.println("started " + next.getComponent().getClassName());
            // The started intent is handed to the new controller so the screen gets the extras its
            // predecessor set. The class is loaded by name because only the component name is
            // known.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            next = awaitStarted(screen);
        }
        writePng(screen);
        System.out.println("stays: " + screen.getClass().getName());
        printTexts(screen.getWindow().getDecorView());
    }

    /** Runs the main looper, drawing each frame as a display would, while the stand-in answers. */
    private static Intent awaitStarted(Activity activity) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        // Sized from the decor view that setup already laid out; createBitmap needs a positive
        // width and height.
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // The five-second deadline uses nanoTime, which is monotonic and so unaffected by
        // wall-clock changes.
        long end = System.nanoTime() + 5_000_000_000L;
        Intent next = null;
        while (next == null && System.nanoTime() < end) {
            // Each pass advances the main looper's clock by one 16 ms frame, running callbacks due
            // by then, and redraws into the reused bitmap as a display would.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(new Canvas(frame));
            // The real sleep gives the server and network threads wall time to answer between
            // frames.
            Thread.sleep(10);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    private static void writePng(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Named by the activity's simple name, so a screen shown twice overwrites its earlier PNG.
        File file = new File("target/screens", activity.getClass().getSimpleName() + ".png");
        // The result of mkdirs is ignored; if the directory cannot be made, opening the stream
        // fails instead.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // The quality value of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + file);
    }

    private static void printTexts(View view) {
        // A hidden or fully transparent view is skipped together with its whole subtree.
        if (!view.isShown() || view.getAlpha() == 0) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty text falls back to the hint, so a blank input still prints its prompt; if
            // the hint is null as well, nothing prints.
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        // Recurses depth-first in child order, so texts print in hierarchy order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
