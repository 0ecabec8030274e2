/*
 * Shows a ContractionsEntry in an item_contractions_entry row and posts a
 * ContractionsEntryClickEvent with it when clicked. bind updates the binding first and then the
 * field that the inner handler reads, so a click reports the entry from the latest bind.
 */
package com.rallezo.cc.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ItemContractionsEntryBinding;
import com.rallezo.cc.event.ContractionsEntryClickEvent;
import com.rallezo.cc.model.ContractionsEntry;

import org.greenrobot.eventbus.EventBus;

public class ContractionEntryCardViewHolder extends RecyclerView.ViewHolder {
	private ItemContractionsEntryBinding binding;
	/**
	 * Holds the entry from the last bind for the click handler; null before the first bind.
	 */
	private ContractionsEntry contractionsEntry;

	public static ContractionEntryCardViewHolder create(ViewGroup parent) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		ItemContractionsEntryBinding binding =
				DataBindingUtil.inflate(layoutInflater, R.layout.item_contractions_entry, parent, false);
		return new ContractionEntryCardViewHolder(binding);
	}

	public ContractionEntryCardViewHolder(ItemContractionsEntryBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
		this.binding.setHandler(new Handler());
	}

	public void bind(ContractionsEntry contractionsEntry) {
		binding.setContractionsEntry(contractionsEntry);
		binding.executePendingBindings();

		this.contractionsEntry = contractionsEntry;
	}

	public class Handler {

		public void onClick(View view) {
			// Posts the field rather than the binding's variable; both were set from the same bind
			// argument.
			EventBus.getDefault().post(new ContractionsEntryClickEvent(contractionsEntry));
		}
	}
}
