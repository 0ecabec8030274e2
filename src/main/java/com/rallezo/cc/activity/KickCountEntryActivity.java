/*
 * Detail screen for one kick count entry. The bound layout shows the entry, and a non-scrolling
 * recycler view lists each kick time through KickTimeAdapter. Related entries are listed below.
 * The kick list is handed to the adapter on every resume.
 */
package com.rallezo.cc.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.rallezo.cc.R;
import com.rallezo.cc.adapter.KickTimeAdapter;
import com.rallezo.cc.databinding.ActivityKickEntryBinding;
import com.rallezo.cc.model.KickCountEntry;

/**
 * Presents a detail view for the timestamp of each kick, associated with
 * KickCountEntry.
 *
 * @see KickCountEntry
 */
public class KickCountEntryActivity extends ModelActivity<KickCountEntry> {

    private ActivityKickEntryBinding binding;
    private KickTimeAdapter timeAdapter;

    /**
     * Named newIntent, unlike the createIntent factories on the other activities.
     */
    public static Intent newIntent(Context context, String guid) {
        return  createEntryIntent(context, guid, KickCountEntryActivity.class);
    }

    public KickCountEntryActivity() {
        super(KickCountEntry.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_kick_entry);
        binding.setEntry(getEntry());

        // The adapter is built from the entry here, and the entry's kicks are passed to it in
        // onResume.
        timeAdapter = new KickTimeAdapter(getEntry());

        binding.kicksRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.kicksRecyclerView.setAdapter(timeAdapter);
        // The kick list scrolls with the enclosing layout rather than by itself.
        binding.kicksRecyclerView.setNestedScrollingEnabled(false);
        setupDefaultToolbar(binding.toolbar);
        setupRelatedList(binding.moreEntriesRecyclerView);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Rebinds the entry's fields before the kick list is refreshed.
        binding.invalidateAll();

        // Runs on every resume, including the first, so kicks are not added in onCreate.
        timeAdapter.addKicks(
                getEntry().getKicks());
    }

    @Override
    String getScreenName() {
        return "Kick Counter Detail";
    }
}
