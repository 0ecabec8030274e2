/*
 * Tests appointment and milestone reminders through the real screens. Entries are typed and saved
 * with the Screens helpers, and the resulting alarms are read from Robolectric's shadow
 * AlarmManager and matched by the intent each one would send. Firing an alarm runs
 * PostReminderService by hand so that it posts a notification. Trigger times are compared with the
 * stored appointment date minus the configured number of hours. The settings screen is driven in
 * the same process, so its switches and hour choice must reschedule or cancel alarms for entries
 * that are already stored.
 */
package com.rallezo.cc.activity;

import static com.rallezo.cc.activity.Screens.next;
import static com.rallezo.cc.activity.Screens.rows;
import static com.rallezo.cc.activity.Screens.save;
import static com.rallezo.cc.activity.Screens.start;
import static com.rallezo.cc.activity.Screens.tap;
import static com.rallezo.cc.activity.Screens.tapAdd;
import static com.rallezo.cc.activity.Screens.tapMenu;
import static com.rallezo.cc.activity.Screens.tapRow;
import static com.rallezo.cc.activity.Screens.type;
import static com.rallezo.cc.activity.Screens.valueOf;
import static com.rallezo.cc.activity.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.rallezo.cc.App;
import com.rallezo.cc.R;
import com.rallezo.cc.model.AppointmentEntry;
import com.rallezo.cc.service.PostReminderService;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Appointment reminders from the add screen to the notification, after a reboot, and as the
 * settings screen turns them off and on.
 */
@RunWith(RobolectricTestRunner.class)
public class AppointmentRemindersTest {

