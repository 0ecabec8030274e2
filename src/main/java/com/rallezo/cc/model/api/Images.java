/*
 * Holds one image URL, filled from JSON by the LoganSquare mapper through the url field and passed
 * between Android components as a Parcelable. writeToParcel writes the URL as a single string and
 * the Parcel constructor reads it back in the same place, so the two must change together. CREATOR
 * rebuilds single instances and arrays.
 */
package com.rallezo.cc.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Background image of a menu item: the URL of one image.
 */
@JsonObject
public class Images implements android.os.Parcelable {

    @JsonField(name = "url")
    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
    }

    public Images() {
    }

    protected Images(Parcel in) {
        this.url = in.readString();
    }

    public static final Parcelable.Creator<Images> CREATOR = new Parcelable.Creator<Images>() {
        @Override
        public Images createFromParcel(Parcel source) {
            return new Images(source);
        }

        @Override
        public Images[] newArray(int size) {
            return new Images[size];
        }
    };
}
