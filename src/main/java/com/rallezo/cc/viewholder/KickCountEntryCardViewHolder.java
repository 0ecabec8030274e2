/*
 * Renders one kick count entry card through data binding and reports taps as a
 * KickCountEntryClickEvent on the default EventBus. The constructor wires a Handler into the
 * layout. bind applies the entry at once and keeps it in a field that the handler reads when the
 * row is clicked.
 */
package com.rallezo.cc.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ItemKicksEntryBinding;
import com.rallezo.cc.event.KickCountEntryClickEvent;
import com.rallezo.cc.model.KickCountEntry;

import org.greenrobot.eventbus.EventBus;

/**
 * Card for displaying kick count entries
 */
public class KickCountEntryCardViewHolder extends RecyclerView.ViewHolder {

    private ItemKicksEntryBinding binding;
    /**
     * Set at the end of bind and null until then.
     */
    private KickCountEntry entry;

    public static KickCountEntryCardViewHolder create(ViewGroup parent) {
        ItemKicksEntryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_kicks_entry, parent, false);

        return new KickCountEntryCardViewHolder(binding);
    }

    public KickCountEntryCardViewHolder(ItemKicksEntryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.binding.setHandler(new Handler());
    }

    public void bind(KickCountEntry entry) {
        this.binding.setKickCountEntry(entry);
        this.binding.executePendingBindings();
        this.entry = entry;
    }

    public class Handler {
        public void onClick(View view) {
            // Posts the entry from the latest bind, so a recycled row reports its current item
            // rather than the one it was created for.
            EventBus.getDefault().post(new KickCountEntryClickEvent(entry));
        }
    }
}
