/*
 * Shows the profile header row with two actions, adding a due date and adding the last cycle date,
 * each posted as its own event on the default EventBus. bind only pushes the profile into the
 * layout. The handler ignores the bound profile and the tapped view, so both events carry no data.
 */
package com.rallezo.cc.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ItemProfileHeaderBinding;
import com.rallezo.cc.event.AddDueDateClickEvent;
import com.rallezo.cc.event.AddLastCycleDateClickEvent;
import com.rallezo.cc.model.Profile;

import org.greenrobot.eventbus.EventBus;

/**
 * Profile header view holder
 */
public class ProfileHeaderViewHolder extends RecyclerView.ViewHolder {

    private ItemProfileHeaderBinding binding;

    public static ProfileHeaderViewHolder create(ViewGroup parent) {
        ItemProfileHeaderBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_profile_header, parent, false);

        return new ProfileHeaderViewHolder(binding);
    }

    public ProfileHeaderViewHolder(ItemProfileHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.binding.setHandler(new Handler());
    }

    public void bind(Profile profile) {
        binding.setProfile(profile);
        binding.executePendingBindings();
    }

    public class Handler {
        /**
         * Posts a new empty event on every tap.
         */
        public void onAddDueDateClick(View view) {
            EventBus.getDefault().post(new AddDueDateClickEvent());
        }

        public void onAddLastCycleDateClick(View view) {
            EventBus.getDefault().post(new AddLastCycleDateClickEvent());
        }
    }
}
