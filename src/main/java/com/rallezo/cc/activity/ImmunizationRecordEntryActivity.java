/*
 * Detail screen for one immunization entry, bound to activity_immunization_record. A Handler bound
 * to the layout opens the edit screen for the same entry.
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
import com.rallezo.cc.databinding.ActivityImmunizationRecordBinding;
import com.rallezo.cc.handler.EditFabHandler;
import com.rallezo.cc.model.ImmunizationEntry;

/**
 * Detail view for an ImmunizationEntry.
 *
 * @see ImmunizationEntry
 */
public class ImmunizationRecordEntryActivity extends ModelActivity<ImmunizationEntry>
        implements Toolbar.OnMenuItemClickListener {

    private ActivityImmunizationRecordBinding binding;

    public static Intent createIntent(Context context, String guid) {
        return  createEntryIntent(context, guid, ImmunizationRecordEntryActivity.class);
    }

    public ImmunizationRecordEntryActivity() {
        super(ImmunizationEntry.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getEntry is only used after super.onCreate has run.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_immunization_record);
        binding.setEntry(getEntry());
        // The layout binds its edit FAB click to this handler.
        binding.setHandler(new Handler());
        setupToolbarTitleRes(binding.toolbar, R.string.immunization_title);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshes the bindings on return, for example after editing the entry from the FAB.
        binding.invalidateAll();
    }

    @Override
    String getScreenName() {
        return "Immunization Detail";
    }

    /**
     * Inner class, so it can reach the enclosing activity's entry id.
     */
    public class Handler implements EditFabHandler {

        @Override
        public void onClick(View view) {
            // Passing the entry id opens the add screen in edit mode for this entry.
            Navigator.openAddImmunizationEntry(ImmunizationRecordEntryActivity.this, getEntryId());
        }
    }
}
