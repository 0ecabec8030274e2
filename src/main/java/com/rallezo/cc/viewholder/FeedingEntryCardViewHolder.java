/*
 * Binds a FeedingEntry into an item_feeding_entry row and posts a FeedingEntryClickEvent with that
 * entry when the row is clicked. The entry is kept in a field after binding because the handler
 * reads it there at click time.
 */
package com.rallezo.cc.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ItemFeedingEntryBinding;
import com.rallezo.cc.event.FeedingEntryClickEvent;
import com.rallezo.cc.model.FeedingEntry;

import org.greenrobot.eventbus.EventBus;

public class FeedingEntryCardViewHolder extends RecyclerView.ViewHolder {
	private ItemFeedingEntryBinding binding;
	/**
	 * Null until bind runs; a click before that builds the event from null.
	 */
	private FeedingEntry feedingEntry;

	public static FeedingEntryCardViewHolder create(ViewGroup parent) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		ItemFeedingEntryBinding binding =
				DataBindingUtil.inflate(layoutInflater, R.layout.item_feeding_entry, parent, false);
		return new FeedingEntryCardViewHolder(binding);
	}

	public FeedingEntryCardViewHolder(ItemFeedingEntryBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
		this.binding.setHandler(new Handler());
	}

	public void bind(FeedingEntry feedingEntry) {
		binding.setFeedingEntry(feedingEntry);
		// Forces the binding now so the row shows the new entry before it is drawn.
		binding.executePendingBindings();

		this.feedingEntry = feedingEntry;
	}

	public class Handler {

		public void onClick(View view) {
			EventBus.getDefault().post(new FeedingEntryClickEvent(feedingEntry));
		}
	}
}
