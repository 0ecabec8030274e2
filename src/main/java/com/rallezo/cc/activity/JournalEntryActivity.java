/*
 * Detail screen for one journal entry, bound to activity_journal_entry_detail, with the default
 * toolbar and a list of related entries. Each resume rebinds the fields and reloads the photo.
 */
package com.rallezo.cc.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ActivityJournalEntryDetailBinding;
import com.rallezo.cc.model.JournalEntry;
import com.rallezo.cc.util.GlideUtil;

/**
 * Detail view for a JournalEntry.
 *
 * @see JournalEntry
 */
public class JournalEntryActivity extends ModelActivity<JournalEntry>
        implements Toolbar.OnMenuItemClickListener {

    private ActivityJournalEntryDetailBinding binding;
    public static Intent createIntent(Context context, String guid) {
        return  createEntryIntent(context, guid, JournalEntryActivity.class);
    }

    public JournalEntryActivity() {
        super(JournalEntry.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getEntry is only used after super.onCreate has run.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_journal_entry_detail);
        binding.setEntry(getEntry());
        setupDefaultToolbar(binding.toolbar);
        setupRelatedList(binding.recyclerView);
    }

    @Override
    protected void onResume() {
        super.onResume();

        binding.invalidateAll();
        // The image is loaded on every resume rather than once in onCreate, so a photo path
        // changed elsewhere is picked up.
        GlideUtil.loadImageWithPlaceholder(getEntry().getPhotoPath(), binding.imageView);
    }

    @Override
    String getScreenName() {
        return "Journal Detail";
    }
}
