package com.rallezo.cc.util;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.LinearLayoutManager;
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
public class InfiniteScrollListenerTest {

    private static final int LOADING = 99;

    /** Rows 100 px high; the last row is the loading row while {@code loadingRow} is set. */
    static class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        int rows;
        boolean loadingRow;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = new View(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemViewType(int position) {
            return loadingRow && position == rows ? LOADING : 0;
        }

        @Override
        public int getItemCount() {
            return rows + (loadingRow ? 1 : 0);
        }
    }

    private static void layOut(RecyclerView recyclerView) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 400, 1000);
    }

    /** Search results ask for one more page near the end, and only once per page that arrives. */
    @Test
    public void nextPageIsRequestedOnceNearTheEndWithoutCountingTheLoadingRow() {
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        LinearLayoutManager layoutManager = new LinearLayoutManager(RuntimeEnvironment.getApplication());
        recyclerView.setLayoutManager(layoutManager);
        RowAdapter adapter = new RowAdapter();
        adapter.rows = 20;
        recyclerView.setAdapter(adapter);
        final List<String> requests = new ArrayList<>();
        InfiniteScrollListener listener = new InfiniteScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                requests.add(page + "/" + totalItemsCount);
            }

            @Override
            public int getLoadingViewType() {
                return LOADING;
            }
        };

        layOut(recyclerView);
        // Rows 0..9 visible: 9 + 5 is not past 20, nothing is asked for.
        listener.onScrolled(recyclerView, 0, 0);
        assertEquals(0, requests.size());

        // The loading row appears and the list reaches its end: page 1 of the 20 real rows, once.
        adapter.loadingRow = true;
        adapter.notifyItemInserted(20);
        recyclerView.scrollToPosition(20);
        layOut(recyclerView);
        listener.onScrolled(recyclerView, 0, 100);
        listener.onScrolled(recyclerView, 0, 100);
        assertEquals("[1/20]", requests.toString());

        // Page 1 arrives: the next request waits for the end of the grown list.
        adapter.rows = 40;
        adapter.notifyItemRangeInserted(20, 20);
        layOut(recyclerView);
        listener.onScrolled(recyclerView, 0, 0);
        assertEquals("[1/20]", requests.toString());
        recyclerView.scrollToPosition(40);
        layOut(recyclerView);
        listener.onScrolled(recyclerView, 0, 100);
        assertEquals("[1/20, 2/40]", requests.toString());
    }
}
