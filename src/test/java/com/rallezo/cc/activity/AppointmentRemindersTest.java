package com.rallezo.cc.activity;

import static com.rallezo.cc.activity.Screens.next;
import static com.rallezo.cc.activity.Screens.rows;
import static com.rallezo.cc.activity.Screens.save;
import static com.rallezo.cc.activity.Screens.start;
import static com.rallezo.cc.activity.Screens.tap;
import static com.rallezo.cc.activity.Screens.tapAdd;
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

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Appointment reminders from the add screen to the notification, after a reboot, and as the
 * settings screen turns them off and on.
 */
@RunWith(RobolectricTestRunner.class)
public class AppointmentRemindersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private AppointmentsActivity openAppointments() {
        return start(AppointmentsActivity.newIntent(context));
    }

    /**
     * Types the name and a few other fields, picks tomorrow at 10:30 in the date and time pickers,
     * and saves.
     */
    private AddEditAppointmentEntryActivity add(AppointmentsActivity appointments, String name) {
        AddEditAppointmentEntryActivity editor = tapAdd(appointments);
        type(editor, R.id.text_input_layout_appointment_name, name);
        type(editor, R.id.text_input_layout_appointment_description, "Anatomy scan");
        type(editor, R.id.text_input_layout_patient_name, "Mia");
        type(editor, R.id.text_input_layout_location_name, "Radiology, 2nd floor");
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        tap(withText(editor.getWindow().getDecorView(), context.getString(R.string.entry_placeholder_date_and_time)));
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        datePicker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DATE));
        tap(datePicker.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(10, 30);
        tap(timePicker.getButton(DialogInterface.BUTTON_POSITIVE));
        save(editor);
        return editor;
    }

    private AppointmentEntry stored(String name) {
        return Realm.l().b(AppointmentEntry.class).a("mName", name).b();
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    /** The scheduled alarm that would start PostReminderService with the given action. */
    private ScheduledAlarm alarm(String action) {
        for (ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            if (action.equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                return alarm;
            }
        }
        return null;
    }

    @Test
    public void savedAppointmentRemindsAnHourBeforeAndAgainAfterReboot() {
        AddEditAppointmentEntryActivity editor = add(openAppointments(), "Ultrasound");
        assertTrue(editor.isFinishing());
        AppointmentEntry appointment = stored("Ultrasound");
        Calendar when = Calendar.getInstance();
        when.setTime(appointment.getAppointmentDate());
        assertEquals(10, when.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, when.get(Calendar.MINUTE));
        ScheduledAlarm alarm = alarm("appointment");
        assertEquals(when.getTimeInMillis() - TimeUnit.HOURS.toMillis(1), alarm.triggerAtTime);

        alarms().fireAlarm(alarm);
        Intent fired = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(appointment.getId(), fired.getStringExtra("appointment_id"));
        Robolectric.buildIntentService(PostReminderService.class, fired).create().handleIntent();
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Ultrasound", notification.extras.getString(Notification.EXTRA_TITLE));
        Intent[] opens = shadowOf(notification.contentIntent).getSavedIntents();
        AppointmentEntryActivity detail = start(opens[opens.length - 1]);
        assertEquals("Ultrasound", valueOf(detail, "Appointment name"));
        assertEquals("Anatomy scan", valueOf(detail, "Description"));
        assertEquals("Mia", valueOf(detail, "Patient's name"));
        assertEquals("Radiology, 2nd floor", valueOf(detail, "Location"));

        // A reboot clears every alarm; the boot broadcast sets the appointment's again.
        ShadowAlarmManager.reset();
        assertNull(alarm("appointment"));
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Screens.idle();
        assertEquals(alarm.triggerAtTime, alarm("appointment").triggerAtTime);
    }

    @Test
    public void appointmentRemindersFollowTheSettings() {
        AppointmentsActivity appointments = openAppointments();
        add(appointments, "Glucose test");
        assertNotNull(alarm("appointment"));

        SettingsActivity settings = start(SettingsActivity.newIntent(context));
        tap(settings.findViewById(R.id.switch_appointment_reminder));
        assertFalse(App.getInstance().getPrefs().isAppointmentRemindersEnabled());
        assertNull(alarm("appointment"));

        // While they are off, a new appointment gets no alarm either.
        add(appointments, "Dentist");
        assertEquals(2, rows(appointments).size());
        assertNull(alarm("appointment"));

        tap(settings.findViewById(R.id.switch_appointment_reminder));
        ScheduledAlarm alarm = alarm("appointment");
        String id = shadowOf(alarm.operation).getSavedIntent().getStringExtra("appointment_id");
        AppointmentEntry appointment = Realm.l().b(AppointmentEntry.class).a("mId", id).b();
        assertEquals(appointment.getAppointmentDate().getTime() - TimeUnit.HOURS.toMillis(1), alarm.triggerAtTime);

        tap(settings.findViewById(R.id.text_hours_before));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 0);
        assertEquals(3, App.getInstance().getPrefs().getAppointmentReminderHoursBefore());
        assertEquals(appointment.getAppointmentDate().getTime() - TimeUnit.HOURS.toMillis(3), alarm("appointment").triggerAtTime);
    }

    @Test
    public void milestoneReminderFollowsTheChosenTimeAndTheSwitch() {
        ProfileActivity profile = start(new Intent(context, ProfileActivity.class));
        Screens.tapMenu(profile, R.id.settings);
        SettingsActivity settings = next(profile);
        tap(settings.findViewById(R.id.text_milestone_reminder_time));
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(7, 45);
        tap(timePicker.getButton(DialogInterface.BUTTON_POSITIVE));

        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(alarm("milestone").triggerAtTime);
        assertEquals(7, next.get(Calendar.HOUR_OF_DAY));
        assertEquals(45, next.get(Calendar.MINUTE));
        assertTrue(next.getTimeInMillis() > System.currentTimeMillis());

        tap(settings.findViewById(R.id.switch_milestone_reminder));
        assertFalse(App.getInstance().getPrefs().isMilestoneRemindersEnabled());
        assertNull(alarm("milestone"));
    }

    @Test
    public void appointmentWithoutDateIsNotSaved() {
        AddEditAppointmentEntryActivity editor = tapAdd(openAppointments());
        type(editor, R.id.text_input_layout_appointment_name, "Checkup");
        save(editor);

        assertFalse(editor.isFinishing());
        assertNull(stored("Checkup"));
        assertNull(alarm("appointment"));
    }
}
