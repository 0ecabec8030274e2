/*
 * Starts the app's real activities under Robolectric against a ContentServer on a loopback port
 * and walks them from launch through onboarding to home and on to the screens home links to.
 * Activities built through start are kept in started and destroyed after each test, and the server
 * is started again on the same port after each test, so a test that stops it leaves no trace.
 * Tests that need the network wait by idling the main looper until a screen starts another or a
 * view reaches its state, each within ten seconds. The analytics checks read the tracker's dry-run
 * lines from the Robolectric log.
 */
package com.rallezo.cc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.rallezo.cc.App;
import com.rallezo.cc.R;
import com.rallezo.cc.contentserver.ContentServer;
import com.rallezo.cc.model.AppointmentEntry;
import com.rallezo.cc.model.api.Config;
import com.rallezo.cc.service.ForegroundFirebaseMessagingService;
import com.rallezo.cc.util.DateFormatter;
import com.rallezo.cc.util.PregnancyUtil;
import com.rallezo.cc.util.Reminder;
import com.rallezo.cc.view.WeekPickerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.realm.Realm;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The way from the launcher to home, through the real App, its activities and the content
 * stand-in on a loopback port.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartToHomeTest {

    /**
     * Keeps the JVM's own name so stopServer can put it back after the class.
     */
    private static String vmName;
    /**
     * Taken from the URL that start(0) returned, so later restarts listen where cc.baseUrl, set
     * once for the class, still points.
     */
    private static int port;

    /**
     * Controllers of the activities each test builds, whether through start or added by hand;
     * destroyActivities tears them down in order.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        // Retrofit calls back on the main looper, as the screens expect, only where it finds
        // Android's VM; elsewhere it calls back on OkHttp's threads.
        vmName = System.getProperty("java.vm.name");
        // Set before the server starts and before any screen is built, and restored in stopServer.
        System.setProperty("java.vm.name", "Dalvik");
        String baseUrl = ContentServer.start(0);
        port = Uri.parse(baseUrl).getPort();
        System.setProperty("cc.baseUrl", baseUrl);
    }

    @AfterClass
    public static void stopServer() {
        ContentServer.stop();
        System.setProperty("java.vm.name", vmName);
    }

    @After
    public void destroyActivities() throws Exception {
        // EventBus and the Realm store outlive a test; screens left registered would get the next
        // test's events.
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        // Tests such as the second-start and server-down ones stop the server; starting it again
        // here lets the next test find it up on the same port.
        ContentServer.start(port);
    }

    private <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        // setup takes the activity through create, start and resume, so its views exist and are
        // laid out when this returns.
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Idles the main looper while the content stand-in answers, until the activity starts another. */
    private static Intent awaitStarted(Activity activity) throws InterruptedException {
        // The deadline is ten seconds in nanoseconds (10_000_000_000). If nothing starts by then,
        // null is returned and the caller fails when it reads the intent.
        long end = System.nanoTime() + 10_000_000_000L;
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next == null && System.nanoTime() < end) {
            // Idling lets callbacks posted to the main looper run, and the sleep gives the
            // server's threads time to answer before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /** Runs the main looper frame by frame and draws the window each frame, as a display would. */
    private static void showFrames(Activity activity, int millis) {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the window must already be laid out
        // with a non-zero width and height.
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Each step is one 16 ms frame; for 2000 ms that is 125 frames (0, 16, … 1984), each
        // idling the looper by 16 ms and then drawing.
        for (int time = 0; time < millis; time += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(new Canvas(frame));
        }
    }

    private static <T extends View> T find(View view, Class<T> viewClass, String text) {
        // A depth-first, parent-first search; a null text matches any view of the class. A
        // non-null text casts the view to TextView, so it needs viewClass to be TextView or a
        // subclass.
        if (viewClass.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return viewClass.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), viewClass, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when nothing under the view matches; callers such as button then fail on the
        // returned value.
        return null;
    }

    private static View button(Activity activity, String text) {
        // Matches any TextView with exactly this text, buttons included, since Button extends
        // TextView.
        return find(activity.getWindow().getDecorView(), TextView.class, text);
    }

    private Intent firstStart() throws InterruptedException {
        // A null intent starts the launch screen as the launcher would; the returned intent is the
        // screen it opens once the content is loaded.
        LaunchActivity launch = start(LaunchActivity.class, null);
        return awaitStarted(launch);
    }

    /**
     * Picks the due date in onboarding's date picker, which shows it under "Due date" and its
     * last cycle date under "Last cycle date", accepts the terms, which enables "Get started",
     * and gets started.
     */
    private Intent finishOnboarding(Intent onboardingIntent, Calendar dueDate) throws InterruptedException {
        OnboardingActivity onboarding = start(OnboardingActivity.class, onboardingIntent);
        View setDueDate = button(onboarding, "Set due date");
        assertTrue(setDueDate.isShown());
        setDueDate.performClick();
        // The date picker is the latest dialog, the one the tap on "Set due date" opened.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH counts from zero, as updateDate expects, so the fields pass straight
        // through.
        picker.updateDate(dueDate.get(Calendar.YEAR), dueDate.get(Calendar.MONTH), dueDate.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the picker's result reach the screen before the two dates are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DateFormatter.formatDate(dueDate.getTime()), Screens.valueOf(onboarding, "Due date"));
        assertEquals(DateFormatter.formatDate(PregnancyUtil.getLastCycleDateFrom(dueDate.getTime())),
                Screens.valueOf(onboarding, "Last cycle date"));
        // "Get started" must stay disabled until the terms are accepted; the next click checks the
        // change.
        assertFalse(button(onboarding, "Get started").isEnabled());
        button(onboarding, "I have read and accept the terms of use").performClick();
        assertTrue(button(onboarding, "Get started").isEnabled());
        button(onboarding, "Get started").performClick();
        return awaitStarted(onboarding);
    }

    @Test
    public void firstStartLoadsTheContentAndOpensOnboarding() throws Exception {
        Intent next = firstStart();

        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        Config config = App.getInstance().getConfig();
        // A complete config and the second menu label show that the content was fetched from the
        // server during first start.
        assertTrue(config.isComplete());
        assertEquals("Newborn Care", config.getEducationalContentMenu().getMenuItems().get(1).getLabel());
    }

    @Test
    public void aDueDateEnteredInOnboardingReachesHomeShowingItsWeekAndDaysLeft() throws Exception {
        Calendar today = Calendar.getInstance();
        // Built from year, month and day only, so the time is midnight; the exact match with the
        // profile's due date below depends on that.
        Calendar dueDate = new GregorianCalendar(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        dueDate.add(Calendar.DAY_OF_MONTH, 100);

        Intent next = finishOnboarding(firstStart(), dueDate);

        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(App.getInstance().getPrefs().hasUsedApp());
        HomeActivity home = start(HomeActivity.class, next);
        assertEquals(dueDate.getTime(), home.getProfile().getDueDate());
        // Two seconds of frames let home load the profile and lay out the week picker before it is
        // searched.
        showFrames(home, 2000);
        // The header counts 280 days from the last period: 99 whole days before a due date 100
        // days ahead are 181 days in, the picker goes to week (181 - 1) / 7 = 25, and the header
        // shows the 280 - 7 * 25 days left from that week's start.
        WeekPickerView weekPicker = find(home.getWindow().getDecorView(), WeekPickerView.class, null);
        assertEquals("25", weekPicker.getValues()[weekPicker.getSelectedItem()].toString());
        // The header is searched from the window's root, not from the picker itself.
        View header = weekPicker.getRootView();
        // 280 - 7 * 25 = 105.
        assertNotNull(find(header, TextView.class, "105"));
        assertNotNull(find(header, TextView.class, "days left"));
    }

    @Test
    public void aSecondStartGoesStraightHomeWithTheStoredConfig() throws Exception {
        Calendar dueDate = Calendar.getInstance();
        dueDate.add(Calendar.DAY_OF_MONTH, 60);
        finishOnboarding(firstStart(), dueDate);
        // With the server down, the second launch can reach home only through what the first run
        // stored.
        ContentServer.stop();

        LaunchActivity launch = start(LaunchActivity.class, null);

        // The next screen is read right after setup, without waiting, so launch must start home at
        // once from the stored config.
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(App.getInstance().getPrefs().getBootResponse().isComplete());
    }

    @Test
    public void withTheServerDownTheRetryLayoutShowsAndRetryReachesOnboarding() throws Exception {
        ContentServer.stop();
        LaunchActivity launch = start(LaunchActivity.class, null);
        View retryLayout = launch.findViewById(R.id.root_retry);

        long end = System.nanoTime() + 10_000_000_000L;
        // Frames run until the retry layout has faded fully in, at alpha 1, or ten seconds pass.
        while (retryLayout.getAlpha() < 1 && System.nanoTime() < end) {
            showFrames(launch, 100);
        }
        assertEquals(1f, retryLayout.getAlpha(), 0f);
        assertTrue(retryLayout.isShown());
        assertNull(shadowOf(launch).getNextStartedActivity());
        // Without the server no screen starts and no config is held.
        assertNull(App.getInstance().getConfig());

        // The server comes back before Retry is tapped, so the retried request is answered and
        // onboarding opens.
        ContentServer.start(port);
        button(launch, "Retry").performClick();

        Intent next = awaitStarted(launch);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theDrawerItemsOpenTheirScreens() throws Exception {
        // Only loads the config; home is then built directly from its own intent, skipping
        // onboarding.
        firstStart();
        HomeActivity home = start(HomeActivity.class, HomeActivity.createIntent(App.getInstance()));
        home.openMenu();
        // Half a second of frames lets the drawer finish opening so its items count as shown.
        showFrames(home, 500);

        Map<String, String> screens = new LinkedHashMap<>();
        screens.put("Profile", ProfileActivity.class.getName());
        screens.put("Add due date", AddEditProfileActivity.class.getName());
        screens.put("Packing list", PackingListActivity.class.getName());
        screens.put("Doctors", DoctorsActivity.class.getName());
        screens.put("More", CategoryMenuActivity.class.getName());
        screens.put("Log in", SubcategoryMenuActivity.class.getName());
        // The LinkedHashMap keeps drawer order, and each getNextStartedActivity call takes one
        // started intent, so each label is checked against the screen its own click started.
        for (Map.Entry<String, String> screen : screens.entrySet()) {
            View item = button(home, screen.getKey());
            assertTrue(screen.getKey(), item.isShown());
            item.performClick();
            assertEquals(screen.getKey(), screen.getValue(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        button(home, "Facebook").performClick();
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(home.getString(R.string.facebook_url), link.getDataString());
    }

    /** The toolbar's up arrow closes the screen, uncovering the one it came from. */
    private static void assertUpGoesBack(Activity screen) {
        // The up arrow is the first ImageButton in the toolbar; a finishing screen is what
        // uncovers the one below.
        find(screen.findViewById(R.id.toolbar), ImageButton.class, null).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theProfileMenuOpensSettingsAndTheDisclaimerWhoseUpArrowsGoBack() throws Exception {
        Calendar dueDate = Calendar.getInstance();
        dueDate.add(Calendar.DAY_OF_MONTH, 60);
        HomeActivity home = start(HomeActivity.class, finishOnboarding(firstStart(), dueDate));
        home.openMenu();
        showFrames(home, 500);
        button(home, "Profile").performClick();
        // The profile screen is built from the intent home started for the Profile item.
        ProfileActivity profile = start(ProfileActivity.class, shadowOf(home).getNextStartedActivity());

        Screens.tapMenu(profile, R.id.settings);
        SettingsActivity settings = Screens.next(profile);
        assertTrue(button(settings, "Settings").isShown());
        assertUpGoesBack(settings);

        Screens.tapMenu(profile, R.id.disclaimer);
        DisclaimerActivity disclaimer = Screens.next(profile);
        assertTrue(button(disclaimer, "Disclaimer").isShown());
        assertTrue(Screens.screenTexts(disclaimer).toString().contains("It does not replace the advice of your doctor"));
        assertUpGoesBack(disclaimer);
    }

    @Test
    public void theAddButtonOpensTheActionsWhoseItemsOpenTheirScreens() throws Exception {
        firstStart();
        HomeActivity home = start(HomeActivity.class, HomeActivity.createIntent(App.getInstance()));
        showFrames(home, 1500);

        ArrayList<View> addButtons = new ArrayList<>();
        // The content-description flag matches views whose description contains "Add"; the first
        // match is taken as home's add button.
        home.getWindow().getDecorView().findViewsWithText(addButtons, "Add", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        addButtons.get(0).performClick();
        showFrames(home, 500);

        Map<String, String> screens = new LinkedHashMap<>();
        screens.put("Appointments", AppointmentsActivity.class.getName());
        screens.put("Doctors", DoctorsActivity.class.getName());
        screens.put("Journal", JournalEntriesActivity.class.getName());
        View actions = home.findViewById(R.id.actions_container);
        // The actions must be shown after the add button's frames, before their items are tapped.
        assertTrue(actions.isShown());
        for (Map.Entry<String, String> screen : screens.entrySet()) {
            find(actions, TextView.class, screen.getKey()).performClick();
            assertEquals(screen.getKey(), screen.getValue(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aLinkGivenAtLaunchAfterOnboardingOpensItsScreen() throws Exception {
        Calendar dueDate = Calendar.getInstance();
        dueDate.add(Calendar.DAY_OF_MONTH, 60);
        finishOnboarding(firstStart(), dueDate);

        LaunchActivity launch = start(LaunchActivity.class,
                new Intent(App.getInstance(), LaunchActivity.class).setData(Uri.parse("journal")));

        // The data "journal" given to launch after onboarding routes past home straight to the
        // journal list.
        assertEquals(JournalEntriesActivity.class.getName(), awaitStarted(launch).getComponent().getClassName());
    }

    @Test
    public void theInfographicItemOpensTheSlidesAtTheWeekHomeShows() throws Exception {
        Calendar dueDate = Calendar.getInstance();
        dueDate.add(Calendar.DAY_OF_MONTH, 100);
        HomeActivity home = start(HomeActivity.class, finishOnboarding(firstStart(), dueDate));
        showFrames(home, 2000);
        WeekPickerView weekPicker = find(home.getWindow().getDecorView(), WeekPickerView.class, null);
        home.openMenu();
        showFrames(home, 500);
        button(home, "More").performClick();
        // The category screen is built from the intent home started for "More".
        CategoryMenuActivity categories = start(CategoryMenuActivity.class, shadowOf(home).getNextStartedActivity());

        // the Newborn Care tab's last card links the infographic
        ((View) button(categories, "Newborn Care").getParent()).performClick();
        ViewPager tabs = categories.findViewById(R.id.tab_view_pager);
        // instantiateItem for position 1 gives the second tab's fragment, whose view holds that
        // tab's card list.
        RecyclerView cards = find(((Fragment) tabs.getAdapter().instantiateItem(tabs, 1)).getView(), RecyclerView.class, null);
        long end = System.nanoTime() + 10_000_000_000L;
        // Frames run until at least four cards are loaded, since the infographic is the fourth.
        while (cards.getAdapter().getItemCount() < 4 && System.nanoTime() < end) {
            showFrames(categories, 100);
        }
        // Scrolling to index 3 lays out the fourth card so its "Week by Week" text can be found
        // and tapped.
        cards.scrollToPosition(3);
        showFrames(categories, 100);
        Screens.tap(button(categories, "Week by Week"));

        Intent slides = shadowOf(categories).getNextStartedActivity();
        assertEquals(MilestoneSlidesActivity.class.getName(), slides.getComponent().getClassName());
        // A missing extra reads as -1 and fails; the slides must open at the week index home's
        // picker selected.
        assertEquals(weekPicker.getSelectedItem(), slides.getIntExtra("week", -1));
    }

    /** The hits with these fields that the app's tracker logged as sent, in its dry run. */
    private static List<String> sentHits(String... fields) {
        List<String> hits = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GAv4")) {
            // A hit counts only if it is a dry-run send line containing each field between a space
            // and a comma; sentHits("t=screenview") matches "… t=screenview, …" but not a field at
            // the very end of the line.
            boolean matches = item.msg.startsWith("Dry run enabled. Would have sent hit");
            for (String field : fields) {
                matches &= item.msg.contains(" " + field + ",");
            }
            if (matches) {
                hits.add(item.msg);
            }
        }
        return hits;
    }

    /**
     * Waits until the tracker has sent this many views of the screen. It sends its hits in order
     * on a thread of its own, so the hits sent before those have been sent too.
     */
    private static void awaitScreenViews(String screenName, int count) throws InterruptedException {
        long end = System.nanoTime() + 10_000_000_000L;
        // Only sleeps, without idling the main looper, since the tracker sends from its own
        // thread.
        while (sentHits("cd=" + screenName, "t=screenview").size() < count && System.nanoTime() < end) {
            Thread.sleep(20);
        }
        // The count must match exactly, so a screen view sent twice too many fails as well.
        assertEquals(screenName, count, sentHits("cd=" + screenName, "t=screenview").size());
    }

    @Test
    public void openingAPushedMessagesNotificationSendsItsEventOnce() throws Exception {
        // The service gets an intent carrying a notification body and handles one start command
        // with flags 0 and start id 1.
        Robolectric.buildService(ForegroundFirebaseMessagingService.class,
                new Intent(App.getInstance(), ForegroundFirebaseMessagingService.class)
                        .putExtra("gcm.notification.body", "A new article is up")).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // The intent the first posted notification opens, as saved in its pending intent.
        Intent opens = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();

        // Opening that intent in launch and waiting for the next screen lets launch handle the
        // notification before the hits are counted.
        awaitStarted(start(LaunchActivity.class, opens));

        // the launch screen's view is sent after the event
        awaitScreenViews("Launch", 1);
        // Exactly one event for the remote notification, however launch goes on.
        assertEquals(1, sentHits("el=remote_notification").size());
    }

    @Test
    public void openingAnAppointmentRemindersNotificationSendsItsEventOnceThoughTheScreenIsRecreated() throws Exception {
        final AppointmentEntry appointment = new AppointmentEntry();
        appointment.setTitle("Ultrasound");
        appointment.setAppointmentDate(new Date());
        // Realm.l, a and b are used as they stand; the appointment is handed over before the
        // reminder is shown for it.
        Realm realm = Realm.l();
        realm.a(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.b(appointment);
            }
        });
        realm.close();
        Reminder.showAppointmentNotification(App.getInstance(), appointment);
        NotificationManager manager = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification holds a list of intents; the last one is the screen it opens on top.
        Intent[] opens = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntents();

        ActivityController<AppointmentEntryActivity> entry =
                Robolectric.buildActivity(AppointmentEntryActivity.class, opens[opens.length - 1]).setup();
        started.add(entry);
        // Recreating tears the screen down and builds it again from saved state, as a rotation
        // would.
        entry.recreate();

        // Two views of the detail screen, one per build, show the recreation happened before the
        // event is counted once.
        awaitScreenViews("Appointment Detail", 2);
        assertEquals(1, sentHits("el=local_notification").size());
    }
}
