/*
 * Base for screens that create or edit one Realm model. It keeps a working copy for the UI to edit
 * and a snapshot of how that copy began. Back compares the two and asks before discarding changes.
 * saveEntry validates the copy, writes it in a Realm transaction, posts a sticky add or edit event
 * and finishes.
 */
package com.rallezo.cc.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;

import com.rallezo.cc.R;
import com.rallezo.cc.event.RealmModelAddEvent;
import com.rallezo.cc.event.RealmModelEditEvent;
import com.rallezo.cc.util.AnalyticsUtil;
import com.rallezo.cc.util.ParcelableUtil;

import icepick.State;

import io.realm.Realm;
import io.realm.RealmModel;

import org.greenrobot.eventbus.EventBus;

public abstract class AddEditRealmModelActivity<E extends Parcelable & RealmModel> extends ModelActivity<E> {
    /**
     * Icepick state, saved and restored as Parcelables. onCreate fills both fields only when there
     * is no saved state.
     */
    @State E mEditableEntry;
    @State E mOriginalEntry;
    /**
     * validated becomes true on the first validateEntry call and stays true. entryValid holds the
     * latest result.
     */
    boolean validated;
    boolean entryValid;

    public AddEditRealmModelActivity(Class<E> modelClass) {
        super(modelClass);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            if (savedInstanceState == null) {
                // newInstance needs an accessible no-argument constructor on the model class. If
                // it fails, the error is printed and the activity finishes.
                mEditableEntry = getEntry() == null ? getModelClass().newInstance() : getRealm().c(getEntry());
                onModelLoaded(mEditableEntry);
                // The snapshot is taken after onModelLoaded, so changes a subclass makes there do
                // not count as unsaved edits.
                mOriginalEntry = ParcelableUtil.copyParcelable(mEditableEntry);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()){
            case R.id.save_entry:
                saveEntry();
                return true;
        }

        return super.onMenuItemClick(item);
    }

    @Override
    public void onBackPressed() {
        // Equal parcels mean there are no edits, so the screen closes at once. Otherwise Discard
        // closes it and Cancel keeps it open.
        if (ParcelableUtil.parcelEquals(mEditableEntry, mOriginalEntry)) {
            super.onBackPressed();

        } else {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.entry_message_discard)
                    .setPositiveButton(R.string.entry_button_discard, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AnalyticsUtil.trackCancel();
                            AddEditRealmModelActivity.super.onBackPressed();
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }

    public E getEditableEntry() {
        return mEditableEntry;
    }

    protected void onModelLoaded(E entry) {

    }

    public boolean isEditing() {
        return getEntry() != null;
    }

    public final boolean isEntryValid() {
        return entryValid;
    }

    public final boolean validateEntry() {
        entryValid = checkEntryValid();
        validated = true;

        return entryValid;
    }

    /**
     * Runs only after a validation has failed. Once a later check passes, it stops re-checking
     * until the next save.
     */
    public void validateIfNeeded() {
        if (validated && !isEntryValid()) {
            validateEntry();
        }
    }

    protected void saveEntry() {
        validateEntry();

        if (!isEntryValid()) {
            return;
        }

        // isEditing picks the event: an edit event for an existing entry, an add event for a new
        // one. Both are posted sticky, so a subscriber that registers later still receives it.
        getRealm().a(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                E entry = getEditableEntry();
                boolean isEditing = isEditing();
                E realmModel = realm.b(entry);

                if (isEditing) {
                    EventBus.getDefault().postSticky(new RealmModelEditEvent(realmModel));
                    AnalyticsUtil.trackEdit();
                } else {
                    EventBus.getDefault().postSticky(new RealmModelAddEvent(realmModel));
                    AnalyticsUtil.trackSave();
                }
                finish();
            }
        });
    }

    @SuppressWarnings("SameReturnValue")
    protected boolean checkEntryValid() {
        return true;
    }
}
