/*
 * Models one kick-counting session: a start time, an optional duration, the owning profile and a
 * list of Kick objects, stored in Realm and passed as a Parcelable. The constructor gives a random
 * UUID, the current time and an empty kick list. The Entry methods and public wrappers forward to
 * the M-prefixed accessors. writeToParcel and the Parcel constructor share one field order, with
 * the kicks written last as a typed list and read back as a typed array.
 */
package com.rallezo.cc.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.KickCountEntryRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;
import java.util.UUID;

/**
 * Defines a kick count entry and marks it conforms to the Entry interface.
 */

public class KickCountEntry extends RealmObject implements Parcelable, Entry, KickCountEntryRealmProxyInterface {

    String uuid;
    /**
     * Returned by getCreatedAt through getMEntryDate.
     */
    Date startTime;
    /**
     * A nullable Long, parceled with writeValue so that a null duration stays null.
     */
    Long sessionDuration;
    /**
     * Created empty in the constructor. getKickCount, addKick and clearKicks all assume it is
     * non-null, including after setMKicks.
     */
    RealmList<Kick> kicks;
    Profile profile;

    public KickCountEntry() {
        this.uuid = UUID.randomUUID().toString();
        this.startTime = new Date();
        this.kicks = new RealmList<>();
    }

    @Override
    public String getUuid() {
        return getMId();
    }

    /**
     * Returns the current list size, for example 0 on a fresh entry or right after clearKicks.
     */
    public int getKickCount() {
        return getMKicks().size();
    }

    @Override
    public Date getCreatedAt() {
        return getMEntryDate();
    }

    public Long getSessionDuration() {
        return getMDuration();
    }

    public void setSessionDuration(Long sessionDuration) {
        setMDuration(sessionDuration);
    }

    @Override
    public Profile getProfile2() {
        return getMProfile();
    }

    @Override
    public void setProfile2(Profile profile) {
        setMProfile(profile);
    }

    public RealmList<Kick> getKicks() {
        return getMKicks();
    }

    public void addKick(Kick kick) {
        getMKicks().a(kick);
    }

    public void clearKicks() {
        getMKicks().clear();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.getMId());
        dest.writeLong(this.getMEntryDate() != null ? this.getMEntryDate().getTime() : -1);
        dest.writeValue(this.getMDuration());
        dest.writeParcelable(this.getMProfile(), flags);
        // Each Kick goes through its own writeToParcel. createTypedArray with Kick.CREATOR reads
        // them back in the same order.
        dest.writeTypedList(getMKicks());
    }

    protected KickCountEntry(Parcel in) {
        this.uuid = in.readString();
        long tmpStartDate = in.readLong();
        this.startTime = tmpStartDate == -1 ? null : new Date(tmpStartDate);
        this.sessionDuration = (Long) in.readValue(Long.class.getClassLoader());
        this.profile = in.readParcelable(Profile.class.getClassLoader());
        // The array is wrapped in a new RealmList of newly built Kick instances.
        this.kicks = new RealmList<>(in.createTypedArray(Kick.CREATOR));
    }

    public static final Creator<KickCountEntry> CREATOR = new Creator<KickCountEntry>() {
        public KickCountEntry createFromParcel(Parcel source) {
            return new KickCountEntry(source);
        }

        public KickCountEntry[] newArray(int size) {
            return new KickCountEntry[size];
        }
    };

    public void setMKicks(RealmList<Kick> kicks) {
        this.kicks = kicks;
    }

    public void setMId(String uuid) {
        this.uuid = uuid;
    }

    public void setMEntryDate(Date startTime) {
        this.startTime = startTime;
    }

    public void setMProfile(Profile profile) {
        this.profile = profile;
    }

    public void setMDuration(Long sessionDuration) {
        this.sessionDuration = sessionDuration;
    }

    public String getMId() {
        return uuid;
    }

    public Date getMEntryDate() {
        return startTime;
    }

    public Long getMDuration() {
        return sessionDuration;
    }

    public Profile getMProfile() {
        return profile;
    }

    public RealmList<Kick> getMKicks() {
        return kicks;
    }
}
