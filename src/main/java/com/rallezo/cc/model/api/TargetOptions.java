/*
 * Carries an optional menu id, page id and link, read from JSON and passed between Android
 * components as a Parcelable. The ids are boxed Longs, so an absent id stays null instead of
 * becoming 0 in both the JSON and Parcel paths.
 */
package com.rallezo.cc.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class TargetOptions implements android.os.Parcelable {
    @JsonField(name = "menu_id")
    Long menuId;

    @JsonField(name = "page_id")
    Long pageId;

    @JsonField(name = "link")
    String link;

    public Long getMenuId() {
        return menuId;
    }

    public void setMenuId(Long menuId) {
        this.menuId = menuId;
    }

    public Long getPageId() {
        return pageId;
    }

    public void setPageId(Long pageId) {
        this.pageId = pageId;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, which lets a null Long survive the round trip.
        // The Parcel constructor must read in exactly this order.
        dest.writeValue(this.menuId);
        dest.writeValue(this.pageId);
        dest.writeString(this.link);
    }

    public TargetOptions() {
    }

    protected TargetOptions(Parcel in) {
        // Reads back in write order: menuId, then pageId, then link.
        this.menuId = (Long) in.readValue(Long.class.getClassLoader());
        this.pageId = (Long) in.readValue(Long.class.getClassLoader());
        this.link = in.readString();
    }

    /**
     * Android calls this to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<TargetOptions> CREATOR = new Creator<TargetOptions>() {
        @Override
        public TargetOptions createFromParcel(Parcel source) {
            return new TargetOptions(source);
        }

        @Override
        public TargetOptions[] newArray(int size) {
            return new TargetOptions[size];
        }
    };
}
