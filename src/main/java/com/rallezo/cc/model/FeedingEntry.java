/*
 * Holds one feeding record with an Integer type, a Long duration, an Integer ouncesFed and notes,
 * plus a creation time and a profile, persisted by Realm and parcelable for Android. Public
 * wrappers such as getDurationSeconds, setNotes2 and setCreatedAt forward to the proxy-interface
 * accessors. Those accessors are the only methods besides the constructors that read or assign the
 * fields. type and ouncesFed have no wrapper and are set as given through setType and
 * setOuncesFed.
 */
package com.rallezo.cc.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.rallezo.cc.util.EntryUtil;

import io.realm.FeedingEntryRealmProxyInterface;
import io.realm.RealmObject;

import java.util.Date;
import java.util.UUID;

/**
 * Persistent feeding log entry scoped to a profile.
 */
public class FeedingEntry extends RealmObject implements Parcelable, Entry, FeedingEntryRealmProxyInterface {

    String uuid;

    Integer type;
    Long durationSeconds;
    Integer ouncesFed;
    String notes;
    Date createdAt;
    Profile profile;

    /**
     * A new instance gets a random id and the current time; type, duration, ouncesFed, notes and
     * profile start null.
     */
    public FeedingEntry() {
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

    /**
     * Replaces the creation time set by the constructor; null is stored as given and later
     * parcelled as -1.
     */
    public void setCreatedAt(Date createdAt) {
        setEntryDate(createdAt);
    }

    @Override
    public Profile getProfile2() {
        return getProfile();
    }

    @Override
    public void setProfile2(Profile profile) {
        setProfile(profile);
    }

    public Long getDurationSeconds() {
        return getDuration();
    }

    public void setDurationSeconds(Long durationSeconds) {
        setDuration(durationSeconds);
    }

    public String getNotes2() {
        return getNotes();
    }

    /**
     * Only the notes go through EntryUtil.trimToNull; setNotes stores its input unchanged.
     */
    public void setNotes2(String notes) {
        setNotes(EntryUtil.trimToNull(notes));
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * The order is id, type, duration, ouncesFed, notes, date, profile. The constructor below
     * reads the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.getId());
        // writeValue tags each boxed number, so a null type, duration or ouncesFed reads back as
        // null rather than as zero.
        dest.writeValue(this.getType());
        dest.writeValue(this.getDuration());
        dest.writeValue(this.getOuncesFed());
        dest.writeString(this.getNotes());
        // -1 stands for a null date
        dest.writeLong(this.getEntryDate() != null ? this.getEntryDate().getTime() : -1);
        dest.writeParcelable((this.getProfile()),flags);
    }

    /**
     * Assigns the fields directly and skips the no-arg constructor, keeping the parcelled id and
     * date rather than making new ones.
     */
    protected FeedingEntry(Parcel in) {
        this.uuid = in.readString();
        // type and ouncesFed are both Integer, so swapping them would not fail a cast but
        // would silently exchange the values.
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.durationSeconds = (Long) in.readValue(Long.class.getClassLoader());
        this.ouncesFed = (Integer) in.readValue(Integer.class.getClassLoader());
        this.notes = in.readString();
        long date = in.readLong();
        // A -1 read back restores a null createdAt; any other value becomes a Date that many
        // milliseconds past the epoch.
        this.createdAt = date == -1 ? null : new Date(date);
        // readParcelable uses Profile's class loader to find its CREATOR; a null profile comes
        // back null.
        this.profile = in.readParcelable(Profile.class.getClassLoader());
    }

    // Accessors of the Realm proxy interface

    @Override
    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void setDuration(Long durationSeconds) {
        this.durationSeconds = durationSeconds;
    }

    @Override
    public void setId(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void setEntryDate(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public void setNotes(String notes) {
        this.notes = notes;
    }

    @Override
    public void setOuncesFed(Integer ouncesFed) {
        this.ouncesFed = ouncesFed;
    }

    @Override
    public String getId() {
        return uuid;
    }

    @Override
    public Integer getType() {
        return type;
    }

    @Override
    public Long getDuration() {
        return durationSeconds;
    }

    @Override
    public Integer getOuncesFed() {
        return ouncesFed;
    }

    @Override
    public String getNotes() {
        return notes;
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
     * Factory that Android finds by name to unparcel entries; it delegates to the protected
     * constructor.
     */
    public static final Creator<FeedingEntry> CREATOR = new Creator<FeedingEntry>() {
        @Override
        public FeedingEntry createFromParcel(Parcel source) {return(new FeedingEntry(source));}

        @Override
        public FeedingEntry[] newArray(int size) {return(new FeedingEntry[size]);}
    };
}
