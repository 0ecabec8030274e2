/*
 * Fills in the generic sorted entry list for contractions: the constructor hands
 * SortedEntriesActivity the entry class and title it shows, and the FAB hands off to Navigator's
 * add screen for a new entry.
 */
package com.rallezo.cc.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.rallezo.cc.Navigator;
import com.rallezo.cc.R;
import com.rallezo.cc.model.ContractionsEntry;

/**
 * A list of contraction entries, with a FAB.
 *
 * @see ContractionsEntry
 */
public class ContractionsActivity extends SortedEntriesActivity<ContractionsEntry> {

    public static Intent createIntent(Context context) {
        return new Intent(context, ContractionsActivity.class);
    }

    public ContractionsActivity() {
        super(ContractionsEntry.class, R.string.contractions_title);
    }

    @Override
    void onFabClick(View v) {
        Navigator.openAddContractionsEntry(this);
    }

    /**
     * BaseActivity.onResume records this name on every resume.
     */
    @Override
    String getScreenName() {
        return "Contractions";
    }
}
