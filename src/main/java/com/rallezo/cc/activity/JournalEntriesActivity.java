/*
 * Grid list of journal entries with a FAB that opens the add-journal screen. The toolbar, recycler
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
import com.rallezo.cc.model.JournalEntry;
import com.rallezo.cc.util.GridLayoutManagerFactory;

import io.realm.RealmResults;
import io.realm.Sort;

/**
 * A list of journal entries, with a FAB.
 *
 * @see com.rallezo.cc.model.JournalEntry
 */
public class JournalEntriesActivity extends EntriesActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, JournalEntriesActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Creates the inherited binding used below.
        super.onCreate(savedInstanceState);

        binding.toolbar.setTitle(R.string.journal_entries_title);

        // The results come from getRealm() through a chain given JournalEntry.class, the field
        // name "mEntryDate" and Sort.DESCENDING.
        final RealmResults<JournalEntry> entries = getRealm()
                .b(JournalEntry.class)
                .a("mEntryDate", Sort.DESCENDING);
        binding.recyclerView.setLayoutManager(GridLayoutManagerFactory.create(this));
        binding.recyclerView.setAdapter(new RealmEntryAdapter<JournalEntry>(this, entries));
        // Called after the layout manager and adapter are set.
        addCardSpacing();
    }

    @Override
    void onFabClick(View v) {
        Navigator.openAddJournalEntry(this);
    }

    @Override
    String getScreenName() {
        return "Journal";
    }
}
