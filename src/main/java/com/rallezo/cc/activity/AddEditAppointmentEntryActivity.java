/*
 * Edits an appointment through a data-bound form. A Handler instance receives text changes and
 * clicks from the layout and writes them straight into the editable entry. A chained date picker
 * and time picker build the appointment timestamp. Validation requires a non-empty title and a
 * chosen date, and saving runs the inherited save before cancelling and scheduling reminder
 * alarms. The binding is created in onCreate and used by every handler, listener and validation
 * step afterwards, so none of them can run earlier.
 */
package com.rallezo.cc.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import com.rallezo.cc.App;
import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ActivityAddAppointmentBinding;
import com.rallezo.cc.model.AppointmentEntry;
import com.rallezo.cc.service.PostReminderService;
import com.rallezo.cc.util.PickerUtil;
import com.rallezo.cc.util.Validator;

import java.util.Calendar;
import java.util.Date;

public class AddEditAppointmentEntryActivity extends AddEditEntryActivity<AppointmentEntry> {

    private ActivityAddAppointmentBinding binding;

    /**
     * Methods here are wired from the layout and each writes one field into the editable entry;
     * only the title change calls validateIfNeeded.
     */
    public class Handler {
        public void onPickDate(View v) {
            // Opens the picker on the stored date, or on the current time when no date has been
            // chosen yet.
            Date appDate = getEditableEntry().getAppointmentDate();
            if (appDate == null) {
                appDate = new Date();
            }
            PickerUtil.showDatePicker(AddEditAppointmentEntryActivity.this, appDate, dateSetListener);
        }

        public void onSelectTypeZero(View v) {
            getEditableEntry().setType(0);
            // invalidateAll makes the binding re-read the entry so the newly selected type shows
            // in the UI.
            binding.invalidateAll();
        }

        public void onSelectTypeOne(View v){
            getEditableEntry().setType(1);
            binding.invalidateAll();
        }

        public void onTitleChanged(CharSequence text, int start, int before, int count) {
            getEditableEntry().setTitle(text.toString());
            validateIfNeeded();
        }

        public void onDescriptionChanged(CharSequence text, int start, int before, int count) {
            getEditableEntry().setDescription(text.toString());
        }

        public void onPatientNameChanged(CharSequence text, int start, int before, int count) {
            getEditableEntry().setPatientName(text.toString());
        }

        public void onDoctorNameChanged(CharSequence text, int start, int before, int count) {
            getEditableEntry().setDoctorName(text.toString());
        }

        public void onLocationNameChanged(CharSequence text, int start, int before, int count) {
            getEditableEntry().setLocationName(text.toString());
        }

        public void onAddressChanged(CharSequence text, int start, int before, int count) {
            getEditableEntry().setAddress(text.toString());
        }

        public void onNotesChanged(CharSequence text, int start, int before, int count) {
            getEditableEntry().setNotes(text.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_appointment);
        binding.setEntry(getEditableEntry());
        binding.setHandler(new Handler());
        setupToolbarMenuRes(binding.toolbar, R.menu.save, isEditing()? R.string.edit_appointment_title:R.string.add_appointment_title);
    }

    @Override
    protected void onModelLoaded(AppointmentEntry entry) {
        super.onModelLoaded(entry);
        // A loaded entry with no type defaults to type 0, so the type selectors always start with
        // a value.
        if (entry.getType() == null) {
            entry.setType(0);
        }
    }

    @Override
    protected boolean checkEntryValid() {
        // Both checks run before the result is returned, so a missing title and a missing date are
        // flagged together, and one toast covers either failure.
        boolean valid = Validator.validateNotEmpty(getString(R.string.error_label_required_field), binding.appointmentNameLayout);
        if (getEditableEntry().getAppointmentDate() == null) {
            // Red date text is the only error marker for the date; dateSetListener restores the
            // primary color once a date is picked.
            binding.dateTimeText.setTextColor(ContextCompat.getColor(this, R.color.text_error));
            valid = false;
        }
        if (!valid) {
            Toast.makeText(this, R.string.error_message_fill_in_required_fields, Toast.LENGTH_LONG).show();
        }
        return valid;
    }

    @Override
    protected void saveEntry() {
        // The inherited save runs first, and reminders are touched only if the entry then counts
        // as valid.
        super.saveEntry();
        if (isEntryValid()) {
            if (isEditing()) {
                // Any alarm scheduled under the stored entry's uuid is cancelled before a new one
                // may be scheduled, so an edit does not leave the old reminder behind.
                PostReminderService.cancelAppointmentAlarm(this, getEntry().getUuid());
            }
            // With appointment reminders turned off in preferences, the entry is saved with no
            // alarm.
            if (App.getInstance().getPrefs().isAppointmentRemindersEnabled()) {
                PostReminderService.scheduleAppointmentAlarm(this, getEditableEntry());
            }
        }
    }

    private final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // The chosen date is applied only while the picker view is shown.
            if (view.isShown()) {

                Calendar cal = Calendar.getInstance();
                // Starting from the existing date keeps its time of day; with no date yet, the
                // calendar starts at the current moment. For example, an entry at 14:30 moved to
                // day 10 of month index 2 becomes that day at 14:30, the month being zero-based as
                // in Calendar.
                if(getEditableEntry().getAppointmentDate() != null){
                    cal.setTime(getEditableEntry().getAppointmentDate());
                }

                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.MONTH, monthOfYear);
                cal.set(Calendar.DATE, dayOfMonth);

                // The date is stored before the time picker opens, because timeSetListener reads
                // it back and needs it to be non-null.
                getEditableEntry().setAppointmentDate(cal.getTime());

                PickerUtil.showTimePicker(AddEditAppointmentEntryActivity.this, cal, timeSetListener);

                binding.dateTimeText.setTextColor(ContextCompat.getColor(AddEditAppointmentEntryActivity.this, R.color.text_primary));
                binding.invalidateAll();
            }
        }
    };

    private final TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hour, int minute) {
            Calendar cal = Calendar.getInstance();
            // Only hour and minute are replaced, so seconds and milliseconds from the stored date
            // carry over.
            cal.setTime(getEditableEntry().getAppointmentDate());
            cal.set(Calendar.HOUR_OF_DAY, hour);
            cal.set(Calendar.MINUTE, minute);

            getEditableEntry().setAppointmentDate(cal.getTime());
            binding.invalidateAll();
        }
    };

    public static Intent newIntent(Context context, String profileId) {
        return createEntryIntent(context, profileId, AddEditAppointmentEntryActivity.class);
    }

    public AddEditAppointmentEntryActivity() {
        super(AppointmentEntry.class);
    }

    @Override
    String getScreenName() {
        return "Appointment Compose";
    }
}
