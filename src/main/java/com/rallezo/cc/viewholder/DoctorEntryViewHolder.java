/*
 * Fills an item_doctor_card row from a DoctorEntry, loads the doctor's photo and posts a
 * DoctorEntryClickEvent with that entry on click. The entry lives only in the binding, and both
 * the photo load and the handler read it back from there with getDoctorEntry.
 */
package com.rallezo.cc.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ItemDoctorCardBinding;
import com.rallezo.cc.event.DoctorEntryClickEvent;
import com.rallezo.cc.model.DoctorEntry;
import com.rallezo.cc.util.GlideUtil;

import org.greenrobot.eventbus.EventBus;

public class DoctorEntryViewHolder extends RecyclerView.ViewHolder {
	private ItemDoctorCardBinding binding;

	public static DoctorEntryViewHolder create(ViewGroup parent) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		ItemDoctorCardBinding binding =
				DataBindingUtil.inflate(layoutInflater, R.layout.item_doctor_card, parent, false);
		return new DoctorEntryViewHolder(binding);
	}

	public DoctorEntryViewHolder(ItemDoctorCardBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
		this.binding.setHandler(new Handler());
	}

	public void bind(DoctorEntry doctorEntry) {
		// Blanks the name before binding, so a recycled card does not keep the previous doctor's
		// name if the binding leaves that text untouched.
		binding.nameText.setText("");
		binding.setDoctorEntry(doctorEntry);
		binding.executePendingBindings();

		// Cleared before loading so the old photo is not shown while the new one loads.
		binding.image.setImageDrawable(null);
		// getDoctorEntry returns the entry just set, so its photo path is the one loaded.
		GlideUtil.loadImageWithPlaceholder(binding.getDoctorEntry().getPhotoPath(), binding.image);
	}

	public class Handler {

		public void onClick(View view) {
			EventBus.getDefault().post(new DoctorEntryClickEvent(binding.getDoctorEntry()));
		}
	}
}
