/*
 * Shows one journal entry as a card. bind pushes the entry into the data-bound layout and then
 * loads its photo with a placeholder through GlideUtil. Taps post a JournalEntryClickEvent on the
 * default EventBus carrying the entry read back from the binding, so no separate entry field is
 * kept.
 */
package com.rallezo.cc.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ItemJournalEntryBinding;
import com.rallezo.cc.event.JournalEntryClickEvent;
import com.rallezo.cc.model.JournalEntry;
import com.rallezo.cc.util.GlideUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Journal Entry Card view holder
 */
public class JournalEntryCardViewHolder extends RecyclerView.ViewHolder {

    private ItemJournalEntryBinding binding;

    public static JournalEntryCardViewHolder create(ViewGroup parent) {
        ItemJournalEntryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_journal_entry, parent, false);

        return new JournalEntryCardViewHolder(binding);
    }

    public JournalEntryCardViewHolder(ItemJournalEntryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.binding.setHandler(new Handler());
    }

    public void bind(JournalEntry entry) {
        this.binding.setJournalEntry(entry);
        this.binding.executePendingBindings();
        // Clears the image this recycled row showed for its previous entry before the new load
        // starts, so the old photo does not linger while the new one loads.
        this.binding.image.setImageDrawable(null);

        // Load the image
        GlideUtil.loadImageWithPlaceholder(
                binding.getJournalEntry().getPhotoPath(),
                binding.image);
    }

    public class Handler {
        public void onClick(View view) {
            // The entry is read from the binding at click time, so it is whatever bind last set.
            EventBus.getDefault().post(new JournalEntryClickEvent(binding.getJournalEntry()));
        }
    }
}
