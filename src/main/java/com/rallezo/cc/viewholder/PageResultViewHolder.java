/*
 * Displays one Page result in a data-bound row and posts a PageClickEvent for it on the default
 * EventBus when tapped. create inflates the layout without attaching it, leaving that to the
 * RecyclerView, the constructor installs the click Handler, and bind applies the page at once.
 */
package com.rallezo.cc.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ItemPageResultBinding;
import com.rallezo.cc.event.PageClickEvent;
import com.rallezo.cc.model.api.Page;

import org.greenrobot.eventbus.EventBus;

/**
 * Page result view holder
 */
public class PageResultViewHolder extends RecyclerView.ViewHolder {

    private ItemPageResultBinding binding;

    public static PageResultViewHolder create(ViewGroup parent) {
        ItemPageResultBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_page_result, parent, false);

        return new PageResultViewHolder(binding);
    }

    public PageResultViewHolder(ItemPageResultBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.binding.setHandler(new Handler());
    }

    public void bind(Page page) {
        this.binding.setPage(page);
        this.binding.executePendingBindings();
    }

    public class Handler {
        public void onClick(View view) {
            // The page comes from the binding at click time, so it matches the most recent bind.
            EventBus.getDefault().post(new PageClickEvent(binding.getPage()));
        }
    }
}
