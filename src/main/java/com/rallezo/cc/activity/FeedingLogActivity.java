/*
 * Grid list of feeding entries with a FAB that opens the add-feeding screen. The toolbar, recycler
 * view and card spacing come from EntriesActivity.
 */
package com.rallezo.cc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.rallezo.cc.Navigator;
import com.rallezo.cc.R;
import com.rallezo.cc.adapter.RealmEntryAdapter;
import com.rallezo.cc.model.FeedingEntry;
import com.rallezo.cc.util.GridLayoutManagerFactory;

import io.realm.RealmResults;
import io.realm.Sort;

/**
 * A list of feeding entries, with a FAB.
 *
 * @see FeedingEntry
 */
public class FeedingLogActivity extends EntriesActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, FeedingLogActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Creates the inherited binding, so it must run before anything below uses binding.
        super.onCreate(savedInstanceState);

        binding.toolbar.setTitle(R.string.feeding_log_title);
        // The results come from getRealm() through a chain given FeedingEntry.class, the field
        // name "mEntryDate" and Sort.DESCENDING.
        final RealmResults<FeedingEntry> results = getRealm()
                .b(FeedingEntry.class)
                .a("mEntryDate", Sort.DESCENDING);
        binding.recyclerView.setLayoutManager(GridLayoutManagerFactory.create(this));
        binding.recyclerView.setAdapter(new RealmEntryAdapter<>(this, results));
        // Called after the adapter is set.
        addCardSpacing();
    }

    @Override
    void onFabClick(View v) {
        Navigator.openAddFeedingEntry(this);
    }

    @Override
    String getScreenName() {
        return "Feeding Log";
    }
}
