/*
 * Renders one BabyMeasurementsEntry in an item_measurement_entry row, loads its photo through
 * GlideUtil and posts a BabyMeasurementEntryClickEvent on click. No separate field holds the
 * entry: the binding stores it, and both the photo load and the click handler read it back with
 * getEntry.
 */
package com.rallezo.cc.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ItemMeasurementEntryBinding;
import com.rallezo.cc.event.BabyMeasurementEntryClickEvent;
import com.rallezo.cc.model.BabyMeasurementsEntry;
import com.rallezo.cc.util.GlideUtil;

import org.greenrobot.eventbus.EventBus;

public class BabyMeasurementEntryCardViewHolder extends RecyclerView.ViewHolder {
	private ItemMeasurementEntryBinding binding;

	public static BabyMeasurementEntryCardViewHolder create(ViewGroup parent) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		ItemMeasurementEntryBinding binding =
				DataBindingUtil.inflate(layoutInflater, R.layout.item_measurement_entry, parent, false);
		return new BabyMeasurementEntryCardViewHolder(binding);
	}

	public BabyMeasurementEntryCardViewHolder(ItemMeasurementEntryBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
		this.binding.setHandler(new Handler());
	}

	public void bind(BabyMeasurementsEntry babyMeasurementsEntry) {
		binding.setEntry(babyMeasurementsEntry);
		binding.executePendingBindings();

		// Clearing the image first keeps a recycled row from showing the previous entry's photo
		// while the new load is pending.
		binding.image.setImageDrawable(null);
		// getEntry returns the entry set just above, and its photo path goes to the placeholder
		// loader.
		GlideUtil.loadImageWithPlaceholder(binding.getEntry().getPhotoPath(), binding.image);
	}

	public class Handler {

		public void onClick(View view) {
			// The event carries whatever entry the binding holds at click time, which is the one
			// from the latest bind.
			EventBus.getDefault().post(new BabyMeasurementEntryClickEvent(binding.getEntry()));
		}
	}
}
