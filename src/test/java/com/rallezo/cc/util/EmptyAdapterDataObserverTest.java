/*
 * Checks EmptyAdapterDataObserver against a minimal adapter whose item count is the size of its
 * list. When the observer is attached to an empty adapter, the empty view is shown at once. Its
 * visibility then follows each insert, removal and full reload notification.
 */
package com.rallezo.cc.util;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // these rules need no App
public class EmptyAdapterDataObserverTest {

    /**
     * Only getItemCount matters here: the adapter is never attached to a RecyclerView, so no
     * holder is created or bound.
     */
    static class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The test changes this list and then sends the matching notify call itself; the adapter
         * never notifies on its own.
         */
        final List<String> items = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /** The entry lists show their empty view exactly while they hold no entries. */
    @Test
    public void emptyViewFollowsInsertsRemovalsAndReloads() {
        ListAdapter adapter = new ListAdapter();
        View emptyView = new View(RuntimeEnvironment.getApplication());
        // Starting at GONE shows that attach alone makes the view VISIBLE for an adapter that is
        // already empty, before any notification.
        emptyView.setVisibility(View.GONE);

        EmptyAdapterDataObserver.attach(adapter, emptyView);
        assertEquals(View.VISIBLE, emptyView.getVisibility());

        adapter.items.add("first");
        adapter.notifyItemInserted(0);
        assertEquals(View.GONE, emptyView.getVisibility());

        // Each change to items comes before its notify call, so any count read during the
        // notification is already the new one.
        adapter.items.clear();
        adapter.notifyItemRemoved(0);
        assertEquals(View.VISIBLE, emptyView.getVisibility());

        adapter.items.add("reloaded");
        // notifyDataSetChanged reaches observers through onChanged rather than the range
        // callbacks, so the reload path is checked separately from the inserts and removals.
        adapter.notifyDataSetChanged();
        assertEquals(View.GONE, emptyView.getVisibility());
    }
}
