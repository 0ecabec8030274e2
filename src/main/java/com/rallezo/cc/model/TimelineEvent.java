/*
 * Holds a title and a detail text and lets the pair cross Android component boundaries as a
 * Parcelable: writeToParcel writes the two strings, and CREATOR rebuilds an event through the
 * Parcel constructor.
 */
package com.rallezo.cc.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TimelineEvent implements Parcelable {
    String title;
    String detail;

    public TimelineEvent(String title, String detail) {
        this.title = title;
        this.detail = detail;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.detail);
    }

    /**
     * Reads the strings in the same order writeToParcel wrote them; swapping either pair would
     * exchange title and detail.
     */
    protected TimelineEvent(Parcel in) {
        this.title = in.readString();
        this.detail = in.readString();
    }

    public static final Creator<TimelineEvent> CREATOR = new Creator<TimelineEvent>() {
        @Override
        public TimelineEvent createFromParcel(Parcel source) {
            return new TimelineEvent(source);
        }

        @Override
        public TimelineEvent[] newArray(int size) {
            return new TimelineEvent[size];
        }
    };
}
