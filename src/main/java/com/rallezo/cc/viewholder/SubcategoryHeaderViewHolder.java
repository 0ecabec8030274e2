/*
 * Inflates a header row for a subcategory and binds only a title string into it; it has no click
 * handling.
 */
package com.rallezo.cc.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ItemSubcategoryHeaderBinding;

/**
 * Subcategory header view holder
 */
public class SubcategoryHeaderViewHolder extends RecyclerView.ViewHolder {

    private ItemSubcategoryHeaderBinding binding;

    public static SubcategoryHeaderViewHolder create(ViewGroup parent) {
        ItemSubcategoryHeaderBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_subcategory_header, parent, false);

        return new SubcategoryHeaderViewHolder(binding);
    }

    public SubcategoryHeaderViewHolder(ItemSubcategoryHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(String title) {
        // Set and flushed at once, so a recycled header shows the new title when it is next drawn.
        this.binding.setTitle(title);
        this.binding.executePendingBindings();
    }
}
