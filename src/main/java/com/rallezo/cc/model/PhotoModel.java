package com.rallezo.cc.model;

import android.os.Parcelable;

import io.realm.RealmModel;

/**
 * Interface for a model that has a photo.
 */
public interface PhotoModel extends Parcelable, RealmModel {
    /**
     * Both implementations pass the path through EntryUtil.trimToNull before storing it.
     */
    void setPhotoPath(String photoPath);
    String getPhotoPath();
}
