/*
 * Edits one ImmunizationEntry whose status is a code: 0 for not given and 1 for given, with null
 * loaded as 0. The layout is bound to the editable entry and a Handler whose methods write fields
 * and refresh bindings. The name is required: checkEntryValid checks its layout, and name edits
 * call validateIfNeeded so the error state tracks typing. The given date can only be picked up to
 * the current moment.
 */
package com.rallezo.cc.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ActivityAddImmunizationRecordBinding;
import com.rallezo.cc.model.ImmunizationEntry;
import com.rallezo.cc.util.PickerUtil;
import com.rallezo.cc.util.Validator;

import java.util.Calendar;
import java.util.Date;

public class AddEditImmunizationEntryActivity extends AddEditEntryActivity<ImmunizationEntry> {

    public static Intent createIntent(Context context, String id) {
        return createEntryIntent(context, id, AddEditImmunizationEntryActivity.class);
    }

    private ActivityAddImmunizationRecordBinding binding;

    public AddEditImmunizationEntryActivity() {
        super(ImmunizationEntry.class);
    }

    @Override
    protected void onModelLoaded(ImmunizationEntry entry) {
        // A missing status is treated as not given, the same value that onSetNotGiven writes.
        super.onModelLoaded(entry);
        if (entry.getStatusOrNull() == null) {
            entry.setStatusOrNull(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_immunization_record);
        binding.setEntry(getEditableEntry());
        binding.setHandler(new Handler());
        setupToolbarMenuRes(binding.toolbar, R.menu.save, isEditing() ? R.string.edit_immunization_title : R.string.add_immunization_title);
    }

    @Override
    protected boolean checkEntryValid() {
        boolean validName = Validator.validateNotEmpty(getString(R.string.error_label_required_field), binding.immunizationNameLayout);
        if (!validName) {
            Toast.makeText(this, R.string.error_message_fill_in_required_fields, Toast.LENGTH_LONG).show();
        }
        return validName;
    }

    @Override
    String getScreenName() {
        return "Immunization Compose";
    }

    public class Handler {

        public void onPickDate(View view) {
            // With no date given yet, the picker opens on the current date.
            DatePickerDialog dialog = PickerUtil.createDatePicker(AddEditImmunizationEntryActivity.this,
                    getEditableEntry().getDateGiven() == null ? new Date() : getEditableEntry().getDateGiven(), dateSetListener);
            // Caps the picker at the current time, so a given date can't lie in the future.
            dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
            dialog.show();
        }

        /**
         * Marking as given also clears the recommended flag, so the two changes land together
         * before the views refresh.
         */
        public void onSetGiven(View view) {
            getEditableEntry().setStatusOrNull(1);
            getEditableEntry().setRecommended(false);
            binding.invalidateAll();
        }

        /**
         * Only the status changes here, and the recommended flag is left as it was.
         */
        public void onSetNotGiven(View view) {
            getEditableEntry().setStatusOrNull(0);
            binding.invalidateAll();
        }

        /**
         * Stores the name, then calls the base class's validateIfNeeded so a required-field error
         * can update while the user types.
         */
        public void onNameChanged(CharSequence s, int start, int before, int count) {
            getEditableEntry().setName(s.toString());
            validateIfNeeded();
        }

        public void onDoctorsNameChanged(CharSequence s, int start, int before, int count) {
            getEditableEntry().setDoctorsName(s.toString());
        }

        public void onNotesChanged(CharSequence s, int start, int before, int count) {
            getEditableEntry().setNotes(s.toString());
        }

    }

    private final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Without an existing date, the calendar starts at now, so the time of day of the new
            // date is the current time.
            Calendar cal = Calendar.getInstance();
            if (getEditableEntry().getDateGiven() != null) cal.setTime(getEditableEntry().getDateGiven());

            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, monthOfYear);
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            getEditableEntry().setDateGiven(cal.getTime());
            binding.invalidateAll();            // make sure due date updates

        }
    };

}
