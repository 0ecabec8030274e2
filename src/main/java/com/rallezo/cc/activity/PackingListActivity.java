/*
 * Lists the PackingListEntry results of a Realm query in a divided vertical list, opens the
 * add-entry screen from the floating button, and flips an entry's packed flag when its icon is
 * clicked. The toolbar, list view and onFabClick hook come from EntriesActivity, and the flag
 * change arrives as a PackingListItemIconClickEvent that is written inside a Realm transaction.
 */
package com.rallezo.cc.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.rallezo.cc.Navigator;
import com.rallezo.cc.R;
import com.rallezo.cc.adapter.RealmEntryAdapter;
import com.rallezo.cc.event.PackingListItemIconClickEvent;
import com.rallezo.cc.model.PackingListEntry;
import com.dgreenhalgh.android.simpleitemdecoration.linear.DividerItemDecoration;

import io.realm.Realm;
import io.realm.RealmResults;

import org.greenrobot.eventbus.Subscribe;

public class PackingListActivity extends EntriesActivity {

    /**
     * @return The intent.
     */
    public static Intent createIntent(final Context context) {
        return new Intent(context, PackingListActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolbar.setTitle(R.string.packing_list_title);
        final Drawable divider = ContextCompat.getDrawable(this, R.drawable.divider);
        // The results come from a() on a query over PackingListEntry that adds no filter, and they
        // go straight to the adapter.
        final RealmResults<PackingListEntry> allPackingListEntries =
                getRealm().where(PackingListEntry.class).a();
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(divider));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new RealmEntryAdapter<>(this, allPackingListEntries));
        clearListPadding();
    }

    @Override
    void onFabClick(final View view) {
        Navigator.openAddPackingListEntry(this);
    }

    /**
     * Handles item icon click event.
     * Toggles the packed state of the clicked entry.
     *
     * @param event that describes clicked icon
     */
    @Subscribe
    public void onEvent(final PackingListItemIconClickEvent event) {
        // Both values are read from the event's entry before the transaction starts, so the value
        // written is the negation of what that entry held when it was clicked; for example, packed
        // true is written as false.
        final String uuid = event.getPackingListEntry().getUuid();
        final boolean packed = event.getPackingListEntry().getPacked();
        // Inside the transaction the entry is looked up again on the Realm passed to execute, by
        // matching its uuid against the "mId" field through a() and b(). The negated flag is set
        // on that result, not on the event's object.
        getRealm().b(new Realm.Transaction() {
            @Override
            public void execute(final Realm realm) {
                realm.where(PackingListEntry.class)
                        .a("mId", uuid)
                        .b()
                        .setPacked(!packed);
            }
        });
    }

    @Override
    String getScreenName() {
        return "Packing List";
    }
}
