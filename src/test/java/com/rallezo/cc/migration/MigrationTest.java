/*
 * Drives the app's launch against a legacy SQLite database built from LEGACY and a ContentServer
 * whose address goes into the cc.baseUrl system property, then inspects what landed in Realm.
 * start builds LaunchActivity and then loops for up to ten seconds. Each pass idles the main
 * looper, runs any MigrationService the app asked for, and polls for the next started activity.
 * Each test registers this instance on the default EventBus to collect the migration's complete or
 * failed event. The tests cover copying the profile and entries without a rerun on a second
 * launch, coded legacy values resolved through option tables, a feeding with no amount being
 * shown, and failure without a profile.
 */
package com.rallezo.cc.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.rallezo.cc.App;
import com.rallezo.cc.R;
import com.rallezo.cc.activity.FeedingEntryActivity;
import com.rallezo.cc.activity.FeedingLogActivity;
import com.rallezo.cc.activity.LaunchActivity;
import com.rallezo.cc.activity.OnboardingActivity;
import com.rallezo.cc.databinding.ActivityFeedingEntryBinding;
import com.rallezo.cc.contentserver.ContentServer;
import com.rallezo.cc.model.AppointmentEntry;
import com.rallezo.cc.model.BabyMeasurementsEntry;
import com.rallezo.cc.model.FeedingEntry;
import com.rallezo.cc.model.ImmunizationEntry;
import com.rallezo.cc.model.JournalEntry;
import com.rallezo.cc.model.PackingListEntry;
import com.rallezo.cc.model.Profile;
import com.rallezo.cc.model.WeightEntry;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.Sort;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A legacy database found on start is migrated into Realm by MigrationService, which the launch
 * screen starts, against the content stand-in.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own, so Retrofit picks its platform after startServer: other test classes'
// App instances would otherwise have fixed it in the shared sandbox already.
@Config(instrumentedPackages = "retrofit2")
public class MigrationTest {

    /** The legacy app's tables as migration.json and migration_additional.json name them. */
    private static final String[] LEGACY = {
            "CREATE TABLE list_data_table_mboid_1 (_id INTEGER PRIMARY KEY, name TEXT, baby_name TEXT, due_date TEXT, last_cycle_date TEXT, birth_date TEXT)",
            "CREATE TABLE flex_module_2 (_id INTEGER PRIMARY KEY, date TEXT, weight TEXT, week TEXT, photo TEXT)",
            "INSERT INTO flex_module_2 (date, weight, week) VALUES ('03/01/2030', '140', '12'), ('03/08/2030', '141', '13')",
            "CREATE TABLE flex_module_3 (_id INTEGER PRIMARY KEY, date TEXT, title TEXT, entry TEXT, photo TEXT)",
            "INSERT INTO flex_module_3 (date, title, entry) VALUES ('03/01/2030', 'First kick', 'Today'), ('03/02/2030', 'Scan', 'All well')",
            "CREATE TABLE flex_module_4 (_id INTEGER PRIMARY KEY, item TEXT, notes TEXT, status TEXT, subject TEXT)",
            "INSERT INTO flex_module_4 (item, status, subject) VALUES ('Robe', 'have', 'mom'), ('Onesie', 'need', 'baby')",
            "CREATE TABLE class_options_table_mboid_4 (_id INTEGER PRIMARY KEY, have TEXT, need TEXT, mom TEXT, baby TEXT)",
            "INSERT INTO class_options_table_mboid_4 (have, need, mom, baby) VALUES ('Have it!', 'Need it', 'Mom', 'Baby')",
            "CREATE TABLE flex_module_5 (_id INTEGER PRIMARY KEY, age INTEGER, weight REAL, length REAL, head_circumference REAL, date TEXT, photo TEXT)",
            "INSERT INTO flex_module_5 (age, weight, length, head_circumference, date, photo) VALUES (1, 7.5, 20.5, 13.5, '05/01/2030', '/baby1.jpg'), (2, 8.5, 21.5, 14, '05/08/2030', NULL)",
            "CREATE TABLE flex_module_6 (_id INTEGER PRIMARY KEY, datetime TEXT, method TEXT, duration TEXT, time_unit TEXT, amount TEXT, notes TEXT)",
            "INSERT INTO flex_module_6 (datetime, method, duration, time_unit, amount) VALUES ('05/02/2030 2:30 PM', 'left', '15', 'minutes', '3'), ('05/02/2030 6:00 PM', 'bottle', '20', NULL, '4')",
            "CREATE TABLE class_options_table_mboid_6 (_id INTEGER PRIMARY KEY, left TEXT, bottle TEXT, minutes TEXT)",
            "INSERT INTO class_options_table_mboid_6 (left, bottle, minutes) VALUES ('Left Breast', 'Supplemental', 'Minutes')",
            "CREATE TABLE flex_module_7 (_id INTEGER PRIMARY KEY, date_given TEXT, status TEXT, doctor_name TEXT, notes TEXT, date_to_give TEXT, type TEXT)",
            "INSERT INTO flex_module_7 (date_given, status, doctor_name, date_to_give, type) VALUES ('05/03/2030', 'given', 'Dr. Lee', 'Birth', 'Hepatitis B'), (NULL, 'due', NULL, '2 months', 'Rotavirus')",
            "CREATE TABLE class_options_table_mboid_7 (_id INTEGER PRIMARY KEY, given TEXT, due TEXT)",
            "INSERT INTO class_options_table_mboid_7 (given, due) VALUES ('Given', 'Due')",
            "CREATE TABLE flex_module_8 (_id INTEGER PRIMARY KEY, title TEXT, description TEXT, datetime TEXT, doctor_name TEXT, location_name TEXT, address TEXT, notes TEXT, patient_name TEXT, patient_type TEXT)",
            "INSERT INTO flex_module_8 (title, datetime, doctor_name, location_name, notes, patient_name, patient_type) VALUES ('Checkup', '04/01/2030 9:15 AM', 'Dr. Lee', 'Clinic', 'Bring the card', 'Ann', 'mom'), ('Shots', '06/01/2030 10:00 AM', NULL, NULL, NULL, 'Bea', 'baby')",
            "CREATE TABLE class_options_table_mboid_8 (_id INTEGER PRIMARY KEY, mom TEXT, baby TEXT)",
            "INSERT INTO class_options_table_mboid_8 (mom, baby) VALUES ('Mom', 'Baby')",
    };

