/*
 * Builds and fills a RecyclerView row for one immunization entry through data binding, and turns
 * taps on the row into an ImmunizationClickEvent on the default EventBus. create inflates the
 * layout without attaching it and the constructor hands a Handler to the binding. bind stores the
 * entry that the handler later posts, so a tap reports whichever entry was bound last.
 */
package com.rallezo.cc.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ItemImmunizationRecordBinding;
import com.rallezo.cc.event.ImmunizationClickEvent;
import com.rallezo.cc.model.ImmunizationEntry;

import org.greenrobot.eventbus.EventBus;

/**
 * Immunization entry card view holder
 */
public class ImmunizationEntryViewHolder extends RecyclerView.ViewHolder {

    private ItemImmunizationRecordBinding binding;
    /**
     * Read by the Handler when the row is tapped; it stays null until the first bind call.
     */
    private ImmunizationEntry entry;

    public static ImmunizationEntryViewHolder create(ViewGroup parent) {
        ItemImmunizationRecordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_immunization_record, parent, false);

        return new ImmunizationEntryViewHolder(binding);
    }

    public ImmunizationEntryViewHolder(ItemImmunizationRecordBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.binding.setHandler(new Handler());
    }

    public void bind(ImmunizationEntry entry) {
        this.entry = entry;
        this.binding.setImmunizationEntry(entry);
        // Applies the new values at once rather than on the next frame, so a recycled row does not
        // briefly show the previous entry.
        this.binding.executePendingBindings();
    }

    public class Handler {
        public void onClick(View view) {
            EventBus.getDefault().post(new ImmunizationClickEvent(entry));
        }
    }
}
