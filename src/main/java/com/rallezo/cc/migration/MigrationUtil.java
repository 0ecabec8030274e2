/*
 * Moves a profile and its entries, read through SQLiteMigrationHelper, into Realm. migrate fetches
 * the configuration for the app's package, which getConfiguration builds from two raw JSON
 * resources each parsed once into a static cache, then loads a profile and seven entry lists.
 * Realm and the helper are closed on the no-profile path directly and, through finally, after the
 * load and store steps.
 */
package com.rallezo.cc.migration;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.rallezo.cc.R;
import com.rallezo.cc.model.Profile;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MigrationUtil {

    /**
     * Keyed by package name and filled on first lookup; a failed load stores an empty map, not
     * null, so lookups do not retry it.
     */
    private static Map<String, MigrationConfiguration> configurationCache;
    private static Map<String, MigrationProfileConfiguration> profileCache;

    /**
     * Shared formatters for month/day/four-digit-year dates, 12-hour times with an AM/PM marker,
     * and both combined, in the default locale.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MM/dd/yyyy");
    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("MM/dd/yyyy h:mm a");
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("h:mm a");

    /**
     * Resolved in the app's database directory by getDatabasePath; the file need not exist.
     */
    public static File getDatabaseFile(Context context) {
        return context.getDatabasePath("Smart_Online_Database");
    }

    public static boolean databaseExists(Context context) {
        File databaseFile = getDatabaseFile(context);
        boolean exists = databaseFile.exists();
        return exists;
    }

    /**
     * Fills the cache on first use, then sets profileName and profile on the cached object itself,
     * so callers asking for the same package share and re-decorate one instance.
     */
    public static MigrationConfiguration getConfiguration(Context context, String packageName) throws IOException {
        if (configurationCache == null) {
            loadConfiguration(context);
        }
        MigrationConfiguration config = configurationCache.get(packageName);
        config.profileName = packageName;
        config.profile = getProfileConfiguration(context, packageName);
        return config;
    }

    /**
     * Keeps the year, month and day of dateOnly and copies hour, minute, second and millisecond
     * from timeOnly, both read in the default time zone; a dateOnly at midnight on some day plus a
     * timeOnly of 2:30 PM gives that day at 14:30:00.000.
     */
    public static Date mergeDateAndTime(Date dateOnly, Date timeOnly) {
        Calendar dateOnlyCal = Calendar.getInstance();
        dateOnlyCal.setTime(dateOnly);
        Calendar timeOnlyCal = Calendar.getInstance();
        timeOnlyCal.setTime(timeOnly);
        dateOnlyCal.set(Calendar.HOUR_OF_DAY, timeOnlyCal.get(Calendar.HOUR_OF_DAY));
        dateOnlyCal.set(Calendar.MINUTE, timeOnlyCal.get(Calendar.MINUTE));
        dateOnlyCal.set(Calendar.SECOND, timeOnlyCal.get(Calendar.SECOND));
        dateOnlyCal.set(Calendar.MILLISECOND, timeOnlyCal.get(Calendar.MILLISECOND));
        return dateOnlyCal.getTime();
    }

    public static void loadConfiguration(Context context) {
        InputStream is = null;
        try {
            is = context.getResources().openRawResource(R.raw.migration);
            configurationCache = LoganSquare.parseMap(is, MigrationConfiguration.class);
        } catch (Exception e) {
            // A missing resource or malformed JSON leaves an empty map, so lookups find nothing.
            configurationCache = new HashMap<>();
        } finally {
            closeQuietly(is);
        }
    }

    /**
     * is stays null when openRawResource threw; an IOException from close is dropped.
     */
    private static void closeQuietly(InputStream is) {
        if (is != null) {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Loads the profile cache lazily; a package absent from migration_additional gives null.
     */
    public static MigrationProfileConfiguration getProfileConfiguration(Context context, String packageName) {
        if (profileCache == null) {
            loadProfileConfiguration(context);
        }
        MigrationProfileConfiguration config = profileCache.get(packageName);
        return config;
    }

    public static void loadProfileConfiguration(Context context) {
        InputStream is = null;
        try {
            is = context.getResources().openRawResource(R.raw.migration_additional);
            profileCache = LoganSquare.parseMap(is, MigrationProfileConfiguration.class);
        } catch (Exception e) {
            profileCache = new HashMap<>();
        } finally {
            closeQuietly(is);
        }
    }

    public static void migrate(Context context) throws Exception {
        Realm realm = Realm.l();

        String packageName = context.getPackageName();
        MigrationConfiguration configuration = MigrationUtil.getConfiguration(context, packageName);
        SQLiteMigrationHelper helper = new SQLiteMigrationHelper(context, configuration);
        com.rallezo.cc.model.Profile profile = helper.loadProfile();
        // This early exit sits outside the try below, so it closes the Realm and the helper itself
        // before throwing.
        if (profile == null) {
            realm.close();
            helper.close();
            throw new MigrationNoProfileException();
        }
        try {
            helper.setProfile(profile);
            // All seven lists are read before any Realm call from realm.c() onward runs, so a
            // failed load throws straight into the finally.
            ArrayList weightEntries = helper.loadWeightEntries();
            ArrayList journalEntries = helper.loadJournalEntries();
            ArrayList packingListEntries = helper.loadPackingListEntries();
            ArrayList babyMeasurementsEntries = helper.loadBabyMeasurementsEntries();
            ArrayList feedingEntries = helper.loadFeedingEntries();
            ArrayList immunizationEntries = helper.loadImmunizationEntries();
            ArrayList appointmentEntries = helper.loadAppointmentEntries();

            realm.c();
            Profile currentProfile = realm.b(Profile.class).b();
            if (currentProfile != null) {
                currentProfile.A();
            }
            realm.b(profile);
            // Empty lists are skipped; each non-empty list reaches realm.a in this fixed order.
            if (!weightEntries.isEmpty()) {
                realm.a(weightEntries);
            }
            if (!journalEntries.isEmpty()) {
                realm.a(journalEntries);
            }
            if (!packingListEntries.isEmpty()) {
                realm.a(packingListEntries);
            }
            if (!babyMeasurementsEntries.isEmpty()) {
                realm.a(babyMeasurementsEntries);
            }
            if (!feedingEntries.isEmpty()) {
                realm.a(feedingEntries);
            }
            if (!immunizationEntries.isEmpty()) {
                realm.a(immunizationEntries);
            }
            if (!appointmentEntries.isEmpty()) {
                realm.a(appointmentEntries);
            }
            realm.d();
        } finally {
            // Closing the last handle also ends a write transaction left open by a failure, unsaved.
            realm.close();
            helper.close();
        }
    }
}
