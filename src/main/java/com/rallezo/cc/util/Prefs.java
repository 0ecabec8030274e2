/*
 * Wraps a single private SharedPreferences file named "prefs" with typed getters and setters. It
 * stores app settings: a cached Config serialized as JSON with LoganSquare, first-use and
 * migration flags, reminder switches and times, and a version number. Each setter calls apply(),
 * which updates the in-memory values at once and writes to disk in the background. Getters fall
 * back to fixed defaults for keys that were never written.
 */
package com.rallezo.cc.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.bluelinelabs.logansquare.LoganSquare;
import com.rallezo.cc.model.api.Config;

import java.io.IOException;

public class Prefs {
    private SharedPreferences prefs;

    /**
     * Any context other than an Application throws IllegalArgumentException, so the instance is
     * only built from the application context.
     */
    public Prefs(Context context) {
        if (context instanceof Application) {
            prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        } else {
            throw new IllegalArgumentException("This should be the application context. Not the activity context");
        }
    }

    /**
     * If serialization fails, the exception is only printed, and any earlier stored response stays
     * in place.
     */
    public void saveBootResponse(Config boot) {
        try {
            String bootString = LoganSquare.serialize(boot);
            prefs.edit().putString("boot_response", bootString).apply();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null both when nothing has been saved and when the stored JSON fails to parse into
     * Config.
     */
    public Config getBootResponse() {
        Config boot = null;
        String bootString = prefs.getString("boot_response", null);
        if (bootString != null) {
            try {
                boot = LoganSquare.parse(bootString, Config.class);
            } catch (IOException e) {
                e.printStackTrace();
                boot = null;
            }
        }
        return boot;
    }

    public boolean hasUsedApp() {
        return prefs.getBoolean("has_used_app", false);
    }

    public void markAppUsed() {
        prefs.edit().putBoolean("has_used_app", true).apply();
    }

    /**
     * Milestone reminders default to on, at 18:30, until changed.
     */
    public boolean isMilestoneRemindersEnabled() {
        return prefs.getBoolean("milestone_reminders", true);
    }

    public void setMilestoneRemindersEnabled(boolean enabled) {
        prefs.edit().putBoolean("milestone_reminders", enabled).apply();
    }

    public int getMilestoneReminderHour() {
        return prefs.getInt("milestone_reminder_hour", 18);
    }

    public void setMilestoneReminderHour(int hour) {
        prefs.edit().putInt("milestone_reminder_hour", hour).apply();
    }

    public int getMilestoneReminderMinute() {
        return prefs.getInt("milestone_reminder_minute", 30);
    }

    public void setMilestoneReminderMinute(int minute) {
        prefs.edit().putInt("milestone_reminder_minute", minute).apply();
    }

    public boolean isAppointmentRemindersEnabled() {
        return prefs.getBoolean("appointment_reminders", true);
    }

    public void setAppointmentRemindersEnabled(boolean enabled) {
        prefs.edit().putBoolean("appointment_reminders", enabled).apply();
    }

    /**
     * Defaults to 1 hour when never set.
     */
    public int getAppointmentReminderHoursBefore() {
        return prefs.getInt("appointment_reminder_hours_before", 1);
    }

    public void setAppointmentReminderHoursBefore(int hours) {
        prefs.edit().putInt("appointment_reminder_hours_before",  hours).apply();
    }

    public void setAttemptedMigration(boolean attempted) {
        prefs.edit().putBoolean("attempted_migration", attempted).apply();
    }

    public boolean hasAttemptedMigration() {
        return prefs.getBoolean("attempted_migration", false);
    }

    public void setVersion(int version) {
        prefs.edit().putInt("version", version).apply();
    }

    /**
     * Returns 0 until setVersion has been called.
     */
    public int getVersion() {
        return prefs.getInt("version", 0);
    }
}
