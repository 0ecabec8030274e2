/*
 * Edits one FeedingEntry: onModelLoaded fills null type, duration and ounces with zero, and
 * onCreate binds the editable entry and a Handler to the layout. The Handler methods, the ounces
 * picker, the duration dialog callback and the date and time listeners all write directly into
 * getEditableEntry(). Most of them then call binding.invalidateAll() so the bound views show the
 * new values. Picking a date always chains into a time picker, so both parts of createdAt are set
 * in one flow.
 */
package com.rallezo.cc.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ActivityAddFeedingLogEntryBinding;
import com.rallezo.cc.fragment.DurationPickerDialogFragment;
import com.rallezo.cc.model.FeedingEntry;
import com.rallezo.cc.util.PickerUtil;
import com.wefika.horizontalpicker.HorizontalPicker;

import java.util.Calendar;

public class AddEditFeedingEntryActivity extends AddEditEntryActivity<FeedingEntry> implements DurationPickerDialogFragment.OnDurationPickListener {

    private ActivityAddFeedingLogEntryBinding binding;

    public static Intent createIntent(Context context, String id) {
        return createEntryIntent(context, id, AddEditFeedingEntryActivity.class);
    }

    public AddEditFeedingEntryActivity() {
        super(FeedingEntry.class);
    }

    @Override
    protected void onModelLoaded(FeedingEntry entry) {
        super.onModelLoaded(entry);
        if (entry.getType() == null) {
            entry.setType(0);
        }
        if (entry.getDurationSeconds() == null) {
            entry.setDurationSeconds(0L);
        }
        if (entry.getOuncesFed() == null) {
            entry.setOuncesFed(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding field is assigned here, and every Handler method and listener uses it, so
        // none of them may run before onCreate.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_feeding_log_entry);
        binding.setFeedingEntry(getEditableEntry());
        binding.setHandler(new Handler());
        // A null ounces value falls back to the first picker item.
        if (getEditableEntry().getOuncesFed() != null) {
            binding.ouncesFedPicker.setSelectedItem(getEditableEntry().getOuncesFed());
        } else {
            binding.ouncesFedPicker.setSelectedItem(0);
        }
        // The picker's item index is stored as the ounces fed as is, so the item order in the
        // picker must match the stored values.
        binding.ouncesFedPicker.setOnItemSelectedListener(new HorizontalPicker.OnItemSelected() {
            @Override
            public void onItemSelected(int index) {
                setOuncesFed(index);
            }
        });
        // The toolbar title depends on isEditing(), so the same screen serves both adding and
        // editing.
        setupToolbarMenuRes(binding.toolbar, R.menu.save, isEditing() ? R.string.edit_feeding_log_title : R.string.add_feeding_log_title);

    }

    private void setOuncesFed(int ounces) {
        getEditableEntry().setOuncesFed(ounces);
    }

    @Override
    public void onDurationPicked(long durationSeconds) {
        getEditableEntry().setDurationSeconds(durationSeconds);
        binding.invalidateAll();
    }

    @Override
    String getScreenName() {
        return "Feeding Log Editor";
    }

    public class Handler {

        public void onPickDate(View view) {
            // Seeds the date picker with the entry's current createdAt. The chosen date arrives in
            // dateSetListener, which then opens the time picker.
            PickerUtil.showDatePicker(AddEditFeedingEntryActivity.this, getEditableEntry().getCreatedAt(), dateSetListener);
        }

        public void onPickDuration(View view) {
            // The dialog starts at the stored duration, which onModelLoaded set to 0 if it was
            // null.
            DurationPickerDialogFragment dialog = DurationPickerDialogFragment.newInstance(getEditableEntry().getDurationSeconds());
            dialog.show(getSupportFragmentManager(), null);
        }

        /**
         * The three option handlers store the feeding type as a plain int code of 0, 1 or 2.
         * invalidateAll refreshes whichever views depend on the selected type.
         */
        public void onChooseOption0(View view) {
            getEditableEntry().setType(0);
            binding.invalidateAll();
        }

        public void onChooseOption1(View view) {
            getEditableEntry().setType(1);
            binding.invalidateAll();
        }

        public void onChooseOption2(View view) {
            getEditableEntry().setType(2);
            binding.invalidateAll();
        }

        /**
         * Stores the whole current text on every change. No invalidate is needed because the
         * edited field already shows this text.
         */
        public void onNotesChanged(CharSequence s, int start, int before, int count) {
            getEditableEntry().setNotes(s.toString());
        }
    }

    /**
     * Replaces only the year, month and day of createdAt and keeps its time of day. For example,
     * 14:30 on March 3 with June 10 picked becomes 14:30 on June 10. monthOfYear is zero-based,
     * which matches Calendar.MONTH.
     */
    private final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(getEditableEntry().getCreatedAt());
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, monthOfYear);
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            getEditableEntry().setCreatedAt(cal.getTime());

            // Opens the time picker on the updated calendar, so the user sets the time next.
            PickerUtil.showTimePicker(AddEditFeedingEntryActivity.this, cal, timeSetListener);
            binding.invalidateAll();
        }
    };
    /**
     * Replaces only the hour and minute of createdAt. The date and the seconds come from the value
     * stored earlier, which the date listener may have just written.
     */
    private final TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(getEditableEntry().getCreatedAt());
            cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
            cal.set(Calendar.MINUTE, minute);
            getEditableEntry().setCreatedAt(cal.getTime());
            binding.invalidateAll();
        }
    };

}
