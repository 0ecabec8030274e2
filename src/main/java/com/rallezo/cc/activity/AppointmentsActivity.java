/*
 * Lists every stored appointment in a RecyclerView with dividers, and opens a blank appointment
 * form from the fab. The toolbar, binding and fab wiring come from EntriesActivity.
 */
package com.rallezo.cc.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.rallezo.cc.Navigator;
import com.rallezo.cc.R;
import com.rallezo.cc.adapter.RealmEntryAdapter;
import com.rallezo.cc.model.AppointmentEntry;
import com.dgreenhalgh.android.simpleitemdecoration.linear.DividerItemDecoration;

import io.realm.RealmResults;
import io.realm.Sort;

public class AppointmentsActivity extends EntriesActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, AppointmentsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolbar.setTitle(R.string.appointments_title);

        Drawable divider = ContextCompat.getDrawable(this, R.drawable.divider);
        // Ordered by mEntryDate, oldest first. RealmEntryAdapter receives these RealmResults
        // directly.
        RealmResults<AppointmentEntry> allEntries = getRealm().b(AppointmentEntry.class).a("mEntryDate", Sort.ASCENDING);

        binding.recyclerView.addItemDecoration(new DividerItemDecoration(divider));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new RealmEntryAdapter<>(this, allEntries));

        clearListPadding();
    }

    @Override
    void onFabClick(View view) {
        // Uses the overload without an entry id, unlike the detail screen's edit action, which
        // passes one.
        Navigator.openAddAppointmentEntry(this);
    }

    @Override
    String getScreenName() {
        return "Appointment List";
    }
}
