/*
 * Models a dated journal entry with a title, body, photo path and owning profile, stored in Realm
 * and passed as a Parcelable. The constructor assigns a random UUID and the current time. The
 * Entry and PhotoModel methods forward to plain accessors, and setTitle2, setBody2 and
 * setPhotoPath store the trimToNull result rather than the raw argument. writeToParcel and the
 * Parcel constructor keep the same field order, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.rallezo.cc.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.rallezo.cc.util.EntryUtil;

import io.realm.JournalEntryRealmProxyInterface;
import io.realm.RealmObject;

import java.util.Date;
import java.util.UUID;

/**
 * Defines a journal entry and marks it conforms to Entry and PhotoModel interfaces.
 */
public class JournalEntry extends RealmObject implements Parcelable, Entry, PhotoModel, JournalEntryRealmProxyInterface {

    String uuid;
    String title;
    String body;
    /**
     * Returned by getCreatedAt. setDate and setEntryDate both store into it unchanged, so either
     * can replace the construction time.
     */
    Date date;
    /**
     * Read and written through getPhotoUri and setPhotoUri. Only the PhotoModel wrapper
     * setPhotoPath trims the value first.
     */
    String photoPath;
    Profile profile;

    public JournalEntry() {
        this.uuid = UUID.randomUUID().toString();
        this.date = new Date();
    }

    @Override
    public String getUuid() {
        return getId();
    }

    /**
     * The numbered wrappers give trimmed access, while getTitle and setTitle below touch the field
     * as is.
     */
    public String getTitle2() {
        return getTitle();
    }

    public void setTitle2(String title) {
        setTitle(EntryUtil.trimToNull(title));
    }

    public String getBody2() {
        return getBody();
    }

    public void setBody2(String body) {
        setBody(EntryUtil.trimToNull(body));
    }

    @Override
     public String getPhotoPath() {
        return getPhotoUri();
    }

    @Override
    public void setPhotoPath(String photoPath) {
        setPhotoUri(EntryUtil.trimToNull(photoPath));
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
        // The write order must match the Parcel constructor: uuid, title, body, date, photo path, profile.
        dest.writeString(this.getId());
        dest.writeString(this.getTitle());
        dest.writeString(this.getBody());
        // A null date is written as -1 and turned back into null by the constructor. Any other
        // date travels as its millisecond value.
        dest.writeLong(this.getEntryDate() != null ? this.getEntryDate().getTime() : -1);
        dest.writeString(this.getPhotoUri());
        dest.writeParcelable(this.getProfile(), flags);
    }

    /**
     * Fields are assigned directly in the same order writeToParcel wrote them. Reading out of
     * order would put the title into uuid, and so on down the list.
     */
    protected JournalEntry(Parcel in) {
        this.uuid = in.readString();
        this.title = in.readString();
        this.body = in.readString();
        long tmpEntryDate = in.readLong();
        this.date = tmpEntryDate == -1 ? null : new Date(tmpEntryDate);
        this.photoPath = in.readString();
        this.profile = in.readParcelable(Profile.class.getClassLoader());
    }

    public static final Parcelable.Creator<JournalEntry> CREATOR = new Parcelable.Creator<JournalEntry>() {
        public JournalEntry createFromParcel(Parcel source) {
            return new JournalEntry(source);
        }

        public JournalEntry[] newArray(int size) {
            return new JournalEntry[size];
        }
    };

    public void setProfile(Profile profile) {
        this.profile = profile;
    }
    public void setEntryDate(Date date) {
        this.date = date;
    }

    public void setId(String uuid) {
        this.uuid = uuid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The plain accessors below read and write the fields directly, with no trimming.
     */
    public String getId() {
        return uuid;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setPhotoUri(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getPhotoUri() {
        return photoPath;
    }

    public Date getEntryDate() {
        return date;
    }

    public Profile getProfile() {
        return profile;
    }
}
