/*
 * Renders one subcategory menu item through data binding and posts a MenuItemClickEvent on the
 * default EventBus when tapped. The item is read back from the binding at click time, and only the
 * name view travels with it in the event.
 */
package com.rallezo.cc.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ItemSubcategoryMenuItemBinding;
import com.rallezo.cc.event.MenuItemClickEvent;
import com.rallezo.cc.model.api.MenuItem;

import org.greenrobot.eventbus.EventBus;

/**
 * Subcategory menu item view holder
 */
public class SubcategoryMenuItemViewHolder extends RecyclerView.ViewHolder {

    private ItemSubcategoryMenuItemBinding binding;

    public static SubcategoryMenuItemViewHolder create(ViewGroup parent) {
        ItemSubcategoryMenuItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_subcategory_menu_item, parent, false);

        return new SubcategoryMenuItemViewHolder(binding);
    }

    public SubcategoryMenuItemViewHolder(ItemSubcategoryMenuItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.binding.setHandler(new Handler());
    }

    public void bind(MenuItem menuItem) {
        this.binding.setMenuItem(menuItem);
        this.binding.executePendingBindings();
    }

    public class Handler {
        public void onClick(View view) {
            // Passes null in the image view slot, so subscribers receive no image view from this
            // row, unlike the related-article row.
            EventBus.getDefault().post(new MenuItemClickEvent(binding.getMenuItem(), null, binding.nameView));
        }
    }
}
