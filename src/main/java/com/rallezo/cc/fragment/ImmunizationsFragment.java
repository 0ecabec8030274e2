/*
 * Shows ImmunizationEntry results from Realm in a RecyclerView. The results come from a query
 * built around the "is_recommended" flag that newInstance stores in the arguments. onCreateView
 * builds the results, then attaches a divider, a linear layout manager, an adapter over the
 * results and an observer tied to an empty view.
 */
package com.rallezo.cc.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallezo.cc.R;
import com.rallezo.cc.adapter.RealmEntryAdapter;
import com.rallezo.cc.databinding.FragmentImmunizationsBinding;
import com.rallezo.cc.model.ImmunizationEntry;
import com.rallezo.cc.util.EmptyAdapterDataObserver;
import com.dgreenhalgh.android.simpleitemdecoration.linear.DividerItemDecoration;

import io.realm.RealmResults;
import io.realm.Sort;

public class ImmunizationsFragment extends BaseFragment {
  private FragmentImmunizationsBinding binding;

  public static ImmunizationsFragment newInstance(boolean isRecommended) {
    Bundle args = new Bundle();
    args.putBoolean("is_recommended", isRecommended);

    ImmunizationsFragment fragment = new ImmunizationsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_immunizations, container, false);

    Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.divider);

    RealmResults<ImmunizationEntry> entries;

    // Both branches pass the same "mIsRecommended" value. They differ only in their last call: the
    // recommended branch passes no arguments, and the other passes "mEntryDate" with
    // Sort.DESCENDING.
    if (isRecommended()) {
      entries = getRealm().b(ImmunizationEntry.class)
          .a("mIsRecommended", isRecommended())
          .a();
    } else {
      entries = getRealm().b(ImmunizationEntry.class)
          .a("mIsRecommended", isRecommended())
          .a("mEntryDate", Sort.DESCENDING);
    }


    binding.recyclerView.addItemDecoration(new DividerItemDecoration(divider));
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    binding.recyclerView.setAdapter(new RealmEntryAdapter<ImmunizationEntry>(getContext(), entries));
    // This must come after setAdapter, because it reads the adapter back from the RecyclerView and
    // links it to binding.emptyView.
    EmptyAdapterDataObserver.attach(binding.recyclerView.getAdapter(), binding.emptyView);

    return binding.getRoot();
  }

  /**
   * Reads the arguments each time it is called, so like the query above it needs the bundle set by
   * newInstance.
   */
  public boolean isRecommended() {
    return getArguments().getBoolean("is_recommended");
  }
}