    /** Outcomes the service posted, as a subscriber of the app's bus sees them. */
    private final List<Object> outcomes = new ArrayList<>();
    /** How many times the app started the migration service. */
    private int migrationsStarted;
    /**
     * Holds the java.vm.name value that startServer replaced, so stopServer can put it back.
     */
    private static String vmName;

    @BeforeClass
    public static void startServer() throws Exception {
        // Retrofit calls back on the main looper, as on a device.
        vmName = System.setProperty("java.vm.name", "Dalvik");
        // The address ContentServer.start returns is handed to the app through the cc.baseUrl
        // property.
        System.setProperty("cc.baseUrl", ContentServer.start(0));
    }

    @AfterClass
    public static void stopServer() {
        ContentServer.stop();
        System.setProperty("java.vm.name", vmName);
    }

    @Before
    public void listen() {
        // Registered before any launch, so no event posted during start is missed.
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
        // Sticky events are cleared as well, so one test's outcome cannot be delivered to the next
        // test's subscriber.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * EventBus picks a subscriber method by its parameter type, so each of these two receives only
     * its own event type; both append to outcomes in arrival order.
     */
    @Subscribe
    public void onEvent(MigrationCompleteEvent event) {
        outcomes.add(event);
    }

    @Subscribe
    public void onEvent(MigrationFailedEvent event) {
        outcomes.add(event);
    }

    private static void createLegacyDatabase(boolean withProfile) {
        // The legacy file goes where MigrationUtil looks for it, and its parent directories may
        // not exist yet in a fresh sandbox.
        File file = MigrationUtil.getDatabaseFile(App.getInstance());
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.setVersion(1);
        for (String sql : LEGACY) {
            db.execSQL(sql);
        }
        // Without this row the profile table exists but is empty, which the failing-migration test
        // relies on.
        if (withProfile) {
            db.execSQL("INSERT INTO list_data_table_mboid_1 (name, baby_name, due_date, last_cycle_date) VALUES (?, ?, ?, ?)",
                    new Object[]{"Ann", "Bea", "10/20/2030", "01/13/2030"});
        }
        db.close();
    }

    /**
     * Starts the app at its launcher screen and runs each migration it starts as Android runs a
     * started service, until the launch opens the next screen; returns that screen's intent.
     */
    private Intent start() throws Exception {
        // setup takes the activity through create, start and resume; any service or activity it
        // starts is recorded on the application shadow rather than run.
        Robolectric.buildActivity(LaunchActivity.class).setup();
        ShadowApplication app = shadowOf(App.getInstance());
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        Intent next = null;
        while (next == null && System.nanoTime() < end) {
            // Runs whatever has been posted to the main looper since the last pass, letting
            // answers that arrived in the meantime move the launch forward.
            shadowOf(Looper.getMainLooper()).idle();
            // Robolectric only records started services, so each MigrationService intent is run
            // here by building the service and delivering one start command; other recorded
            // services are drained and dropped.
            for (Intent service = app.getNextStartedService(); service != null; service = app.getNextStartedService()) {
                if (service.getComponent().getClassName().equals(MigrationService.class.getName())) {
                    migrationsStarted++;
                    // startCommand(0, 1) means no flags and start id 1.
                    Robolectric.buildService(MigrationService.class, service).create().startCommand(0, 1);
                }
            }
            // The loop ends at the first activity started, or after ten seconds with null
            // returned.
            next = app.getNextStartedActivity();
            // Leaves time for work on other threads between passes.
            Thread.sleep(20);
        }
        return next;
    }

    private static long count(Realm realm, Class<? extends RealmModel> clazz) {
        return realm.b(clazz).a().size();
    }

    @Test
    public void theLegacyProfileAndEveryEntryAreCopiedOnceOnStart() throws Exception {
        createLegacyDatabase(true);

        Intent next = start();

        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        // The launch started the migration exactly once.
        assertEquals(1, migrationsStarted);
        assertTrue(outcomes.get(0) instanceof MigrationCompleteEvent);
        assertTrue(App.getInstance().getPrefs().hasAttemptedMigration());
        Realm realm = Realm.l();
        assertEquals(1, count(realm, Profile.class));
        Profile profile = realm.b(Profile.class).b();
        assertEquals("Ann", profile.getFirstName());
        assertEquals(MigrationUtil.DATE_FORMAT.parse("10/20/2030"), profile.getDueDate());
        assertEquals(2, count(realm, WeightEntry.class));
        assertEquals(2, count(realm, JournalEntry.class));
        assertEquals(2, count(realm, PackingListEntry.class));
        assertEquals(2, count(realm, BabyMeasurementsEntry.class));
        assertEquals(2, count(realm, FeedingEntry.class));
        assertEquals(2, realm.b(ImmunizationEntry.class).a("mIsRecommended", false).a().size());
        assertEquals(2, count(realm, AppointmentEntry.class));
        BabyMeasurementsEntry baby = realm.b(BabyMeasurementsEntry.class).a("mPhotoUri", "/baby1.jpg").b();
        assertEquals(7.5f, baby.getWeight(), 0f);
        assertEquals(20.5f, baby.getHeight(), 0f);
        // The measurement is tied to the migrated profile, compared by uuid.
        assertEquals(profile.getUuid(), baby.getProfile2().getUuid());

        // A second launch in the same test, with the legacy file left in place. JUnit creates a
        // new instance for each test, so migrationsStarted still counts from this test's first
        // start; it stays at one and the journal count stays at two, so nothing is migrated twice.
        start();

        assertEquals(1, migrationsStarted);
        assertEquals(2, count(realm, JournalEntry.class));
        realm.close();
    }

    @Test
    public void codedColumnsAreResolvedThroughTheLegacyOptionTables() throws Exception {
        createLegacyDatabase(true);

        start();

        Realm realm = Realm.l();
        PackingListEntry robe = realm.b(PackingListEntry.class).a("mTitle", "Robe").b();
        PackingListEntry onesie = realm.b(PackingListEntry.class).a("mTitle", "Onesie").b();
        // The packing status 'have' resolves through class_options_table_mboid_4 to packed true
        // and 'need' to false; subject mom gives forWho 0 and baby gives 1.
        assertEquals(Boolean.TRUE, robe.getPacked2());
        assertEquals(Integer.valueOf(0), robe.getForWho());
        assertEquals(Boolean.FALSE, onesie.getPacked2());
        assertEquals(Integer.valueOf(1), onesie.getForWho());
        // With mEntryDate and Sort.ASCENDING given, the assertions take index 0 as the 2:30 PM
        // 'left' row and index 1 as the 6:00 PM 'bottle' row.
        RealmResults<FeedingEntry> feedings = realm.b(FeedingEntry.class).a("mEntryDate", Sort.ASCENDING);
        // 'left' becomes type 1 and 'bottle' type 2. Duration 15 with unit 'minutes' is expected
        // as 900000, that is fifteen minutes in milliseconds, while 20 with no unit is expected as
        // 20000, twenty seconds.
        assertEquals(Integer.valueOf(1), feedings.get(0).getType());
        assertEquals(Long.valueOf(TimeUnit.MINUTES.toMillis(15)), feedings.get(0).getDurationSeconds());
        assertEquals(Integer.valueOf(3), feedings.get(0).getOuncesFed());
        assertEquals(Integer.valueOf(2), feedings.get(1).getType());
        assertEquals(Long.valueOf(TimeUnit.SECONDS.toMillis(20)), feedings.get(1).getDurationSeconds());
        // Immunization status 'given' becomes 1 and 'due' becomes 0; appointment patient_type mom
        // gives type 0 and baby gives 1.
        assertEquals(Integer.valueOf(1), realm.b(ImmunizationEntry.class).a("mImmunizationName", "Hepatitis B").b().getStatusOrNull());
        assertEquals(Integer.valueOf(0), realm.b(ImmunizationEntry.class).a("mImmunizationName", "Rotavirus").b().getStatusOrNull());
        assertEquals(Integer.valueOf(0), realm.b(AppointmentEntry.class).a("mName", "Checkup").b().getType());
        assertEquals(Integer.valueOf(1), realm.b(AppointmentEntry.class).a("mName", "Shots").b().getType());
        realm.close();
    }

    /** A legacy breastfeeding log carries no amount; it is listed and its screen opens. */
    @Test
    public void aLegacyFeedingWithoutAnAmountIsListedAndOpens() throws Exception {
        createLegacyDatabase(true);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(MigrationUtil.getDatabaseFile(App.getInstance()).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Clears the amount of the breastfeeding row only; the bottle row keeps its 4.
        db.execSQL("UPDATE flex_module_6 SET amount = NULL WHERE method = 'left'");
        db.close();

        start();

        FeedingLogActivity log = Robolectric.buildActivity(FeedingLogActivity.class).setup().get();
        RecyclerView list = log.findViewById(R.id.entries_recycler_view);
        // The list is measured and laid out by hand on a 1080 by 8000 area so the RecyclerView
        // creates its rows, and the area is tall enough for both to fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        // Both feedings get a row, including the one without an amount.
        assertEquals(2, list.getChildCount());
        Realm realm = Realm.l();
        FeedingEntry breastfeeding = realm.b(FeedingEntry.class).a("mEntryDate", Sort.ASCENDING).get(0);
        ViewGroup detail = Robolectric.buildActivity(FeedingEntryActivity.class,
                FeedingEntryActivity.createIntent(log, breastfeeding.getUuid())).setup().get().findViewById(android.R.id.content);
        // The binding is fetched from the content root that the activity set.
        ActivityFeedingEntryBinding shown = DataBindingUtil.getBinding(detail.getChildAt(0));
        // Fifteen minutes is shown as 00:15:00.
        assertEquals("00:15:00", shown.durationText.getText().toString());
        realm.close();
    }

    @Test
    public void aLegacyDatabaseWithoutAProfileFailsAndTheLaunchGoesOnToOnboarding() throws Exception {
        createLegacyDatabase(false);

        Intent next = start();

        // The failure event carries MigrationNoProfileException as its cause, yet the launch still
        // reaches onboarding and the attempt is recorded in the prefs.
        assertTrue(outcomes.get(0) instanceof MigrationFailedEvent);
        assertTrue(((MigrationFailedEvent) outcomes.get(0)).getCause() instanceof MigrationNoProfileException);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(App.getInstance().getPrefs().hasAttemptedMigration());
    }
}
