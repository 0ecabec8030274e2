/*
 * Sorted list screen for weight entries, built on the shared sorted-entries base with the weight
 * model class and title string. Its floating action button opens the add-weight-entry screen
 * through Navigator, and newIntent needs no extras.
 */
package com.rallezo.cc.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.rallezo.cc.Navigator;
import com.rallezo.cc.R;
import com.rallezo.cc.model.WeightEntry;

/**
 * A list of weight entries, with a FAB.
 *
 * @see WeightEntry
 */
public class WeightLogActivity extends SortedEntriesActivity<WeightEntry> {

    public static Intent newIntent(Context context) {
        return new Intent(context, WeightLogActivity.class);
    }

    public WeightLogActivity() {
        super(WeightEntry.class, R.string.weight_log_title);
    }

    @Override
    void onFabClick(View v) {
        Navigator.openAddWeightEntry(this);
    }

    @Override
    String getScreenName() {
        return "Weight Log";
    }
}
