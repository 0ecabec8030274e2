/*
 * Runs the baby edition from its launcher against the local content server, through onboarding to
 * home, then checks home's add menu, its drawer and the profile editor. awaitStarted polls the
 * application shadow for the next started intent. The ScreenStack rule starts that intent and also
 * taps, follows and settles the screens opened during a test. The VM name property is overridden
 * for the whole class and restored afterwards. Each test first requires the baby build through a
 * boolean resource.
 */
package com.rallezo.cc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.rallezo.cc.App;
import com.rallezo.cc.R;
import com.rallezo.cc.contentserver.ContentServer;
import com.rallezo.cc.databinding.ActivityAddEditProfileBinding;
import com.rallezo.cc.fragment.CameraFragment;
import com.rallezo.cc.util.DateFormatter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The baby edition (mvn -B test -Dedition=baby -Dtest=BabyEditionStart), from the launcher through
 * onboarding to home: the add menu and the drawer open every screen the edition offers, and the
 * profile editor's birth date shows on home's header as the baby's. Its name keeps it out of the
 * default run, which builds the pregnancy edition.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BabyEditionStart {

    /**
     * Holds the real VM name so the class teardown can restore it.
     */
    private static String vmName;

    /**
     * The rule instance through which this class starts, taps, follows and settles screens.
     */
    @Rule
    public final ScreenStack screens = new ScreenStack();

    @BeforeClass
    public static void startServer() throws Exception {
        // Retrofit calls back on the main looper, as the screens expect, only where it finds
        // Android's VM.
        vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        // The content server's base URL is stored as cc.baseUrl before any screen is built.
        System.setProperty("cc.baseUrl", ContentServer.start(0));
    }

    @AfterClass
    public static void stopServer() {
        ContentServer.stop();
        System.setProperty("java.vm.name", vmName);
    }

    private static void idleFor(int millis) {
        // Advances the main looper's clock by the given time, running whatever falls due, without
        // waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The one view under root described as described, e.g. a button showing only an icon. */
    private static View described(View root, String described) {
        // findViewsWithText matches content descriptions as case-insensitive substrings, so the
        // exact comparison below keeps only the precise one; for Add, a view described as Add
        // child would be found but skipped.
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, described, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : found) {
            if (described.contentEquals(view.getContentDescription())) {
                return view;
            }
        }
        // Failing here names the missing description, instead of returning a null that fails
        // later.
        throw new AssertionError("nothing described as " + described);
    }

    /** The next screen the app starts, once the content stand-in has answered. */
    private static Intent awaitStarted() throws InterruptedException {
        // Allows up to ten seconds of wall time for the server to answer.
        long end = System.nanoTime() + 10_000_000_000L;
        // Checked once before idling, since setup may already have started the next screen.
        Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
        while (next == null && System.nanoTime() < end) {
            // Idling runs the main-thread callbacks, and the sleep gives the server's threads real
            // time to reply.
            ScreenStack.idle();
            Thread.sleep(20);
            next = shadowOf(App.getInstance()).getNextStartedActivity();
        }
        // Fails with a message once the deadline passes, so callers never get a null.
        assertNotNull("nothing started", next);
        return next;
    }

    /** From the launcher through onboarding, its terms accepted, to home with its sheet open. */
    private HomeActivity startToHome() throws InterruptedException {
        // Stops at once with the build hint when the resource says this is not the baby build.
        assertTrue("not the baby edition: build with -Dedition=baby",
                App.getInstance().getResources().getBoolean(R.bool.is_baby_app));
        // The launcher is kept as a controller so it can be taken down once onboarding has
        // started.
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        OnboardingActivity onboarding = screens.start(awaitStarted());
        // Pausing, stopping and destroying the launcher in that order leaves onboarding as the
        // live screen.
        launch.pause().stop().destroy();
        // The terms are accepted before Get started is tapped, so these taps run in this order.
        screens.tap(Screens.withText(root(onboarding), "I have read and accept the terms of use"));
        screens.tap(Screens.withText(root(onboarding), "Get started"));
        HomeActivity home = screens.start(awaitStarted());
        // the sheet opens a second after home shows, and the add button waits for it
        idleFor(1500);
        return home;
    }

    /** Taps each item shown under root and checks the screen it opens, then comes back. */
    private void openEach(View root, Map<String, Class<? extends Activity>> items) {
        for (Map.Entry<String, Class<? extends Activity>> item : items.entrySet()) {
            // The map key is both the label searched for and the message of each assertion, so a
            // failure names the item.
            View view = Screens.withText(root, item.getKey());
            assertNotNull(item.getKey(), view);
            assertTrue(item.getKey(), view.isShown());
            screens.tap(view);
            // Finishing the opened screen and settling brings the root's screen back, so each item
            // is tapped from the same place; LinkedHashMap keeps the order in which items were
            // put.
            Activity opened = screens.follow();
            assertEquals(item.getKey(), item.getValue(), opened.getClass());
            opened.finish();
            screens.settle();
        }
    }

    @Test
    public void theAddMenuOpensEachLog() throws Exception {
        HomeActivity home = startToHome();
        screens.tap(described(root(home), "Add"));
        // Gives the menu half a second to open before its items are looked up.
        idleFor(500);

        Map<String, Class<? extends Activity>> actions = new LinkedHashMap<>();
        actions.put("Appointments", AppointmentsActivity.class);
        actions.put("Baby measurements", BabyMeasurementsActivity.class);
        actions.put("Contractions", ContractionsActivity.class);
        actions.put("Doctors", DoctorsActivity.class);
        actions.put("Feeding log", FeedingLogActivity.class);
        actions.put("Immunizations", ImmunizationRecordsActivity.class);
        actions.put("Journal", JournalEntriesActivity.class);
        actions.put("Kick counts", KickCountsActivity.class);
        actions.put("Packing list", PackingListActivity.class);
        actions.put("Weight", WeightLogActivity.class);
        // Searching only inside the actions container keeps the drawer's items with the same
        // labels from matching.
        openEach(home.findViewById(R.id.actions_container), actions);
    }

    @Test
    public void theDrawerOpensEachOfItsScreens() throws Exception {
        HomeActivity home = startToHome();
        screens.tap(described(root(home), "Menu"));
        idleFor(500);

        Map<String, Class<? extends Activity>> items = new LinkedHashMap<>();
        items.put("Profile", ProfileActivity.class);
        items.put("Home", HomeActivity.class);
        items.put("Add child", AddEditProfileActivity.class);
        // Four labels open the same editor; their keys differ, so each one is tapped.
        items.put("Add last cycle date", AddEditProfileActivity.class);
        items.put("Add birth date", AddEditProfileActivity.class);
        items.put("Add due date", AddEditProfileActivity.class);
        items.put("Appointments", AppointmentsActivity.class);
        items.put("Journal", JournalEntriesActivity.class);
        items.put("Immunizations", ImmunizationRecordsActivity.class);
        items.put("Packing list", PackingListActivity.class);
        items.put("Doctors", DoctorsActivity.class);
        // The whole window is searched, drawer included.
        openEach(root(home), items);

        // Contractions is found by its content description and is not finished, since it ends the
        // test.
        screens.tap(described(root(home), "Contractions"));
        assertEquals(ContractionsActivity.class, screens.follow().getClass());
    }

    @Test
    public void aBirthDateSetInTheProfileEditorShowsOnHomesHeaderAsTheBabys() throws Exception {
        HomeActivity home = startToHome();
        RecyclerView sheet = home.findViewById(R.id.home_sheet_recycler_view);
        // Position 0 of the sheet is the header checked at the end; the Add child tapped is the
        // one inside it.
        screens.tap(Screens.withText(sheet.getLayoutManager().findViewByPosition(0), "Add child"));
        AddEditProfileActivity editor = screens.follow();
        // The editor's binding gives direct access to its frame, date text and toolbar.
        ActivityAddEditProfileBinding form = ScreenStack.binding(editor);

        assertTrue(form.profileFrame.isShown());
        assertTrue(editor.getSupportFragmentManager().findFragmentById(R.id.camera_fragment_container)
                instanceof CameraFragment);
        // The tap target is the row that holds the placeholder text, not the text itself.
        View dateRow = (View) form.placeholderText.getParent();
        assertTrue(dateRow.isShown());
        screens.tap(dateRow);
        Calendar today = Calendar.getInstance();
        // Built from today's date fields alone, so the time is midnight and the subtraction lands
        // on a calendar date. 30 days is 4 whole weeks and 2 days, which matches the 4 weeks old
        // checked on the header.
        Calendar born = new GregorianCalendar(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DATE));
        born.add(Calendar.DATE, -30);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(born.get(Calendar.YEAR), born.get(Calendar.MONTH), born.get(Calendar.DATE));
        screens.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // Before saving, the row shows the picked date in DateFormatter's format.
        assertEquals(DateFormatter.formatDate(born.getTime()), form.placeholderText.getText().toString());
        // Saving goes through the toolbar's menu item.
        screens.menu(form.toolbar, R.id.save_entry);

        // After the save, home is the current screen again.
        assertEquals(home, screens.current());
        // home reads the profile again half a second after the store changed
        idleFor(1000);
        View header = sheet.getLayoutManager().findViewByPosition(0);
        List<String> shown = ScreenStack.texts(header);
        assertTrue(shown.toString(), shown.contains("My Baby"));
        // indexOfSubList requires 4 and weeks old as adjacent texts, in that order.
        assertTrue(shown.toString(), Collections.indexOfSubList(shown, Arrays.asList("4", "weeks old")) >= 0);
        // getGlobalVisibleRect returns true only when part of the label is actually visible on
        // screen.
        assertTrue(Screens.withText(header, "weeks old").getGlobalVisibleRect(new Rect()));
    }
}