    /**
     * The Robolectric application is the context for intents, system services and string lookups
     * in every test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private AppointmentsActivity openAppointments() {
        return start(AppointmentsActivity.newIntent(context));
    }

    /**
     * Types the name and a few other fields, picks the day that many days ahead at 10:30 in the
     * date and time pickers, and saves.
     */
    private AddEditAppointmentEntryActivity add(AppointmentsActivity appointments, String name, int daysAhead) {
        // tapAdd opens the editor from the list, so the list activity stays live and later shows
        // the saved entry.
        AddEditAppointmentEntryActivity editor = tapAdd(appointments);
        type(editor, R.id.text_input_layout_appointment_name, name);
        type(editor, R.id.text_input_layout_appointment_description, "Ultrasound");
        type(editor, R.id.text_input_layout_patient_name, "Mia");
        type(editor, R.id.text_input_layout_location_name, "Radiology, 2nd floor");
        // Despite its name, this calendar is moved daysAhead days from now, and only its date
        // fields are used; the time comes from the time picker. For daysAhead 4 it holds the date
        // four days ahead, and the stored time is 10:30 on that day.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, daysAhead);
        // Tapping the placeholder opens the date picker first; confirming it leads to the time
        // picker, which is why the latest dialog is read twice, in this order.
        tap(withText(editor.getWindow().getDecorView(), context.getString(R.string.entry_placeholder_date_and_time)));
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, the same convention DatePickerDialog.updateDate uses, so
        // the value passes through unchanged.
        datePicker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DATE));
        tap(datePicker.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 10:30 is the time the first test reads back from the stored date.
        timePicker.updateTime(10, 30);
        tap(timePicker.getButton(DialogInterface.BUTTON_POSITIVE));
        // The editor is returned so a caller can check whether saving finished it.
        save(editor);
        return editor;
    }

    private AppointmentEntry stored(String name) {
        return Realm.l().b(AppointmentEntry.class).a("mName", name).b();
    }

    private ShadowAlarmManager alarms() {
        // Every alarm lookup goes through this shadow, which ShadowAlarmManager.reset empties.
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    /** The scheduled alarm that would start PostReminderService with the given action. */
    private ScheduledAlarm alarm(String action) {
        // Matches on the action of the intent saved inside each alarm's PendingIntent. It finds
        // any alarm of that kind rather than a particular appointment's, and the null it returns
        // when none is scheduled is how the tests prove a cancellation.
        for (ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            if (action.equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                return alarm;
            }
        }
        return null;
    }

    /** The scheduled alarm that would remind of this appointment. */
    private ScheduledAlarm alarm(AppointmentEntry appointment) {
        for (ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            // Calling equals on the appointment's id means an intent without an appointment_id
            // extra is skipped rather than throwing; the first match wins.
            if (appointment.getId().equals(shadowOf(alarm.operation).getSavedIntent().getStringExtra("appointment_id"))) {
                return alarm;
            }
        }
        return null;
    }

    private static long hoursBefore(AppointmentEntry appointment, int hours) {
        // For an appointment at 10:30 and hours 1, this gives 9:30 on the same day, in epoch
        // milliseconds, the form triggerAtTime uses.
        return appointment.getAppointmentDate().getTime() - TimeUnit.HOURS.toMillis(hours);
    }

    /** Fires the appointment's alarm and runs the service it starts. */
    private void fire(AppointmentEntry appointment) {
        // Robolectric records the service start instead of running it, so the intent is taken from
        // the application shadow and the service is built from it here.
        alarms().fireAlarm(alarm(appointment));
        Intent fired = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Confirms that the fired alarm carried this appointment's id before the service runs.
        assertEquals(appointment.getId(), fired.getStringExtra("appointment_id"));
        // handleIntent runs the service's work synchronously on this thread, so the notification
        // exists before fire returns.
        Robolectric.buildIntentService(PostReminderService.class, fired).create().handleIntent();
    }

    /** The screen that the notification's tap opens. */
    private static AppointmentEntryActivity open(Notification notification) {
        // The content intent can hold a back stack of intents; the last one is the screen the tap
        // lands on.
        Intent[] opens = shadowOf(notification.contentIntent).getSavedIntents();
        return start(opens[opens.length - 1]);
    }

    @Test
    public void eachSavedAppointmentRemindsAnHourBeforeAndAgainAfterReboot() {
        AppointmentsActivity appointments = openAppointments();
        AddEditAppointmentEntryActivity editor = add(appointments, "Glucose screening", 1);
        // A saved appointment finishes the editor, the opposite of what the missing-date test
        // expects.
        assertTrue(editor.isFinishing());
        add(appointments, "Anatomy scan", 4);
        // Looked up after both saves, so each entry already has its stored id and date.
        AppointmentEntry glucose = stored("Glucose screening");
        AppointmentEntry scan = stored("Anatomy scan");
        Calendar when = Calendar.getInstance();
        when.setTime(glucose.getAppointmentDate());
        // HOUR_OF_DAY is on a 24-hour clock, so 10 confirms that the morning time from the picker
        // was stored.
        assertEquals(10, when.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, when.get(Calendar.MINUTE));
        // The trigger must equal the stored date minus exactly one hour, to the millisecond.
        assertEquals(hoursBefore(glucose, 1), alarm(glucose).triggerAtTime);
        assertEquals(hoursBefore(scan, 1), alarm(scan).triggerAtTime);

        // Fired in the reverse order of creation, so the checks below do not depend on the order
        // notifications are posted.
        fire(scan);
        fire(glucose);
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        Set<String> opened = new HashSet<>();
        AppointmentEntryActivity detail = null;
        // The loop leaves detail on the last notification's screen, whichever appointment that is;
        // the fields checked after the loop are the same for both entries.
        for (Notification notification : posted) {
            detail = open(notification);
            // The notification's title has to be the appointment name shown on the screen it
            // opens.
            assertEquals(notification.extras.getString(Notification.EXTRA_TITLE), valueOf(detail, "Appointment name"));
            opened.add(valueOf(detail, "Appointment name"));
        }
        // Comparing sets requires a notification for each appointment, in any order.
        assertEquals(new HashSet<>(Arrays.asList("Glucose screening", "Anatomy scan")), opened);
        assertEquals("Ultrasound", valueOf(detail, "Description"));
        assertEquals("Mia", valueOf(detail, "Patient's name"));
        assertEquals("Radiology, 2nd floor", valueOf(detail, "Location"));

        // A reboot clears every alarm; the boot broadcast sets each appointment's again.
        ShadowAlarmManager.reset();
        // After the reset no alarm of the appointment kind remains, so any alarm found below was
        // set by the boot broadcast.
        assertNull(alarm("appointment"));
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The broadcast is handled on the main looper, so the looper must idle before the receiver
        // has rescheduled anything.
        Screens.idle();
        assertEquals(hoursBefore(glucose, 1), alarm(glucose).triggerAtTime);
        assertEquals(hoursBefore(scan, 1), alarm(scan).triggerAtTime);

        // Deleting one appointment cancels its alarm and leaves the other's.
        ScheduledAlarm glucoseAlarm = alarm(glucose);
        // The glucose row is chosen by its text, so the test does not depend on the list's order.
        tapRow(appointments, rows(appointments).get(0).contains("Glucose screening") ? 0 : 1);
        detail = next(appointments);
        tapMenu(detail, R.id.delete_entry);
        // Confirming the delete dialog's positive button is what removes the entry; without it
        // nothing is deleted.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertNull(stored("Glucose screening"));
        assertEquals(hoursBefore(scan, 1), alarm(scan).triggerAtTime);
        // contains compares ScheduledAlarm objects, so this checks that the alarm captured before
        // the deletion is gone from the schedule.
        assertFalse(alarms().getScheduledAlarms().contains(glucoseAlarm));
    }

    @Test
    public void appointmentRemindersFollowTheSettings() {
        AppointmentsActivity appointments = openAppointments();
        add(appointments, "Glucose test", 1);
        add(appointments, "Anatomy scan", 3);
        assertNotNull(alarm(stored("Glucose test")));
        assertNotNull(alarm(stored("Anatomy scan")));

        // Settings is started directly while the list stays open, so its changes act on alarms for
        // entries already stored.
        SettingsActivity settings = start(SettingsActivity.newIntent(context));
        tap(settings.findViewById(R.id.switch_appointment_reminder));
        assertFalse(App.getInstance().getPrefs().isAppointmentRemindersEnabled());
        // With the switch off, no alarm of the appointment kind is left for either stored entry.
        assertNull(alarm("appointment"));

        // While they are off, a new appointment gets no alarm either.
        add(appointments, "Dentist", 2);
        // Three rows show that the entry was still saved; only its alarm is withheld.
        assertEquals(3, rows(appointments).size());
        assertNull(alarm("appointment"));

        tap(settings.findViewById(R.id.switch_appointment_reminder));
        // Turning the switch back on schedules all three, including the entry saved while it was
        // off. A total of 3 also means no other alarm is scheduled in this test.
        assertEquals(3, alarms().getScheduledAlarms().size());
        for (AppointmentEntry appointment : Realm.l().b(AppointmentEntry.class).a()) {
            assertEquals(hoursBefore(appointment, 1), alarm(appointment).triggerAtTime);
        }

        // Choosing list position 2 sets the preference to 3 hours, as the check below shows, and
        // moves every alarm from one to three hours before its appointment.
        tap(settings.findViewById(R.id.text_hours_before));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 0);
        assertEquals(3, App.getInstance().getPrefs().getAppointmentReminderHoursBefore());
        for (AppointmentEntry appointment : Realm.l().b(AppointmentEntry.class).a()) {
            assertEquals(hoursBefore(appointment, 3), alarm(appointment).triggerAtTime);
        }
    }

    @Test
    public void milestoneReminderFollowsTheChosenTimeAndTheSwitch() {
        // Settings is reached from the profile's menu here, so that path is exercised as well.
        ProfileActivity profile = start(new Intent(context, ProfileActivity.class));
        Screens.tapMenu(profile, R.id.settings);
        SettingsActivity settings = next(profile);
        tap(settings.findViewById(R.id.text_milestone_reminder_time));
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The milestone alarm has to land on the chosen 7:45.
        timePicker.updateTime(7, 45);
        tap(timePicker.getButton(DialogInterface.BUTTON_POSITIVE));

        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(alarm("milestone").triggerAtTime);
        assertEquals(7, next.get(Calendar.HOUR_OF_DAY));
        assertEquals(45, next.get(Calendar.MINUTE));
        // The trigger must lie in the future, so if 7:45 has already passed today it falls on a
        // later day.
        assertTrue(next.getTimeInMillis() > System.currentTimeMillis());

        // Tapping the switch turns milestone reminders off, which must also cancel their alarm.
        tap(settings.findViewById(R.id.switch_milestone_reminder));
        assertFalse(App.getInstance().getPrefs().isMilestoneRemindersEnabled());
        assertNull(alarm("milestone"));
    }

    @Test
    public void appointmentWithoutDateIsNotSaved() {
        // Only a name is typed, so the date row stays on its placeholder.
        AddEditAppointmentEntryActivity editor = tapAdd(openAppointments());
        type(editor, R.id.text_input_layout_appointment_name, "Checkup");
        save(editor);

        // The editor staying open, nothing stored and no alarm together show that the save was
        // refused.
        assertFalse(editor.isFinishing());
        assertNull(stored("Checkup"));
        assertNull(alarm("appointment"));
    }
}
