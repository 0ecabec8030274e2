/*
 * Lists the kicks of one KickCountEntry in a SortedList, newest kick time first. The
 * SortedListAdapterCallback given to the list forwards its inserts, moves and removals to this
 * adapter, so addKick, addKicks and clearKicks need no notify calls of their own. Each row is
 * bound with its kick, the owning entry and a count that is 0 for the last row.
 */
package com.rallezo.cc.adapter;

import android.support.v7.util.SortedList;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.util.SortedListAdapterCallback;
import android.view.ViewGroup;

import com.rallezo.cc.model.Kick;
import com.rallezo.cc.model.KickCountEntry;
import com.rallezo.cc.viewholder.KickTimeViewHolder;

import java.util.Collection;
import java.util.Objects;

public class KickTimeAdapter extends RecyclerView.Adapter {

    private SortedList<Kick> kicks;
    private KickCountEntry entry;

    public KickTimeAdapter(KickCountEntry kickCountEntry) {
        kicks = new SortedList<>(Kick.class, new SortedListAdapterCallback<Kick>(this) {
            @Override
            public int compare(Kick o1, Kick o2) {
                // The arguments are reversed to sort in descending order: kick times 100, 300 and
                // 200 appear as 300, 200, 100. A null kick time counts as 0 and so sorts last.
                return Long.compare(
                        o2.getKickTime() == null ? 0 : o2.getKickTime(),
                        o1.getKickTime() != null ? o1.getKickTime() : 0);
            }

            @Override
            public boolean areContentsTheSame(Kick item1, Kick item2) {
                return Objects.equals(item1.getKickTime(), item2.getKickTime());
            }

            @Override
            public boolean areItemsTheSame(Kick item1, Kick item2) {
                // Two kicks with the same kick time count as the same item, so SortedList keeps
                // only one of them rather than showing both.
                return Objects.equals(item1.getKickTime(), item2.getKickTime());
            }
        }, kickCountEntry.getKicks().size());

        // The SortedList was given the entry's kick count as its starting capacity, and addAll
        // sorts the whole batch at once.
        kicks.addAll(kickCountEntry.getKicks());
        entry = kickCountEntry;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((KickTimeViewHolder) holder, position);
    }

    public KickTimeViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return KickTimeViewHolder.create(parent);
    }

    public void bindItem(KickTimeViewHolder holder, int position) {
        // The last argument counts from the bottom: with five kicks, row 0 (the newest) gets 4 and
        // row 4 (the oldest) gets 0.
        holder.bind(kicks.get(position), entry, kicks.size() - position - 1);
    }

    public void addKick(Kick kick) {
        kicks.add(kick);
    }

    @Override
    public int getItemCount() {
        return kicks.size();
    }

    public void clearKicks() {
        kicks.clear();
    }

    public void addKicks(Collection<Kick> kickCountEntries) {
        kicks.addAll(kickCountEntries);
    }
}
