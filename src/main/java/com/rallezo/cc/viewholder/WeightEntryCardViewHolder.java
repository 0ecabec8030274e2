/*
 * Shows one weight entry card and reports taps as a WeightEntryClickEvent on the default EventBus.
 * The constructor attaches the Handler, and bind applies the entry to the layout right away and
 * saves it in a field that the handler posts.
 */
package com.rallezo.cc.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ItemWeightEntryBinding;
import com.rallezo.cc.event.WeightEntryClickEvent;
import com.rallezo.cc.model.WeightEntry;

import org.greenrobot.eventbus.EventBus;

/**
 * Weight entry card view holder
 */
public class WeightEntryCardViewHolder extends RecyclerView.ViewHolder {

    private ItemWeightEntryBinding binding;
    /**
     * Null until bind runs and replaced on each bind, so a reused row posts its current entry.
     */
    private WeightEntry entry;

    public static WeightEntryCardViewHolder create(ViewGroup parent) {
        ItemWeightEntryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_weight_entry, parent, false);

        return new WeightEntryCardViewHolder(binding);
    }

    public WeightEntryCardViewHolder(ItemWeightEntryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.binding.setHandler(new Handler());
    }

    public void bind(WeightEntry entry) {
        this.binding.setWeightEntry(entry);
        this.binding.executePendingBindings();
        this.entry = entry;
    }

    public class Handler {
        public void onClick(View view) {
            EventBus.getDefault().post(new WeightEntryClickEvent(entry));
        }
    }
}
