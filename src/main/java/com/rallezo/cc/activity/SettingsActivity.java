/*
 * Each row tap flips or sets one Prefs value, then schedules or cancels the matching
 * PostReminderService alarms, and ends with showSettings, which reads the shown values from Prefs
 * back into the switches and texts. Prefs therefore holds the screen's state, and nothing reads
 * the views back. The milestone time is stored as an hour and a minute and rebuilt as a Calendar
 * both for display and for the time picker.
 */
package com.rallezo.cc.activity;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TimePicker;

import com.rallezo.cc.App;
import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ActivitySettingsBinding;
import com.rallezo.cc.service.PostReminderService;
import com.rallezo.cc.util.DateFormatter;
import com.rallezo.cc.util.PickerUtil;
import com.rallezo.cc.util.Prefs;

import java.util.Calendar;

/**
 * Reminder settings: the weekly milestone reminder and its time of day, appointment reminders and
 * how many hours before an appointment they fire. Each change is stored in Prefs and the alarms
 * are set or cancelled to match.
 */
public class SettingsActivity extends BaseActivity {

    private ActivitySettingsBinding binding;
    /**
     * Taken from the App in onCreate, before showSettings first reads it.
     */
    private Prefs prefs;

    public static Intent newIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = App.getInstance().getPrefs();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        binding.setHandler(new Handler());
        binding.toolbar.setTitle(R.string.settings_title);
        showUpArrow(binding.toolbar);
        showSettings();
    }

    /**
     * Today at the milestone reminder's hour and minute.
     */
    private Calendar getMilestoneTime() {
        // Only the hour and minute are set, so the date and seconds stay at now; for example, 9:30
        // set at 14:05:42 gives today at 9:30:42.
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, prefs.getMilestoneReminderHour());
        time.set(Calendar.MINUTE, prefs.getMilestoneReminderMinute());
        return time;
    }

    private void showSettings() {
        // The count picks the plural form and also fills the text, so 1 gives the singular wording
        // and 3 the plural.
        int hours = prefs.getAppointmentReminderHoursBefore();

        binding.milestoneSwitch.setChecked(prefs.isMilestoneRemindersEnabled());
        binding.milestoneTimeText.setText(DateFormatter.formatTime(getMilestoneTime().getTime()));
        binding.appointmentSwitch.setChecked(prefs.isAppointmentRemindersEnabled());
        binding.hoursBeforeText.setText(getResources().getQuantityString(R.plurals.settings_hours_before, hours, hours));
    }

    private void toggleMilestoneReminders() {
        // The new value is the inverse of the stored one, not of the switch, so both row handlers
        // stay in step with Prefs.
        boolean enabled = !prefs.isMilestoneRemindersEnabled();
        prefs.setMilestoneRemindersEnabled(enabled);
        // Enabling schedules the alarms and disabling cancels them, which keeps the alarms matched
        // to the stored flag.
        if (enabled) {
            PostReminderService.scheduleMilestoneReminders(this);
        } else {
            PostReminderService.cancelMilestoneAlarm(this);
        }
        showSettings();
    }

    /**
     * Set on the layout as its click handler; the milestone row and its frame both toggle the same
     * setting.
     */
    public class Handler {
        public void onMilestoneRowClick(View view) {
            toggleMilestoneReminders();
        }

        public void onReminderFrameClick(View view) {
            toggleMilestoneReminders();
        }

        /**
         * The picker opens at the stored time, and the picked values are stored before the alarm
         * is set again and before showSettings reads them.
         */
        public void onTimeRowClick(View view) {
            PickerUtil.showTimePicker(SettingsActivity.this, getMilestoneTime(), new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hour, int minute) {
                    prefs.setMilestoneReminderHour(hour);
                    prefs.setMilestoneReminderMinute(minute);
                    // The milestone alarm is one pending intent, so setting it again moves it.
                    if (prefs.isMilestoneRemindersEnabled()) {
                        PostReminderService.scheduleMilestoneReminders(SettingsActivity.this);
                    }
                    showSettings();
                }
            });
        }

        public void onAppointmentRowClick(View view) {
            // The same toggle pattern as the milestone reminders, applied to the appointment
            // alarms.
            boolean enabled = !prefs.isAppointmentRemindersEnabled();
            prefs.setAppointmentRemindersEnabled(enabled);
            if (enabled) {
                PostReminderService.scheduleAppointmentAlarms(SettingsActivity.this);
            } else {
                PostReminderService.cancelAppointmentAlarms(SettingsActivity.this);
            }
            showSettings();
        }

        /**
         * Offers 1 to 24 hours before the appointment.
         */
        public void onFrameLayoutClick(View view) {
            // Index i holds the wording for i + 1 hours, so choices[0] reads as 1 hour and
            // choices[23] as 24.
            String[] choices = new String[24];
            for (int i = 0; i < choices.length; i++) {
                choices[i] = getResources().getQuantityString(R.plurals.settings_hours_before, i + 1, i + 1);
            }
            new AlertDialog.Builder(SettingsActivity.this)
                    .setItems(choices, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The tapped index maps back by adding one, so the third row gives 3
                            // hours; alarms are rescheduled only while appointment reminders are
                            // on.
                            prefs.setAppointmentReminderHoursBefore(which + 1);
                            if (prefs.isAppointmentRemindersEnabled()) {
                                PostReminderService.scheduleAppointmentAlarms(SettingsActivity.this);
                            }
                            showSettings();
                        }
                    })
                    .show();
        }
    }

    @Override
    String getScreenName() {
        return "Settings";
    }
}
