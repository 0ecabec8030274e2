/*
 * Holds a row that shows search progress and binds no model data. create inflates the progress
 * layout, and refresh only flushes pending binding changes so the row updates at once.
 */
package com.rallezo.cc.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ItemSearchProgressBinding;

/**
 * Progress view holder to display search progress
 */
public class ProgressViewHolder extends RecyclerView.ViewHolder {

    private ItemSearchProgressBinding binding;

    public static ProgressViewHolder create(ViewGroup parent) {
        ItemSearchProgressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_search_progress, parent, false);

        return new ProgressViewHolder(binding);
    }

    public ProgressViewHolder(ItemSearchProgressBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * No binding values are set here, so this only applies changes made to the binding elsewhere.
     */
    public void refresh() {
        binding.executePendingBindings();
    }
}
