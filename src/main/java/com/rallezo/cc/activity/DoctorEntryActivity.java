/*
 * Binds the DoctorEntry that ModelActivity loads for the intent's id and sets up ModelActivity's
 * default toolbar. When the edit FAB's Handler is clicked, it passes that same id to Navigator's
 * add screen. Unlike EntryDetailActivity it has no related list, so it does its own inflating and
 * binding.
 */
package com.rallezo.cc.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.rallezo.cc.Navigator;
import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ActivityDoctorBinding;
import com.rallezo.cc.handler.EditFabHandler;
import com.rallezo.cc.model.DoctorEntry;

/**
 * Read-only doctor detail screen. The edit FAB opens the editor for this entry id.
 */
public class DoctorEntryActivity extends ModelActivity<DoctorEntry> implements Toolbar.OnMenuItemClickListener {
    /**
     * Kept as a field so that onResume can invalidate the same binding that onCreate filled.
     */
    private ActivityDoctorBinding binding;

    public static Intent createIntent(Context context, String entryId) {
        return createEntryIntent(context, entryId, DoctorEntryActivity.class);
    }

    public DoctorEntryActivity() {
        super(DoctorEntry.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doctor);
        binding.setEntry(getEntry());
        binding.setHandler(new Handler());
        setupDefaultToolbar(binding.toolbar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including on return from the editor opened here.
        binding.invalidateAll();
    }

    /**
     * Set on the layout as its handler, and an inner class so it can read this activity's entry
     * id.
     */
    public class Handler implements EditFabHandler {
        @Override
        public void onClick(View view) {
            Navigator.openAddDoctorEntry(DoctorEntryActivity.this, getEntryId());
        }
    }

    @Override
    String getScreenName() {
        return "Doctor Detail";
    }
}
