/*
 * Lists search-result pages with an optional progress row after them. pages holds the results, and
 * showingProgress adds one row after the last page; view type 0 is a page and 1 is the progress
 * row. addPages appends and announces only the inserted range, while setPages and clearPages
 * replace the whole list and redraw every row.
 */
package com.rallezo.cc.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.rallezo.cc.model.api.Page;
import com.rallezo.cc.viewholder.PageResultViewHolder;
import com.rallezo.cc.viewholder.ProgressViewHolder;

import java.util.ArrayList;

public class SearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<Page> pages = new ArrayList<>();
    private boolean showingProgress;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case 0:
                return PageResultViewHolder.create(parent);
            case 1:
                return ProgressViewHolder.create(parent);
            default:
                throw new IllegalArgumentException("Unknown view type: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if(holder instanceof PageResultViewHolder) {
            ((PageResultViewHolder) holder).bind(pages.get(position));
        } else if (holder instanceof ProgressViewHolder) {
            ((ProgressViewHolder)holder).refresh();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any position past the last page is the progress row, so with 3 pages and progress shown,
        // position 3 gives type 1.
        if(position >= pages.size()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        return pages.size() + (showingProgress ? 1 : 0);
    }

    @Override
    public long getItemId(int position) {
        return pages.get(position).getId();
    }

    public void addPages(ArrayList<Page> pages) {
        this.pages.addAll(pages);
        // The start index is computed after addAll. With 10 existing pages and 5 added, the size
        // is 15, so rows 10 to 14 are reported as inserted.
        notifyItemRangeInserted(this.pages.size() - pages.size(), pages.size());
    }

    public void setPages(ArrayList<Page> pages) {
        this.pages.clear();
        this.pages.addAll(pages);
        notifyDataSetChanged();
    }

    public void clearPages() {
        pages.clear();
        notifyDataSetChanged();
    }

    public void showProgress() {

        // The guard means the row count reported to RecyclerView grows by one only once, however
        // often this is called.
        if(!isShowingProgress()) {
            showingProgress = true;
            // The progress row sits right after the last page, at index pages.size().
            notifyItemInserted(pages.size());
        }
    }

    public void hideProgress() {

        if(isShowingProgress()) {
            showingProgress = false;
            notifyItemRemoved(pages.size());
        }
    }

    public boolean isShowingProgress() {
        return showingProgress;
    }
}
