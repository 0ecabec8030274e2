package com.rallezo.cc.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.rallezo.cc.R;

import io.realm.RealmModel;

/**
 * Detail view of one entry: its layout bound to the entry, the entry menu on the toolbar and the
 * other entries below. The weight, baby measurement and contraction details differ only in the
 * layout and in how their binding takes the entry.
 */
abstract class EntryDetailActivity<E extends RealmModel, B extends ViewDataBinding> extends ModelActivity<E> {

    private final int layoutId;
    B binding;

    EntryDetailActivity(Class<E> modelClass, int layoutId) {
        super(modelClass);
        this.layoutId = layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, layoutId);
        setEntry(binding, getEntry());
        setupDefaultToolbar((Toolbar) findViewById(R.id.toolbar));
        setupRelatedList((RecyclerView) findViewById(R.id.more_entries_recycler_view));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Rebinds on every return, so an edit made on the add/edit screen shows here.
        binding.invalidateAll();
    }

    abstract void setEntry(B binding, E entry);
}
