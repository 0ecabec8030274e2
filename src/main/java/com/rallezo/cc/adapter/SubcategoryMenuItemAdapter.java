/*
 * Shows a list of menu items under an optional header row. headerCount() is 1 when a header string
 * was given and 0 when it is null, and every position-to-item lookup subtracts it. With a header,
 * position 1 is the first item; without one, position 0 is. Stable ids come from each item's menu
 * item id, with -1 for the header.
 */
package com.rallezo.cc.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.rallezo.cc.model.api.MenuItem;
import com.rallezo.cc.viewholder.SubcategoryHeaderViewHolder;
import com.rallezo.cc.viewholder.SubcategoryMenuItemViewHolder;

import java.util.ArrayList;

public class SubcategoryMenuItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEADER = 0, TYPE_MENUITEM = 1;

    private ArrayList<MenuItem> items;
    private String header;

    public SubcategoryMenuItemAdapter(String header) {
        this(new ArrayList<MenuItem>(), header);
    }

    public SubcategoryMenuItemAdapter(ArrayList<MenuItem> items, String header) {
        this.items = items;
        this.header = header;

        // Set in the constructor because RecyclerView rejects this change once observers are
        // registered. Stable ids let rows be matched by getItemId across notifyDataSetChanged.
        setHasStableIds(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case TYPE_HEADER:
                return SubcategoryHeaderViewHolder.create(parent);
            case TYPE_MENUITEM:
                return SubcategoryMenuItemViewHolder.create(parent);
            default:
                throw new IllegalArgumentException("Invalid view type: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if(holder instanceof SubcategoryMenuItemViewHolder) {
            ((SubcategoryMenuItemViewHolder) holder).bind(items.get(position - headerCount()));
        } else if(holder instanceof SubcategoryHeaderViewHolder) {
            ((SubcategoryHeaderViewHolder)holder).bind(header);
        }
    }

    @Override
    public int getItemCount() {
        return items.size() + headerCount();
    }

    @Override
    public int getItemViewType(int position) {
        // With a header, only position 0 is TYPE_HEADER. With none, headerCount() - 1 is -1, so no
        // position qualifies.
        return position <= headerCount() - 1 ? TYPE_HEADER : TYPE_MENUITEM;
    }

    @Override
    public long getItemId(int position) {
        // the header row sits before the items and gets its own id
        if(position < headerCount()) {
            return -1;
        }
        return items.get(position - headerCount()).getMenuItemId();
    }

    public int headerCount() {
        return header == null ? 0 : 1;
    }

    public void setItems(ArrayList<MenuItem> items) {
        // Copies into the existing list instead of replacing the reference, then redraws every
        // row.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
