/*
 * Shows a mixed list of journal, kick count, baby measurement, weight, feeding and contraction
 * entries, plus menu items, in one RecyclerView. getViewType maps an item's class to a type
 * constant, onCreateViewHolder maps that constant to a view holder, and onBindViewHolder picks the
 * cast from the holder's class, so adding a new kind of item means changing all three. Stable ids
 * come from an entry's UUID or a menu item's id. HomeAdapter extends this class and reads items
 * directly.
 */
package com.rallezo.cc.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.rallezo.cc.model.BabyMeasurementsEntry;
import com.rallezo.cc.model.ContractionsEntry;
import com.rallezo.cc.model.Entry;
import com.rallezo.cc.model.FeedingEntry;
import com.rallezo.cc.model.JournalEntry;
import com.rallezo.cc.model.KickCountEntry;
import com.rallezo.cc.model.WeightEntry;
import com.rallezo.cc.model.api.MenuItem;
import com.rallezo.cc.viewholder.BabyMeasurementEntryCardViewHolder;
import com.rallezo.cc.viewholder.CategoryMenuItemViewHolder;
import com.rallezo.cc.viewholder.ContractionEntryCardViewHolder;
import com.rallezo.cc.viewholder.FeedingEntryCardViewHolder;
import com.rallezo.cc.viewholder.JournalEntryCardViewHolder;
import com.rallezo.cc.viewholder.KickCountEntryCardViewHolder;
import com.rallezo.cc.viewholder.WeightEntryCardViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;

public class MixedTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constants use 1 to 7 and leave 0 free, which HomeAdapter takes for its header row.
     */
    static final int
            TYPE_JOURNAL = 4,
            TYPE_KICK_COUNT = 5,
            TYPE_BABY_MEASUREMENT = 1,
            TYPE_WEIGHT_MEASUREMENT = 6,
            TYPE_FEEDING = 3,
            TYPE_CONTRACTION = 2,
            TYPE_CATEGORY = 7;

    /**
     * This field is package-private, so HomeAdapter in the same package can read the list.
     */
    ArrayList<Object> items = new ArrayList<>();

    public MixedTypeAdapter() {
        setHasStableIds(true);
    }

    /**
     * The collection is raw and its elements are not checked here; an element whose class
     * getViewType does not know throws only when its row's type is asked for. A null argument just
     * empties the list. Nothing tracks what changed, so the whole list is refreshed.
     */
    public void setItems(Collection items) {
        this.items.clear();
        if (items != null) {
            //noinspection unchecked
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_JOURNAL:
                return JournalEntryCardViewHolder.create(parent);
            case TYPE_KICK_COUNT:
                return KickCountEntryCardViewHolder.create(parent);
            case TYPE_BABY_MEASUREMENT:
                return BabyMeasurementEntryCardViewHolder.create(parent);
            case TYPE_WEIGHT_MEASUREMENT:
                return WeightEntryCardViewHolder.create(parent);
            case TYPE_FEEDING:
                return FeedingEntryCardViewHolder.create(parent);
            case TYPE_CONTRACTION:
                return ContractionEntryCardViewHolder.create(parent);
            case TYPE_CATEGORY:
                return CategoryMenuItemViewHolder.create(parent);
            default:
                throw new IllegalArgumentException("Unknown viewType: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class decides the cast, so the item at this position must be the type its
        // view type promised; a mismatch throws ClassCastException.
        if (holder instanceof JournalEntryCardViewHolder) {
            ((JournalEntryCardViewHolder) holder).bind((JournalEntry) items.get(position));
        } else if (holder instanceof KickCountEntryCardViewHolder) {
            ((KickCountEntryCardViewHolder) holder).bind((KickCountEntry) items.get(position));
        } else if (holder instanceof BabyMeasurementEntryCardViewHolder) {
            ((BabyMeasurementEntryCardViewHolder) holder).bind((BabyMeasurementsEntry) items.get(position));
        } else if (holder instanceof WeightEntryCardViewHolder) {
            ((WeightEntryCardViewHolder) holder).bind((WeightEntry) items.get(position));
        } else if (holder instanceof FeedingEntryCardViewHolder) {
            ((FeedingEntryCardViewHolder) holder).bind((FeedingEntry) items.get(position));
        } else if (holder instanceof ContractionEntryCardViewHolder) {
            ((ContractionEntryCardViewHolder) holder).bind((ContractionsEntry) items.get(position));
        } else if (holder instanceof CategoryMenuItemViewHolder) {
            ((CategoryMenuItemViewHolder) holder).bind((MenuItem) items.get(position));
        } else {
            throw new IllegalArgumentException("No idea how to bind this view holder");
        }
    }

    @Override
    public long getItemId(int position) {
        Object item = items.get(position);
        if (item instanceof Entry) {
            // UUID.fromString throws IllegalArgumentException on a malformed string. Only the
            // upper 64 bits become the id, so ids stay distinct only while the entries' UUIDs
            // differ in that half.
            return UUID.fromString(((Entry) item).getUuid()).getMostSignificantBits();
        } else if (item instanceof MenuItem) {
            return ((MenuItem) item).getMenuItemId();
        } else {
            // Items that are neither entries nor menu items get RecyclerView.NO_ID.
            return RecyclerView.NO_ID;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(items.get(position));
    }

    /**
     * The first matching check wins, so a class that extends another class in this chain must be
     * tested before it.
     */
    private int getViewType(Object o) {
        if (o instanceof JournalEntry) {
            return TYPE_JOURNAL;
        } else if (o instanceof KickCountEntry) {
            return TYPE_KICK_COUNT;
        } else if (o instanceof BabyMeasurementsEntry) {
            return TYPE_BABY_MEASUREMENT;
        } else if (o instanceof WeightEntry) {
            return TYPE_WEIGHT_MEASUREMENT;
        } else if (o instanceof FeedingEntry) {
            return TYPE_FEEDING;
        } else if (o instanceof ContractionsEntry) {
            return TYPE_CONTRACTION;
        } else if (o instanceof MenuItem) {
            return TYPE_CATEGORY;
        } else {
            // Thrown for any item outside the seven handled classes, including null, since
            // instanceof is false for null.
            throw new IllegalArgumentException("Entry has a type unknown to MixedTypeAdapter");
        }
    }
}
