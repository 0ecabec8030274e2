/*
 * Shows one stored appointment read-only. It binds the entry to the layout, opens the edit screen
 * from the fab, and can hand the appointment to a calendar app. Loading the model cancels the
 * reminder alarm for that appointment, and every resume re-evaluates the bindings.
 */
package com.rallezo.cc.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import com.rallezo.cc.Navigator;
import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ActivityAppointmentBinding;
import com.rallezo.cc.handler.EditFabHandler;
import com.rallezo.cc.model.AppointmentEntry;
import com.rallezo.cc.service.PostReminderService;
import com.rallezo.cc.util.AnalyticsUtil;
import com.rallezo.cc.util.IntentUtil;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class AppointmentEntryActivity extends ModelActivity<AppointmentEntry> implements Toolbar.OnMenuItemClickListener {
    private ActivityAppointmentBinding binding;

    public static Intent newIntent(Context context, String entry) {
        return createEntryIntent(context, entry, AppointmentEntryActivity.class);
    }

    public AppointmentEntryActivity() {
        super(AppointmentEntry.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appointment);
        // Binds getEntry() directly; this screen never modifies it.
        binding.setAppointmentEntry(getEntry());
        binding.setHandler(new Handler());
        setupToolbarTitleRes(binding.toolbar, R.string.appointment_title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.invalidateAll();
    }

    @Override
    protected void onModelLoaded(AppointmentEntry entry) {
        super.onModelLoaded(entry);
        // Whenever the model loads, cancels the appointment alarm keyed by the entry's uuid.
        PostReminderService.cancelAppointmentAlarm(this, entry.getUuid());
    }

    public class Handler implements EditFabHandler {
        @Override
        public void onClick(View view) {
            // Passes this entry's id to the add/edit screen.
            Navigator.openAddAppointmentEntry(AppointmentEntryActivity.this, getEntryId());
        }

        public void onAddToCalendarClick(View view) {
            IntentUtil.CalendarIntentBuilder builder = new IntentUtil.CalendarIntentBuilder();
            AppointmentEntry entry = getEntry();

            // Each calendar field is set only when its source is non-null, so a missing date
            // leaves begin and end unset.
            if (entry.getAppointmentDate() != null) {
                builder.setBeginTime(entry.getAppointmentDate().getTime());
                // The event always lasts one hour: end = begin + 3,600,000 ms.
                builder.setEndTime(entry.getAppointmentDate().getTime() + TimeUnit.HOURS.toMillis(1));
            }

            if (entry.getTitle() != null) {
                builder.setTitle(entry.getTitle());
            }

            if (entry.getAddress() != null) {
                builder.setLocation(entry.getLocationName());
            }

            if (entry.getNotes() != null) {
                builder.setDescription(entry.getNotes());
            }

            // Any exception while building or starting the Intent is logged and shown as a short
            // toast. An example is ActivityNotFoundException when no app can handle it.
            try {
                startActivity(builder.build());
                AnalyticsUtil.trackAddToCalendar();

            } catch (Exception e) {
                Timber.e(e, null);
                Toast.makeText(AppointmentEntryActivity.this, R.string.add_appointment_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    String getScreenName() {
        return "Appointment Detail";
    }
}
