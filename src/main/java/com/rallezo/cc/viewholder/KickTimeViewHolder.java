/*
 * Fills a row showing one kick from a kick count entry, with no click handling. bind takes the
 * kick, its position and the owning entry, and passes the entry's creation time to the layout as a
 * millisecond timestamp.
 */
package com.rallezo.cc.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ItemKickTimeBinding;
import com.rallezo.cc.model.Kick;
import com.rallezo.cc.model.KickCountEntry;

/**
 * Kick entry time view holder
 */
public class KickTimeViewHolder extends RecyclerView.ViewHolder {

    private ItemKickTimeBinding binding;

    public static KickTimeViewHolder create(ViewGroup parent) {
        ItemKickTimeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_kick_time, parent, false);

        return new KickTimeViewHolder(binding);
    }

    public KickTimeViewHolder(ItemKickTimeBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Kick kick, KickCountEntry entry, int kickPosition) {
        binding.setKick(kick);
        binding.setKickIndex(kickPosition);
        // The timestamp comes from the owning entry, not from the kick, so every kick row of one
        // entry gets the same value; entry and its creation date must be non-null here.
        binding.setTimestamp(entry.getCreatedAt().getTime());

        binding.executePendingBindings();
    }

}
