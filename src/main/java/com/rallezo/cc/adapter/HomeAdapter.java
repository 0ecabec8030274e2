/*
 * Adds a header row at position 0 in front of the MixedTypeAdapter list. Every other position is
 * shifted down by one before it goes to the superclass for view type, id and binding, so list item
 * n appears at row n+1. The header shows the profile, the first BabyMeasurementsEntry in the list
 * and whether the first list item is an Entry, and setProfile rebinds only that row.
 */
package com.rallezo.cc.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.rallezo.cc.model.BabyMeasurementsEntry;
import com.rallezo.cc.model.Entry;
import com.rallezo.cc.model.Profile;
import com.rallezo.cc.viewholder.HomeHeaderViewHolder;

public class HomeAdapter extends MixedTypeAdapter {
    private Profile profile;
    private ViewGroup parent;

    public HomeAdapter(Profile profile) {
        this.profile = profile;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.parent = parent;
        switch (viewType) {
            // View type 0 is free because the MixedTypeAdapter constants run from 1 to 7.
            case 0:
                return HomeHeaderViewHolder.create(parent);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HomeHeaderViewHolder) {
            ((HomeHeaderViewHolder) holder).bind(profile, findMeasurementsEntry(), !items.isEmpty() && items.get(0) instanceof Entry);
        } else {
            super.onBindViewHolder(holder, position - 1);
        }
    }

    @Override
    public long getItemId(int position) {
        // The header gets the fixed id -1, which is the value of RecyclerView.NO_ID.
        return position == 0 ? -1 : super.getItemId(position - 1);
    }

    @Override
    public int getItemCount() {
        // The header row is always present, so an empty list still gives one row.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : super.getItemViewType(position - 1);
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
        notifyItemChanged(0);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // The holder is found only if position 0 currently has a bound view; otherwise nothing is
        // stopped.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(0);
        if (holder instanceof HomeHeaderViewHolder) {
            ((HomeHeaderViewHolder) holder).stopRefreshing();
        }
    }

    /**
     * Returns the first match in list order, or null when the list holds none.
     */
    private BabyMeasurementsEntry findMeasurementsEntry() {
        for (Object o : items) {
            if (o instanceof BabyMeasurementsEntry) {
                return (BabyMeasurementsEntry) o;
            }
        }
        return null;
    }
}
