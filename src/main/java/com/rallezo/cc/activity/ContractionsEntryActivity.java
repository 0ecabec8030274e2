/*
 * Supplies EntryDetailActivity with the ContractionsEntry class and its layout, and that base does
 * the rest: it inflates the layout, binds the entry through setEntry, sets up the toolbar and
 * related list, and rebinds on every resume.
 */
package com.rallezo.cc.activity;

import android.content.Context;
import android.content.Intent;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ActivityContractionsEntryBinding;
import com.rallezo.cc.model.ContractionsEntry;

/**
 * Detail view for a ContractionsEntry.
 *
 * @see ContractionsEntry
 */
public class ContractionsEntryActivity extends EntryDetailActivity<ContractionsEntry, ActivityContractionsEntryBinding> {

    public static Intent createIntent(Context context, String guid) {
        return createEntryIntent(context, guid, ContractionsEntryActivity.class);
    }

    public ContractionsEntryActivity() {
        super(ContractionsEntry.class, R.layout.activity_contractions_entry);
    }

    /**
     * Called once from EntryDetailActivity.onCreate, so later refreshes rely on invalidateAll in
     * its onResume.
     */
    @Override
    void setEntry(ActivityContractionsEntryBinding binding, ContractionsEntry entry) {
        binding.setEntry(entry);
    }

    @Override
    String getScreenName() {
        return "Contractions Detail";
    }
}
