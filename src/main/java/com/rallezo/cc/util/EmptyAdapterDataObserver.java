package com.rallezo.cc.util;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Observes a {@link RecyclerView.Adapter} and shows the given empty view while the adapter
 * has no items, hiding it otherwise. Every observed change invokes
 * {@link EmptyAdapterDataObserver#updateVisibility()}.
 */
public class EmptyAdapterDataObserver extends RecyclerView.AdapterDataObserver {
    private View emptyView;
    private RecyclerView.Adapter adapter;

    /**
     * Hooks up the data observer to the RecyclerView's adapter provided
     * @param adapter The adapter to link
     * @param emptyView The empty placeholder for when data is empty
     */
    public static void attach(RecyclerView.Adapter adapter, View emptyView) {
        adapter.registerAdapterDataObserver(new EmptyAdapterDataObserver(adapter, emptyView));
    }

    private EmptyAdapterDataObserver(RecyclerView.Adapter adapter, View emptyView) {
        this.emptyView = emptyView;
        this.adapter = adapter;
        // The observer only hears about later changes, so the initial state is set here.
        updateVisibility();
    }

    /**
     * Invokes {@link EmptyAdapterDataObserver#updateVisibility()}.
     */
    @Override
    public void onChanged() {
        updateVisibility();
    }
    /**
     * Invokes {@link EmptyAdapterDataObserver#updateVisibility()}.
     */
    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        updateVisibility();
    }
    /**
     * Invokes {@link EmptyAdapterDataObserver#updateVisibility()}.
     */
    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        updateVisibility();
    }

    void updateVisibility() {
        // Zero shows the empty view. Any other value uses GONE rather than INVISIBLE, so the empty
        // view also takes no layout space.
        int visibility = adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE;
        emptyView.setVisibility(visibility);
    }
}
