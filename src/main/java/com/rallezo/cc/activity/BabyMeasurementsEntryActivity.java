package com.rallezo.cc.activity;

import android.content.Context;
import android.content.Intent;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ActivityBabyMeasurementsEntryBinding;
import com.rallezo.cc.model.BabyMeasurementsEntry;
import com.rallezo.cc.util.GlideUtil;

/**
 * Detail view for a BabyMeasurementsEntry, with its photo as the header image.
 *
 * @see BabyMeasurementsEntry
 */
public class BabyMeasurementsEntryActivity extends EntryDetailActivity<BabyMeasurementsEntry, ActivityBabyMeasurementsEntryBinding> {

    public static Intent createIntent(Context context, String guid) {
        return createEntryIntent(context, guid, BabyMeasurementsEntryActivity.class);
    }

    public BabyMeasurementsEntryActivity() {
        super(BabyMeasurementsEntry.class, R.layout.activity_baby_measurements_entry);
    }

    @Override
    void setEntry(ActivityBabyMeasurementsEntryBinding binding, BabyMeasurementsEntry entry) {
        binding.setEntry(entry);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloaded on every return as well, since an edit can change the photo.
        GlideUtil.loadImageWithPlaceholder(getEntry().getPhotoPath(), binding.image);
    }

    @Override
    String getScreenName() {
        return "Baby Measurements Detail";
    }
}
