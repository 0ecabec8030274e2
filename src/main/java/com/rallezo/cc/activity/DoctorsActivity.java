/*
 * Builds the doctor list from a Realm query over DoctorEntry and shows it through
 * RealmEntryAdapter in a grid from GridLayoutManagerFactory, inside the toolbar, recycler view and
 * FAB held by the inherited binding. The FAB opens Navigator's add screen with no entry id.
 */
package com.rallezo.cc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.rallezo.cc.Navigator;
import com.rallezo.cc.R;
import com.rallezo.cc.adapter.RealmEntryAdapter;
import com.rallezo.cc.model.DoctorEntry;
import com.rallezo.cc.util.GridLayoutManagerFactory;

import io.realm.RealmResults;
import io.realm.Sort;

/**
 * Lists all doctors as cards sorted by mName. The FAB opens the add screen.
 */
public class DoctorsActivity extends EntriesActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, DoctorsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is filled by EntriesActivity.onCreate, so the super call must come first.
        binding.toolbar.setTitle(R.string.doctors_title);

        // The Realm comes from BaseActivity, which keeps it open until onDestroy, so it outlives
        // the list shown here.
        RealmResults<DoctorEntry> doctors = getRealm().b(DoctorEntry.class).a("mName", Sort.ASCENDING);
        binding.recyclerView.setLayoutManager(GridLayoutManagerFactory.create(this));
        binding.recyclerView.setAdapter(new RealmEntryAdapter<>(this, doctors));
        addCardSpacing();
    }

    @Override
    void onFabClick(View view) {
        Navigator.openAddDoctorEntry(this);
    }

    @Override
    String getScreenName() {
        return "Doctor List";
    }
}
