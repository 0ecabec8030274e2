/*
 * Stores one weight reading as a Realm object, with a random id, a timestamp and an owning
 * Profile, and also implements Parcelable. The Entry-style accessors such as getUuid, getCreatedAt
 * and getProfile2 forward to the proxy-interface accessors, which read and write the four fields.
 * A subclass that overrides those accessors therefore supplies the values for every caller.
 */
package com.rallezo.cc.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.WeightEntryRealmProxyInterface;

import java.util.Date;
import java.util.UUID;

public class WeightEntry extends RealmObject implements Parcelable, Entry, WeightEntryRealmProxyInterface {

    String uuid;
    Integer weight;
    Date date;
    Profile profile;

    /**
     * Each new entry gets a fresh random UUID string and the current time. The Parcel constructor
     * does not run this, so a parcelled copy keeps the sender's id and date.
     */
    public WeightEntry() {
        uuid = UUID.randomUUID().toString();
        date = new Date();
    }

    @Override
    public String getUuid() {
        return getId();
    }

    public Integer getWeight() {
        return getWeightLbs();
    }

    public void setWeight(Integer weight) {
        setWeightLbs(weight);
    }

    @Override
    public Date getCreatedAt() {
        return getEntryDate();
    }

    public void setDate(Date date) {
        setEntryDate(date);
    }

    @Override
    public Profile getProfile2() {
        return getProfile();
    }

    @Override
    public void setProfile2(Profile profile) {
        setProfile(profile);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.getId());
        dest.writeValue(this.getWeightLbs());
        // writeLong cannot carry null, so a null date is written as -1 and turned back into null
        // on read. Weight goes through writeValue for the same reason.
        dest.writeLong(this.getEntryDate() != null ? this.getEntryDate().getTime() : -1);
        dest.writeParcelable(this.getProfile(), flags);
    }

    /**
     * Reads in the write order: id, weight, date, profile.
     */
    protected WeightEntry(Parcel in) {
        this.uuid = in.readString();
        this.weight = (Integer) in.readValue(Integer.class.getClassLoader());
        long tmpDate = in.readLong();
        this.date = tmpDate == -1 ? null : new Date(tmpDate);
        this.profile = (Profile) in.readParcelable(Profile.class.getClassLoader());
    }

    public static final Creator<WeightEntry> CREATOR = new Creator<WeightEntry>() {
        @Override
        public WeightEntry createFromParcel(Parcel source) {
            return new WeightEntry(source);
        }

        @Override
        public WeightEntry[] newArray(int size) {
            return new WeightEntry[size];
        }
    };

    @Override
    public void setId(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void setWeightLbs(Integer weight) {
        this.weight = weight;
    }

    @Override
    public void setEntryDate(Date date) {
        this.date = date;
    }

    @Override
    public String getId() {
        return uuid;
    }

    @Override
    public Integer getWeightLbs() {
        return weight;
    }

    @Override
    public Date getEntryDate() {
        return date;
    }

    @Override
    public Profile getProfile() {
        return profile;
    }
}
