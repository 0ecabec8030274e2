package com.rallezo.cc.model;

import android.os.Parcelable;

import io.realm.RealmModel;

import java.util.Date;

/**
 * Base contract implemented by the entry models.
 */
public interface Entry extends Parcelable, RealmModel {
    /**
     * Each shown model assigns a random UUID string in its constructor.
     */
    String getUuid();

    void setProfile2(Profile profile);

    Date getCreatedAt();

    Profile getProfile2();

}
