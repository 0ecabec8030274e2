/*
 * Adds one step to the generic add/edit activity: after the inherited onCreate, an Entry with no
 * profile gets the current profile on both its editable and original copies, so the two start out
 * matching.
 */
package com.rallezo.cc.activity;

import android.os.Bundle;
import android.os.Parcelable;

import com.rallezo.cc.model.Entry;

import io.realm.RealmModel;

public abstract class AddEditEntryActivity<E extends Parcelable & RealmModel> extends AddEditRealmModelActivity<E> {
    public AddEditEntryActivity(Class<E> clazz) {
        super(clazz);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mEditableEntry instanceof Entry && ((Entry) mEditableEntry).getProfile2() == null) {
            ((Entry) mEditableEntry).setProfile2(getProfile());
            ((Entry) mOriginalEntry).setProfile2(getProfile());
        }
    }
}
