/*
 * Puts a single profile header row in front of the rows of the inherited MixedTypeAdapter.
 * Position 0 is always the header, and every other position is shifted down by one before it is
 * passed to the superclass, so position 3 here becomes superclass position 2.
 */
package com.rallezo.cc.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.rallezo.cc.model.Profile;
import com.rallezo.cc.viewholder.ProfileHeaderViewHolder;

public class ProfileAdapter extends MixedTypeAdapter {

    public static final int TYPE_PROFILE = 0;

    private Profile profile;

    public ProfileAdapter(Profile profile) {
        super();
        this.profile = profile;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_PROFILE:
                return ProfileHeaderViewHolder.create(parent);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if(holder instanceof ProfileHeaderViewHolder) {
            ((ProfileHeaderViewHolder)holder).bind(profile);
        } else {
            super.onBindViewHolder(holder, position - 1);
        }
    }

    @Override
    public long getItemId(int position) {

        if(position == 0) {
            // The header has no backing item, so it gets the fixed id -1.
            return -1;
        } else {
            return super.getItemId(position - 1);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty items list still yields a count of 1.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0) {
            return TYPE_PROFILE;
        } else {
            return super.getItemViewType(position - 1);
        }
    }
}
