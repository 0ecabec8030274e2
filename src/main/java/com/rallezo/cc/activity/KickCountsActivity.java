/*
 * Grid list of kick count entries with a FAB that opens the add-kick screen. The toolbar, recycler
 * view and spacing come from EntriesActivity.
 */
package com.rallezo.cc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.rallezo.cc.Navigator;
import com.rallezo.cc.R;
import com.rallezo.cc.adapter.RealmEntryAdapter;
import com.rallezo.cc.model.KickCountEntry;
import com.rallezo.cc.util.GridLayoutManagerFactory;

import io.realm.RealmResults;
import io.realm.Sort;

/**
 * A list of kick count entries, with a FAB.
 *
 * @see KickCountEntry
 */
public class KickCountsActivity extends EntriesActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, KickCountsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Creates the inherited binding used below.
        super.onCreate(savedInstanceState);

        binding.toolbar.setTitle(R.string.kick_counts_title);

        // The results come from getRealm() through a chain given KickCountEntry.class, the field
        // name "mEntryDate" and Sort.DESCENDING.
        final RealmResults<KickCountEntry> results = getRealm()
                .b(KickCountEntry.class)
                .a("mEntryDate", Sort.DESCENDING);
        binding.recyclerView.setLayoutManager(GridLayoutManagerFactory.create(this));
        binding.recyclerView.setAdapter(new RealmEntryAdapter<>(this, results));
        // Called after the adapter is set.
        addCardSpacing();
    }

    @Override
    void onFabClick(View v) {
        // Opens the add screen for a new kick count entry.
        Navigator.openAddKickEntry(this);
    }

    @Override
    String getScreenName() {
        return "Kick List";
    }
}
