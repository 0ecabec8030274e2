/*
 * Edits one PackingListEntry: onModelLoaded defaults forWho to 0 and packed to false, and onCreate
 * binds the entry and a Handler to the layout. Handler methods write the forWho code, name and
 * notes into the editable entry. The item layout is required: checkEntryValid checks it, and name
 * edits call validateIfNeeded.
 */
package com.rallezo.cc.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ActivityAddPackingListEntryBinding;
import com.rallezo.cc.model.PackingListEntry;
import com.rallezo.cc.util.Validator;

public class AddEditPackingListEntryActivity extends AddEditEntryActivity<PackingListEntry> {

    public static Intent createIntent(Context context, String id) {
        return createEntryIntent(context, id, AddEditPackingListEntryActivity.class);
    }

    private ActivityAddPackingListEntryBinding binding;


    public AddEditPackingListEntryActivity() {
        super(PackingListEntry.class);
    }

    @Override
    protected void onModelLoaded(PackingListEntry entry) {
        super.onModelLoaded(entry);
        if (entry.getForWho() == null) {
            entry.setForWho(0);
        }
        if (entry.getPacked() == null) {
            entry.setPacked(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_packing_list_entry);
        binding.setPackingListEntry(getEditableEntry());
        binding.setHandler(new Handler());
        setupToolbarMenuRes(binding.toolbar, R.menu.save, isEditing() ? R.string.edit_packing_list_title : R.string.add_packing_list_title);
    }

    @Override
    protected boolean checkEntryValid() {
        boolean valid = Validator.validateNotEmpty(getString(R.string.error_label_required_field), binding.itemLayout);
        if (!valid) {
            Toast.makeText(this, R.string.error_message_fill_in_required_fields, Toast.LENGTH_LONG).show();
        }
        return valid;
    }

    @Override
    String getScreenName() {
        return "Packing List Compose";
    }

    public class Handler {

        /**
         * The three handlers store forWho as an int code of 0, 1 or 2 and refresh the bindings so
         * the chosen option shows.
         */
        public void onSetType0(View view) {
            getEditableEntry().setForWho(0);
            binding.invalidateAll();
        }

        public void onSetType1(View view) {
            getEditableEntry().setForWho(1);
            binding.invalidateAll();
        }

        public void onSetType2(View view) {
            getEditableEntry().setForWho(2);
            binding.invalidateAll();
        }

        /**
         * Stores the full name, then calls validateIfNeeded so the required-field error follows
         * the input.
         */
        public void onNameChanged(CharSequence s, int start, int before, int count) {
            getEditableEntry().setName(s.toString());
            validateIfNeeded();
        }

        /**
         * Notes are optional, so they are stored without validation.
         */
        public void onNotesChanged(CharSequence s, int start, int before, int count) {
            getEditableEntry().setNotes(s.toString());
        }
    }

}
