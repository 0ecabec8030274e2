package com.rallezo.cc.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.rallezo.cc.model.api.MenuItem;
import com.rallezo.cc.viewholder.RelatedMenuItemViewHolder;

import java.util.ArrayList;

/**
 * <p>{@link RecyclerView.Adapter} to bind and manage instances of {@link RelatedMenuItemViewHolder}s.</p>
 */
public class RelatedMenuItemAdapter extends RecyclerView.Adapter {

    // array of items to show
    private ArrayList<MenuItem> items;

    /**
     * <p>Non-parametric constructor. Instantiates internal list to empty {@link ArrayList}.</p>
     */
    public RelatedMenuItemAdapter() {

        // Delegates so both constructors go through the same null check.
        this(new ArrayList<MenuItem>());

    }

    /**
     * <p>Parametric constructor. Accepts the {@link ArrayList} to internally maintain.</p>
     *
     * @param items  the {@link ArrayList} to internally maintain
     */
    public RelatedMenuItemAdapter(ArrayList<MenuItem> items) {

        // init instance fields
        this.items = (items == null) ? new ArrayList<MenuItem>() : items;

    }

    /**
     * <p>Assembles a {@link RelatedMenuItemViewHolder}</p>
     *
     * @param parent  the {@link ViewGroup} into which the {@link android.view.View}s will be
     *                added after they are bound to {@link MenuItem}s.
     * @param viewType not used.
     *
     * @return the constructed {@link RelatedMenuItemViewHolder}.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Delegates to a public method, so holders can also be created and bound outside
        // RecyclerView's callbacks.
        return createItemViewHolder(parent, viewType);

    }

    /**
     * <p>Binds a {@link RelatedMenuItemViewHolder} instance to the {@link MenuItem} at
     * <code>position</code> in the internal {@link ArrayList}.</p>
     *
     * @param holder  the {@link RelatedMenuItemViewHolder} to bind.
     * @param position  position in the internal {@link ArrayList}.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds only because onCreateViewHolder never creates any other holder type.
        bindItem((RelatedMenuItemViewHolder)holder, position);

    }

    /**
     * <p>Assembles a {@link RelatedMenuItemViewHolder}</p>
     *
     * @param parent  the {@link ViewGroup} into which the {@link android.view.View}s will be
     *                added after they are bound to {@link MenuItem}s.
     * @param viewType not used.
     *
     * @return the constructed {@link RelatedMenuItemViewHolder}.
     */
    public RelatedMenuItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        // create the view holder
        return RelatedMenuItemViewHolder.create(parent);

    }

    /**
     * <p>Binds a {@link RelatedMenuItemViewHolder} instance to the {@link MenuItem} at
     * <code>position</code> in the internal {@link ArrayList}.</p>
     *
     * @param holder  the {@link RelatedMenuItemViewHolder} to bind.
     * @param position  position in the internal {@link ArrayList}.
     */
    public void bindItem(RelatedMenuItemViewHolder holder, int position) {

        // bind item to this ViewHolder
        holder.bind(items.get(position));

    }

    /**
     * <p>Retrieves the number of {@link MenuItem} that this object maintains.</p>
     *
     * @return the number of {@link MenuItem} that this object maintains
     */
    @Override
    public int getItemCount() {

        // The list given to the constructor is kept by reference, not copied. The caller's later
        // changes show up here, but only after the caller notifies this adapter.
        return items.size();

    }

}
