/*
 * Binds a packing list entry to its row layout and splits taps into two events: a row tap posts
 * PackingListItemClickEvent and an icon tap posts PackingListItemIconClickEvent, both on the
 * default EventBus. Each reads the entry back from the binding, so it carries whatever bind last
 * set.
 */
package com.rallezo.cc.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ItemPackingListBinding;
import com.rallezo.cc.event.PackingListItemClickEvent;
import com.rallezo.cc.event.PackingListItemIconClickEvent;
import com.rallezo.cc.model.PackingListEntry;

import org.greenrobot.eventbus.EventBus;

/**
 * Packing list item view holder
 */
public class PackingListEntryViewHolder extends RecyclerView.ViewHolder {

    private ItemPackingListBinding binding;

    public static PackingListEntryViewHolder create(ViewGroup parent) {
        ItemPackingListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_packing_list, parent, false);

        return new PackingListEntryViewHolder(binding);
    }

    public PackingListEntryViewHolder(ItemPackingListBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.binding.setHandler(new Handler());
    }

    public void bind(PackingListEntry entry) {
        this.binding.setEntry(entry);
        // Flushed at once so the recycled row shows the new entry before it is next drawn.
        this.binding.executePendingBindings();
    }

    public class Handler {
        public void onClick(View view) {
            EventBus.getDefault().post(new PackingListItemClickEvent(binding.getEntry()));
        }

        /**
         * Gives the icon its own event type, so subscribers can tell an icon tap from a tap on the
         * rest of the row.
         */
        public void onIconClick(View view) {
            EventBus.getDefault().post(new PackingListItemIconClickEvent(binding.getEntry()));
        }
    }
}
