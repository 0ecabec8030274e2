/*
 * Shows one packing list entry by hosting a PackingDetailFragment for the entry id carried by the
 * launching intent. The model class passed to ModelActivity and the createEntryIntent helper tie
 * that id to PackingListEntry.
 */
package com.rallezo.cc.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ActivityPackingListEntryBinding;
import com.rallezo.cc.fragment.PackingDetailFragment;
import com.rallezo.cc.model.PackingListEntry;

public class PackingListEntryActivity extends ModelActivity<PackingListEntry> {

    private ActivityPackingListEntryBinding binding;

    /**
     * @param uuid of packing list entry.
     * @return The intent.
     */
    public static Intent createIntent(final Context context, final String uuid) {
        return createEntryIntent(context, uuid, PackingListEntryActivity.class);
    }

    public PackingListEntryActivity() {
        super(PackingListEntry.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_packing_list_entry);
        // The replace runs on every onCreate, including after recreation, so any fragment restored
        // into the container is swapped for a new one built from getEntryId().
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.packing_list_item_fragment_container,
                        PackingDetailFragment.newInstance(getEntryId()))
                .commit();
    }

    @Override
    String getScreenName() {
        return "Packing List Detail";
    }
}
