/*
 * Holds one kick time as a nullable Long, stored in Realm and sent through parcels with writeValue
 * and readValue, so a null time survives the round trip. getKickTime and setKickTime forward to
 * the M-prefixed accessors.
 */
package com.rallezo.cc.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.KickRealmProxyInterface;
import io.realm.RealmObject;

/**
 * Defines a single kick.
 */
public class Kick extends RealmObject implements Parcelable, KickRealmProxyInterface {

    /**
     * Boxed Long, so it stays null until it is set.
     */
    private Long kickTime;

    public Kick() {}

    public Long getKickTime() {
        return getMTimeOfKick();
    }

    public void setKickTime(Long kickTime) {
        setMTimeOfKick(kickTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.getMTimeOfKick());
    }

    protected Kick(Parcel in) {
        // readValue returns the boxed Long that writeValue wrote, or null if null was written.
        this.kickTime = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Creator<Kick> CREATOR = new Creator<Kick>() {
        public Kick createFromParcel(Parcel source) {
            return new Kick(source);
        }

        public Kick[] newArray(int size) {
            return new Kick[size];
        }
    };

    public Long getMTimeOfKick() {
        return kickTime;
    }

    public void setMTimeOfKick(Long kickTime) {
        this.kickTime = kickTime;
    }
}
