/*
 * Detail screen for one feeding entry, bound to activity_feeding_entry through data binding, with
 * the default toolbar and a list of related entries.
 */
package com.rallezo.cc.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ActivityFeedingEntryBinding;
import com.rallezo.cc.model.FeedingEntry;

/**
 * Presents a detail view for a FeedingEntry. Associated with {@link
 * R.layout#activity_feeding_entry}.
 *
 * @see FeedingEntry
 */
public class FeedingEntryActivity extends ModelActivity<FeedingEntry> {

    private ActivityFeedingEntryBinding binding;

    /**
     * Builds the intent through createEntryIntent with the entry's guid and this activity class.
     */
    public static Intent createIntent(Context context, String guid) {
        return  createEntryIntent(context, guid, FeedingEntryActivity.class);
    }

    public FeedingEntryActivity() {
        super(FeedingEntry.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // super.onCreate runs first, because getEntry is used right after inflation.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feeding_entry);
        binding.setEntry(getEntry());
        setupDefaultToolbar(binding.toolbar);
        setupRelatedList(binding.moreEntriesRecyclerView);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-evaluates every binding expression on each resume, so changes made to the entry while
        // this screen was hidden are shown.
        binding.invalidateAll();
    }

    @Override
    String getScreenName() {
        return "Feeding Log Detail";
    }
}
