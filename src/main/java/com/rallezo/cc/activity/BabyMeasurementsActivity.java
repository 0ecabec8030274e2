/*
 * Fills in the generic sorted entry list for baby measurements: the FAB hands off to Navigator's
 * add screen, and BaseActivity reports the screen name to analytics on every resume.
 */
package com.rallezo.cc.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.rallezo.cc.Navigator;
import com.rallezo.cc.R;
import com.rallezo.cc.model.BabyMeasurementsEntry;

/**
 * A list of baby measurement entries, with a FAB.
 *
 * @see BabyMeasurementsEntry
 */
public class BabyMeasurementsActivity extends SortedEntriesActivity<BabyMeasurementsEntry> {

    public static Intent createIntent(Context context) {
        return new Intent(context, BabyMeasurementsActivity.class);
    }

    /**
     * Both values are read in SortedEntriesActivity.onCreate, where the class picks what is
     * queried and the string becomes the toolbar title.
     */
    public BabyMeasurementsActivity() {
        super(BabyMeasurementsEntry.class, R.string.baby_measurements_title);
    }

    @Override
    void onFabClick(View v) {
        Navigator.openAddBabyMeasurementsEntry(this);
    }

    @Override
    String getScreenName() {
        return "Baby Measurements";
    }
}
