/*
 * Edits one JournalEntry on a base activity that manages an expanding camera area. This class
 * supplies that base with its scroll view, photo container, app bar and spacer, all taken from the
 * data binding. Title and body edits are written into the editable entry and revalidated as the
 * user types. Both fields are required when the entry is checked.
 */
package com.rallezo.cc.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.Toast;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ActivityAddJournalEntryBinding;
import com.rallezo.cc.model.JournalEntry;
import com.rallezo.cc.util.Validator;
import com.rallezo.cc.view.LockableNestedScrollView;

public class AddEditJournalEntryActivity extends ExpandingCameraAddEditRealmModelActivity<JournalEntry> {


    private ActivityAddJournalEntryBinding binding;

    public static Intent createIntent(Context context, String id) {
        return createEntryIntent(context, id, AddEditJournalEntryActivity.class);
    }

    public AddEditJournalEntryActivity() {
        super(JournalEntry.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_journal_entry);
        binding.setEntry(getEditableEntry());
        binding.setHandler(new Handler());
        setupToolbarMenuRes(binding.toolbar, R.menu.save, isEditing() ? R.string.edit_journal_title : R.string.add_journal_title);
    }

    @Override
    protected boolean checkEntryValid() {
        boolean validTitle = Validator.validateNotEmpty(getString(R.string.error_label_required_field),
                binding.titleLayout, binding.entryLayout);
        if (!validTitle) {
            Toast.makeText(this, R.string.error_message_fill_in_required_fields, Toast.LENGTH_LONG).show();
        }
        return validTitle;
    }

    @Override
    protected LockableNestedScrollView getScrollView() {
        return binding.scrollView;
    }

    @Override
    protected FrameLayout getPhotoContainer() {
        return binding.cameraFragmentContainer;
    }

    @Override
    protected AppBarLayout getAppBar() {
        return binding.appBarLayout;
    }

    @Override
    protected Space getSpacer() {
        return binding.spaceFiller;
    }

    @Override
    String getScreenName() {
        return "Journal Editor";
    }

    public class Handler {

        /**
         * Each text change stores the full text and calls validateIfNeeded, so the title and body
         * errors follow the current input.
         */
        public void onBodyChanged(CharSequence s, int start, int before, int count) {
            getEditableEntry().setBody(s.toString());
            validateIfNeeded();
        }

        public void onTitleChanged(CharSequence s, int start, int before, int count) {
            getEditableEntry().setTitle(s.toString());
            validateIfNeeded();
        }

    }

}
