package com.rallezo.cc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallezo.cc.App;
import com.rallezo.cc.contentserver.ContentServer;
import com.rallezo.cc.service.UpdateContentService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Base of the content screen tests: the content stand-in on a loopback port, the app's config and
 * menus fetched by UpdateContentService as at start, a plain activity to start screens from, and
 * ways to wait for, read and tap what a screen shows.
 * <p>
 * Retrofit picks its platform once per class loader, from the VM's name: on a device its answers
 * come on the main looper, as the screens expect. These tests get a sandbox of their own (its key
 * includes the instrumented packages), so its Retrofit is first loaded under the name set here.
 */
@Config(instrumentedPackages = "retrofit2")
abstract class ContentScreenTest {

    private static String vmName;

    ActivityController<Activity> host;
    /** The screen last started, the one started and listening to the event bus. */
    private ActivityController<?> shown;

    @BeforeClass
    public static void startServer() throws Exception {
        vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        System.setProperty("cc.baseUrl", ContentServer.start(0));
    }

    @AfterClass
    public static void stopServer() {
        ContentServer.stop();
        System.setProperty("java.vm.name", vmName);
    }

    @Before
    public void loadContent() {
        Robolectric.buildService(UpdateContentService.class,
                new Intent(App.getInstance(), UpdateContentService.class)).create().startCommand(0, 1);
        waitUntil(() -> App.getInstance().getConfig() != null);
        host = Robolectric.buildActivity(Activity.class).setup();
    }

    @After
    public void stopShownScreen() {
        if (shown != null) {
            shown.pause().stop();
        }
    }

    /** Runs the main looper, its clock and the server's answers until the condition holds. */
    static void waitUntil(BooleanSupplier condition) {
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (!condition.getAsBoolean() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("waited 10 s", condition.getAsBoolean());
    }

    /** Starts the activity that the given one started, of the given type, and stops the given one. */
    <T extends Activity> ActivityController<T> follow(ActivityController<?> from, Class<T> type) {
        Intent next = shadowOf(from.get()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        from.pause().stop();
        ActivityController<T> started = Robolectric.buildActivity(type, next).setup();
        shown = started;
        return started;
    }

    /** The texts on screen, in layout order. */
    static List<String> texts(ActivityController<?> screen) {
        return texts(screen.get().getWindow().getDecorView());
    }

    /** The texts shown in the view, in layout order (an icon-only toolbar action shows none). */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView view : textViews(root)) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    /** Waits for the text and taps the view that takes its clicks. */
    static void tap(ActivityController<?> screen, String text) {
        waitUntil(() -> texts(screen).contains(text));
        for (View view : textViews(screen.get().getWindow().getDecorView())) {
            if (((TextView) view).getText().toString().equals(text)) {
                while (!view.hasOnClickListeners()) {
                    view = (View) view.getParent();
                }
                view.performClick();
                return;
            }
        }
    }

    private static List<TextView> textViews(View view) {
        List<TextView> views = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            views.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views.addAll(textViews(((ViewGroup) view).getChildAt(i)));
            }
        }
        return views;
    }
}
