package com.rallezo.cc.activity;

import android.os.Bundle;

import com.rallezo.cc.adapter.RealmEntryAdapter;
import com.rallezo.cc.model.Entry;
import com.rallezo.cc.util.GridLayoutManagerFactory;

import io.realm.RealmResults;
import io.realm.Sort;

/**
 * A list of one kind of entry, newest first, with a FAB. The weight, baby measurement and
 * contraction lists differ only in the entry class and title they pass here.
 */
abstract class SortedEntriesActivity<E extends Entry> extends EntriesActivity {

    private final Class<E> entryClass;
    private final int titleRes;

    SortedEntriesActivity(Class<E> entryClass, int titleRes) {
        this.entryClass = entryClass;
        this.titleRes = titleRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.toolbar.setTitle(titleRes);
        // Sorted on the mEntryDate column, as the other entry lists are.
        final RealmResults<E> results = getRealm()
                .b(entryClass)
                .a("mEntryDate", Sort.DESCENDING);
        binding.recyclerView.setLayoutManager(GridLayoutManagerFactory.create(this));
        binding.recyclerView.setAdapter(new RealmEntryAdapter<>(this, results));
        addCardSpacing();
    }
}
