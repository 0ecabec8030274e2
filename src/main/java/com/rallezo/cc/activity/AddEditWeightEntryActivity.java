/*
 * Records a weight entry. It hosts AddWeightFragment, seeded from stored entries, and saves or
 * backs out through the fragment's Listener callbacks.
 */
package com.rallezo.cc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.rallezo.cc.R;
import com.rallezo.cc.fragment.AddWeightFragment;
import com.rallezo.cc.model.WeightEntry;

import io.realm.RealmResults;
import io.realm.Sort;

public class AddEditWeightEntryActivity extends AddEditEntryActivity<WeightEntry> implements AddWeightFragment.Listener {
    public static Intent newIntent(Context context, String entry) {
        return createEntryIntent(context, entry, AddEditWeightEntryActivity.class);
    }

    public AddEditWeightEntryActivity() {
        super(WeightEntry.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_weight);

        // seed the weight picker from the stored entries, or 125 when there are none
        RealmResults<WeightEntry> entries = getRealm().b(WeightEntry.class).a("mEntryDate", Sort.DESCENDING);
        // Entries are sorted by mEntryDate, newest first, before the seed is read.
        int newestWeightPound = entries.isEmpty() ? 125 : entries.c().getWeight();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.root_fragment, AddWeightFragment.newInstance(newestWeightPound, false)).commit();
    }

    @Override
    public void onWeightCancelled() {
        // Cancel is treated exactly like pressing Back.
        onBackPressed();
    }

    @Override
    public void onWeightSaved(float enteredWeight) {
        // The float is truncated, not rounded, so 150.9 is stored as 150 before saveEntry runs.
        getEditableEntry().setWeight((int) enteredWeight);
        saveEntry();
    }

    @Override
    String getScreenName() {
        return "Weight Log Entry";
    }
}
