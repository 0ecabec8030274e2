/*
 * Shows a live Realm collection of entries in a RecyclerView, with one card layout for each
 * concrete entry subclass. getItemViewType maps the entry at a position to a TYPE_ constant, and
 * onCreateViewHolder turns that constant into the matching view holder. onBindViewHolder then
 * matches the holder's class back to the entry class and casts the item at that position. These
 * three mappings must stay in step: a new entry type needs a constant, a creation case, a bind
 * branch and a viewTypeOf branch, or an IllegalArgumentException is thrown.
 */
package com.rallezo.cc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.rallezo.cc.model.AppointmentEntry;
import com.rallezo.cc.model.BabyMeasurementsEntry;
import com.rallezo.cc.model.ContractionsEntry;
import com.rallezo.cc.model.DoctorEntry;
import com.rallezo.cc.model.Entry;
import com.rallezo.cc.model.FeedingEntry;
import com.rallezo.cc.model.ImmunizationEntry;
import com.rallezo.cc.model.JournalEntry;
import com.rallezo.cc.model.KickCountEntry;
import com.rallezo.cc.model.PackingListEntry;
import com.rallezo.cc.model.WeightEntry;
import com.rallezo.cc.viewholder.AppointmentEntryViewHolder;
import com.rallezo.cc.viewholder.BabyMeasurementEntryCardViewHolder;
import com.rallezo.cc.viewholder.ContractionEntryCardViewHolder;
import com.rallezo.cc.viewholder.DoctorEntryViewHolder;
import com.rallezo.cc.viewholder.FeedingEntryCardViewHolder;
import com.rallezo.cc.viewholder.ImmunizationEntryViewHolder;
import com.rallezo.cc.viewholder.JournalEntryCardViewHolder;
import com.rallezo.cc.viewholder.KickCountEntryCardViewHolder;
import com.rallezo.cc.viewholder.PackingListEntryViewHolder;
import com.rallezo.cc.viewholder.WeightEntryCardViewHolder;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class RealmEntryAdapter<E extends Entry> extends RealmRecyclerViewAdapter<E, RecyclerView.ViewHolder> {

    /**
     * Each value must be distinct, because RecyclerView recycles holders by view type, so two
     * entry classes sharing a value would be handed each other's holders.
     */
    public static final int TYPE_JOURNAL_ENTRY = 1;
    public static final int TYPE_KICK_COUNT_ENTRY = 2;
    public static final int TYPE_BABY_MEASUREMENTS_ENTRY = 3;
    public static final int TYPE_WEIGHT_ENTRY = 4;
    public static final int TYPE_FEEDING_ENTRY = 5;
    public static final int TYPE_CONTRACTION_ENTRY = 6;
    public static final int TYPE_PACKING_LIST_ENTRY = 7;
    public static final int TYPE_IMMUNIZATION_ENTRY = 8;
    public static final int TYPE_APPOINTMENT_ENTRY = 9;
    public static final int TYPE_DOCTOR_ENTRY = 10;

    /**
     * Passing true turns on RealmRecyclerViewAdapter's auto-update, which listens for changes to
     * the collection and notifies the adapter, so no manual notify calls appear here.
     */
    public RealmEntryAdapter(Context context, OrderedRealmCollection<E> data) {
        super(context, data, true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // An unknown type throws rather than returning null, because RecyclerView needs a non-null
        // holder.
        switch (viewType) {
            case TYPE_JOURNAL_ENTRY:
                return JournalEntryCardViewHolder.create(parent);
            case TYPE_KICK_COUNT_ENTRY:
                return KickCountEntryCardViewHolder.create(parent);
            case TYPE_BABY_MEASUREMENTS_ENTRY:
                return BabyMeasurementEntryCardViewHolder.create(parent);
            case TYPE_WEIGHT_ENTRY:
                return WeightEntryCardViewHolder.create(parent);
            case TYPE_FEEDING_ENTRY:
                return FeedingEntryCardViewHolder.create(parent);
            case TYPE_CONTRACTION_ENTRY:
                return ContractionEntryCardViewHolder.create(parent);
            case TYPE_PACKING_LIST_ENTRY:
                return PackingListEntryViewHolder.create(parent);
            case TYPE_IMMUNIZATION_ENTRY:
                return ImmunizationEntryViewHolder.create(parent);
            case TYPE_APPOINTMENT_ENTRY:
                return AppointmentEntryViewHolder.create(parent);
            case TYPE_DOCTOR_ENTRY:
                return DoctorEntryViewHolder.create(parent);
            default:
                throw new IllegalArgumentException("Unknown viewType: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatches on the holder's class. The holder was chosen from the same position's entry,
        // so casting getData().get(position) holds as long as viewTypeOf and onCreateViewHolder
        // agree. For example, a WeightEntry gets TYPE_WEIGHT_ENTRY (4), then a
        // WeightEntryCardViewHolder, and lands in the fourth branch.
        if(holder instanceof JournalEntryCardViewHolder) {
            ((JournalEntryCardViewHolder)holder).bind((JournalEntry) getData().get(position));
        } else if (holder instanceof KickCountEntryCardViewHolder) {
            ((KickCountEntryCardViewHolder)holder).bind((KickCountEntry) getData().get(position));
        } else if (holder instanceof BabyMeasurementEntryCardViewHolder) {
            ((BabyMeasurementEntryCardViewHolder)holder).bind((BabyMeasurementsEntry) getData().get(position));
        } else if (holder instanceof WeightEntryCardViewHolder) {
            ((WeightEntryCardViewHolder)holder).bind((WeightEntry) getData().get(position));
        } else if (holder instanceof FeedingEntryCardViewHolder) {
            ((FeedingEntryCardViewHolder)holder).bind((FeedingEntry) getData().get(position));
        } else if (holder instanceof ContractionEntryCardViewHolder) {
            ((ContractionEntryCardViewHolder)holder).bind((ContractionsEntry) getData().get(position));
        } else if (holder instanceof PackingListEntryViewHolder) {
            ((PackingListEntryViewHolder)holder).bind((PackingListEntry) getData().get(position));
        } else if (holder instanceof ImmunizationEntryViewHolder) {
            ((ImmunizationEntryViewHolder)holder).bind((ImmunizationEntry) getData().get(position));
        } else if (holder instanceof AppointmentEntryViewHolder) {
            ((AppointmentEntryViewHolder)holder).bind((AppointmentEntry) getData().get(position));
        } else if (holder instanceof DoctorEntryViewHolder) {
            ((DoctorEntryViewHolder)holder).bind((DoctorEntry) getData().get(position));
        } else {
            // Reached only if onCreateViewHolder returns a holder class that has no bind branch
            // here.
            throw new IllegalArgumentException("No idea how to bind this view holder");
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the live collection, so an empty result gives 0 rows.
        return getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Both the view type lookup and the binding read the entry at the same position, which
        // keeps the holder and the entry cast consistent.
        return viewTypeOf(getData().get(position));
    }


    /**
     * Tests the subclasses in a fixed order and returns on the first match. An entry that matches
     * none of the ten classes throws instead of falling back to a default layout.
     */
    private int viewTypeOf(Entry entry) {

        if(entry instanceof JournalEntry) {
            return TYPE_JOURNAL_ENTRY;
        } else if (entry instanceof KickCountEntry) {
            return TYPE_KICK_COUNT_ENTRY;
        } else if (entry instanceof BabyMeasurementsEntry) {
            return TYPE_BABY_MEASUREMENTS_ENTRY;
        } else if (entry instanceof WeightEntry) {
            return TYPE_WEIGHT_ENTRY;
        } else if (entry instanceof FeedingEntry) {
            return TYPE_FEEDING_ENTRY;
        } else if (entry instanceof ContractionsEntry) {
            return TYPE_CONTRACTION_ENTRY;
        } else if (entry instanceof PackingListEntry) {
            return TYPE_PACKING_LIST_ENTRY;
        } else if (entry instanceof ImmunizationEntry) {
            return TYPE_IMMUNIZATION_ENTRY;
        } else if (entry instanceof AppointmentEntry) {
            return TYPE_APPOINTMENT_ENTRY;
        } else if (entry instanceof DoctorEntry) {
            return TYPE_DOCTOR_ENTRY;
        } else {
            throw new IllegalArgumentException("Entry has a type unknown to MixedTypeAdapter");
        }
    }

}
