/*
 * Detail screen for one weight entry. newIntent builds the launch intent from the entry's guid
 * through the shared entry-detail base, and the constructor names the model class and layout that
 * base loads. setEntry then hands the loaded entry to the layout binding.
 */
package com.rallezo.cc.activity;

import android.content.Context;
import android.content.Intent;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ActivityWeightEntryBinding;
import com.rallezo.cc.model.WeightEntry;

/**
 * Detail view for a WeightEntry.
 *
 * @see WeightEntry
 */
public class WeightEntryActivity extends EntryDetailActivity<WeightEntry, ActivityWeightEntryBinding> {

    public static Intent newIntent(Context context, String guid) {
        return createEntryIntent(context, guid, WeightEntryActivity.class);
    }

    public WeightEntryActivity() {
        super(WeightEntry.class, R.layout.activity_weight_entry);
    }

    @Override
    void setEntry(ActivityWeightEntryBinding binding, WeightEntry entry) {
        binding.setWeightEntry(entry);
    }

    @Override
    String getScreenName() {
        return "Weight Log Detail";
    }
}
