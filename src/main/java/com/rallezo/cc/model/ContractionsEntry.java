/*
 * Holds an entry with an Integer intensity, a Long duration and a creation time, linked to a
 * profile, persisted by Realm and passed between Android components as a Parcel. The ...2 and
 * durationSeconds methods forward to the proxy-interface accessors, which are the only methods
 * besides the constructors that read or assign the fields. No value is trimmed or range-checked.
 */
package com.rallezo.cc.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.ContractionsEntryRealmProxyInterface;
import io.realm.RealmObject;

import java.util.Date;
import java.util.UUID;

public class ContractionsEntry extends RealmObject implements Parcelable, Entry, ContractionsEntryRealmProxyInterface {


    String uuid;

    Integer intensity;
    Long durationSeconds;
    Date createdAt;
    Profile profile;

    /**
     * A fresh instance gets a random id and the current time; intensity, duration and profile
     * start null until set.
     */
    public ContractionsEntry() {
        uuid = UUID.randomUUID().toString();
        createdAt = new Date();
    }

    @Override
    public String getUuid() {
        return getId();
    }

    @Override
    public Date getCreatedAt() {
        return getEntryDate();
    }

    @Override
    public Profile getProfile2() {
        return getProfile();
    }

    @Override
    public void setProfile2(Profile profile) {
        setProfile(profile);
    }

    public Integer getIntensity2() {
        return getIntensity();
    }

    /**
     * Stores the Integer as given, null included; the same holds for setDurationSeconds.
     */
    public void setIntensity2(Integer intensity) {
        setIntensity(intensity);
    }

    public Long getDurationSeconds() {
        return getDuration();
    }

    public void setDurationSeconds(Long durationSeconds) {
        setDuration(durationSeconds);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is id, intensity, duration, date, profile, and the Parcel constructor reads the
        // same sequence. writeValue tags each boxed number with its type, so a null intensity or
        // duration survives the trip.
        dest.writeString(this.getId());
        dest.writeValue(this.getIntensity());
        dest.writeValue(this.getDuration());
        // -1 stands for a null date
        dest.writeLong(this.getEntryDate() != null ? this.getEntryDate().getTime() : -1);
        dest.writeParcelable((this.getProfile()),flags);
    }

    /**
     * Assigns the fields directly without the no-arg constructor, so the parcelled id and date are
     * kept; a -1 date restores null.
     */
    protected ContractionsEntry(Parcel in) {
        this.uuid = in.readString();
        this.intensity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.durationSeconds = (Long) in.readValue(Long.class.getClassLoader());
        long date = in.readLong();
        this.createdAt = date == -1 ? null : new Date(date);
        this.profile = in.readParcelable(Profile.class.getClassLoader());
    }

    // Accessors of the Realm proxy interface

    @Override
    public void setId(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void setEntryDate(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void setIntensity(Integer intensity) {
        this.intensity = intensity;
    }

    @Override
    public void setDuration(Long durationSeconds) {
        this.durationSeconds = durationSeconds;
    }

    @Override
    public String getId() {
        return uuid;
    }

    @Override
    public Integer getIntensity() {
        return intensity;
    }

    @Override
    public Long getDuration() {
        return durationSeconds;
    }

    @Override
    public Date getEntryDate() {
        return createdAt;
    }

    @Override
    public Profile getProfile() {
        return profile;
    }

    /**
     * Android finds this factory by name when unparcelling; it delegates to the protected
     * constructor.
     */
    public static final Parcelable.Creator<ContractionsEntry> CREATOR = new Parcelable.Creator<ContractionsEntry>() {
        @Override
        public ContractionsEntry createFromParcel(Parcel source) {return(new ContractionsEntry(source));}

        @Override
        public ContractionsEntry[] newArray(int size) {return(new ContractionsEntry[size]);}
    };
}
