/*
 * Shows MenuItems in a RecyclerView, starting empty and growing only through addItems; each row is
 * a CategoryMenuItemViewHolder and uses the item's menu id as its stable id.
 */
package com.rallezo.cc.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.rallezo.cc.model.api.MenuItem;
import com.rallezo.cc.viewholder.CategoryMenuItemViewHolder;

import java.util.ArrayList;
import java.util.Collection;

public class CategoryMenuItemAdapter extends RecyclerView.Adapter {

    private ArrayList<MenuItem> menuItems;

    public CategoryMenuItemAdapter() {
        menuItems = new ArrayList<>();
        // Stable ids mean getItemId must give a distinct id per item; items that share a menu id
        // would be treated as the same row.
        setHasStableIds(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((CategoryMenuItemViewHolder) holder, position);
    }

    /**
     * onCreateViewHolder and onBindViewHolder delegate to these public hooks, so a subclass can
     * override them.
     */
    public CategoryMenuItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return CategoryMenuItemViewHolder.create(parent);
    }

    public void bindItem(CategoryMenuItemViewHolder holder, int position) {
        holder.bind(menuItems.get(position));
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    @Override
    public long getItemId(int position) {
        return menuItems.get(position).getMenuItemId();
    }

    public void addItems(Collection<MenuItem> items) {
        // The old size is taken before appending so that the notified range covers only the new
        // rows: three existing items plus two added notify an insert of two rows starting at
        // position 3.
        int start = menuItems.size();
        menuItems.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }
}
