/*
 * Shows one AppointmentEntry in an item_appointment row and posts an AppointmentEntryClickEvent
 * with that entry on the default EventBus when the row's handler is clicked. bind pushes the entry
 * into the binding and also keeps it in a field, which the inner handler reads at click time, so a
 * recycled holder reports the entry bound last.
 */
package com.rallezo.cc.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ItemAppointmentBinding;
import com.rallezo.cc.event.AppointmentEntryClickEvent;
import com.rallezo.cc.model.AppointmentEntry;

import org.greenrobot.eventbus.EventBus;

public class AppointmentEntryViewHolder extends RecyclerView.ViewHolder {
	private ItemAppointmentBinding binding;
	/**
	 * Set by bind and read by Handler.onClick; null until the first bind.
	 */
	private AppointmentEntry appointmentEntry;

	public static AppointmentEntryViewHolder create(ViewGroup parent) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		ItemAppointmentBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_appointment, parent, false);
		return new AppointmentEntryViewHolder(binding);
	}

	public AppointmentEntryViewHolder(ItemAppointmentBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
		this.binding.setHandler(new Handler());
	}

	public void bind(AppointmentEntry appointmentEntry) {
		this.appointmentEntry = appointmentEntry;
		binding.setAppointment(appointmentEntry);
		// Applies the binding at once so a recycled row does not show the previous appointment for
		// a frame.
		binding.executePendingBindings();
	}

	public class Handler {

		public void onClick(View view) {
			EventBus.getDefault().post(new AppointmentEntryClickEvent(appointmentEntry));
		}
	}
}
