package com.rallezo.cc.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.rallezo.cc.App;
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
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** The legacy database migrated into Realm by MigrationService. */
@RunWith(RobolectricTestRunner.class)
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

    @After
    public void clearStickyEvents() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    private static void createLegacyDatabase(boolean withProfile) {
        File file = MigrationUtil.getDatabaseFile(App.getInstance());
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.setVersion(1);
        for (String sql : LEGACY) {
            db.execSQL(sql);
        }
        if (withProfile) {
            db.execSQL("INSERT INTO list_data_table_mboid_1 (name, baby_name, due_date, last_cycle_date) VALUES (?, ?, ?, ?)",
                    new Object[]{"Ann", "Bea", "10/20/2030", "01/13/2030"});
        }
        db.close();
    }

    /** Starts the service as Android does and idles the main looper until its outcome is posted. */
    private static Object migrate() throws InterruptedException {
        Robolectric.buildService(MigrationService.class, new Intent(App.getInstance(), MigrationService.class))
                .create().startCommand(0, 1);
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Object done = EventBus.getDefault().getStickyEvent(MigrationCompleteEvent.class);
            Object failed = EventBus.getDefault().getStickyEvent(MigrationFailedEvent.class);
            if (done != null || failed != null) {
                return done != null ? done : failed;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private static long count(Realm realm, Class<? extends RealmModel> clazz) {
        return realm.b(clazz).a().size();
    }

    @Test
    public void copiesTheProfileAndEveryEntryIntoRealm() throws Exception {
        createLegacyDatabase(true);

        assertTrue(migrate() instanceof MigrationCompleteEvent);

        Realm realm = Realm.l();
        assertEquals(1, count(realm, Profile.class));
        Profile profile = realm.b(Profile.class).b();
        assertEquals("Ann", profile.getFirstName());
        assertEquals(MigrationUtil.DATE_FORMAT.parse("10/20/2030"), profile.getLastPeriodDate());
        assertEquals(2, count(realm, WeightEntry.class));
        assertEquals(2, count(realm, JournalEntry.class));
        assertEquals(2, count(realm, PackingListEntry.class));
        assertEquals(2, count(realm, BabyMeasurementsEntry.class));
        assertEquals(2, count(realm, FeedingEntry.class));
        assertEquals(2, count(realm, ImmunizationEntry.class));
        assertEquals(2, count(realm, AppointmentEntry.class));
        BabyMeasurementsEntry baby = realm.b(BabyMeasurementsEntry.class).a("mPhotoUri", "/baby1.jpg").b();
        assertNotNull(baby);
        assertEquals(7.5f, baby.getWeight(), 0f);
        assertEquals(20.5f, baby.getHeight(), 0f);
        assertEquals("Ann", baby.getProfile2().getFirstName());
        realm.close();
    }

    @Test
    public void codedColumnsAreResolvedThroughTheLegacyOptionTables() throws Exception {
        createLegacyDatabase(true);

        assertTrue(migrate() instanceof MigrationCompleteEvent);

        Realm realm = Realm.l();
        PackingListEntry robe = realm.b(PackingListEntry.class).a("mTitle", "Robe").b();
        PackingListEntry onesie = realm.b(PackingListEntry.class).a("mTitle", "Onesie").b();
        assertEquals(Boolean.TRUE, robe.getPacked2());
        assertEquals(Integer.valueOf(0), robe.getForWho());
        assertEquals(Boolean.FALSE, onesie.getPacked2());
        assertEquals(Integer.valueOf(1), onesie.getForWho());
        RealmResults<FeedingEntry> feedings = realm.b(FeedingEntry.class).a("mEntryDate", Sort.ASCENDING);
        assertEquals(Integer.valueOf(1), feedings.get(0).getAmount());
        assertEquals(Long.valueOf(TimeUnit.MINUTES.toMillis(15)), feedings.get(0).getDurationSeconds());
        assertEquals(Integer.valueOf(3), feedings.get(0).getFeedingType());
        assertEquals(Integer.valueOf(2), feedings.get(1).getAmount());
        assertEquals(Long.valueOf(TimeUnit.SECONDS.toMillis(20)), feedings.get(1).getDurationSeconds());
        assertEquals(Integer.valueOf(1), realm.b(ImmunizationEntry.class).a("mImmunizationName", "Hepatitis B").b().getDoseNumberOrNull());
        assertEquals(Integer.valueOf(0), realm.b(ImmunizationEntry.class).a("mImmunizationName", "Rotavirus").b().getDoseNumberOrNull());
        assertEquals(Integer.valueOf(0), realm.b(AppointmentEntry.class).a("mName", "Checkup").b().getReminderMinutes());
        assertEquals(Integer.valueOf(1), realm.b(AppointmentEntry.class).a("mName", "Shots").b().getReminderMinutes());
        realm.close();
    }

    @Test
    public void aLegacyDatabaseWithoutAProfileFails() throws Exception {
        createLegacyDatabase(false);

        Object outcome = migrate();

        assertTrue(outcome instanceof MigrationFailedEvent);
        assertTrue(((MigrationFailedEvent) outcome).getCause() instanceof MigrationNoProfileException);
    }
}
