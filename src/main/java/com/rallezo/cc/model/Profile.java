/*
 * Models a user profile with two names, two photo paths and three optional dates, stored in Realm
 * and sent through parcels, including nested inside the entry types' parcels. The constructor
 * assigns only a random UUID, so every other field starts null. writeToParcel and the Parcel
 * constructor must use the same order, and the three dates travel as longs with -1 standing for
 * null.
 */
package com.rallezo.cc.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.rallezo.cc.util.EntryUtil;

import io.realm.ProfileRealmProxyInterface;
import io.realm.RealmObject;

import java.util.Date;
import java.util.UUID;

/**
 * Defines a profile and marks it conforms to the PhotoModel interface.
 */

public class Profile extends RealmObject implements Parcelable, PhotoModel, ProfileRealmProxyInterface {

    /**
     * Each public wrapper forwards to a plain accessor; the name, baby name and photo setters trim
     * their input to null.
     */
    String uuid;
    /**
     * Read and written by getFirstName and setFirstName through getName and setName.
     */
    String name;
    String babyName;
    /**
     * Backs the PhotoModel methods getPhotoPath and setPhotoPath.
     */
    String photoUri;
    /**
     * Kept apart from photoUri and reached through getBabyPhotoPath and setBabyPhotoPath.
     */
    String babyPhotoUri;
    /**
     * The three dates stay null until their setters are called, and no wrapper alters them.
     */
    Date birthDate;
    Date dueDate;
    Date lastCycleDate;

    public Profile() {
        this.uuid = UUID.randomUUID().toString();
    }

    public String getUuid() {
        return getId();
    }

    public String getFirstName() {
        return getName();
    }

    public void setFirstName(String firstName) {
        setName(EntryUtil.trimToNull(firstName));
    }

    public String getBabyFirstName() {
        return getBabyName();
    }

    public void setBabyFirstName(String babyFirstName) {
        setBabyName(EntryUtil.trimToNull(babyFirstName));
    }

    @Override
    public String getPhotoPath() {
        return getPhotoUri();
    }

    @Override
    public void setPhotoPath(String photoPath) {
        setPhotoUri(EntryUtil.trimToNull(photoPath));
    }

    public String getBabyPhotoPath() {
        return getBabyPhotoUri();
    }

    public void setBabyPhotoPath(String babyPhotoPath) {
        setBabyPhotoUri(EntryUtil.trimToNull(babyPhotoPath));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor: uuid, name, babyName, photoUri,
        // babyPhotoUri, birthDate, dueDate, lastCycleDate.
        dest.writeString(this.getId());
        dest.writeString(this.getName());
        dest.writeString(this.getBabyName());
        dest.writeString(this.getPhotoUri());
        dest.writeString(this.getBabyPhotoUri());
        // The birth date is the first long, as the constructor reads it first.
        dest.writeLong(this.getBirthDate() != null ? this.getBirthDate().getTime() : -1);
        // Example: a due date whose getTime() is 5000 is written as 5000 in the second long slot
        // and read back as new Date(5000).
        dest.writeLong(this.getDueDate() != null ? this.getDueDate().getTime() : -1);
        dest.writeLong(this.getLastCycleDate() != null ? this.getLastCycleDate().getTime() : -1);
    }

    /**
     * Reads in exactly the order writeToParcel wrote: five strings, then three longs.
     */
    protected Profile(Parcel in) {
        this.uuid = in.readString();
        this.name = in.readString();
        this.babyName = in.readString();
        this.photoUri = in.readString();
        this.babyPhotoUri = in.readString();
        long tmpBirthDate = in.readLong();
        this.birthDate = tmpBirthDate == -1 ? null : new Date(tmpBirthDate);
        long tmpDueDate = in.readLong();
        this.dueDate = tmpDueDate == -1 ? null : new Date(tmpDueDate);
        long tmpLastCycleDate = in.readLong();
        this.lastCycleDate = tmpLastCycleDate == -1 ? null : new Date(tmpLastCycleDate);
    }

    /**
     * The entry types reach this through readParcelable with Profile's class loader when
     * rebuilding a nested profile.
     */
    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        public Profile createFromParcel(Parcel source) {
            return new Profile(source);
        }

        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public void setId(String uuid) {
        this.uuid = uuid;
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLastCycleDate(Date lastCycleDate) {
        this.lastCycleDate = lastCycleDate;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    /**
     * The plain accessors apply no trimming, so calling setName directly stores the argument
     * exactly as given.
     */
    public String getId() {
        return uuid;
    }

    public void setBabyPhotoUri(String babyPhotoUri) {
        this.babyPhotoUri = babyPhotoUri;
    }

    public String getName() {
        return name;
    }

    public String getBabyName() {
        return babyName;
    }

    public String getPhotoUri() {
        return photoUri;
    }

    public String getBabyPhotoUri() {
        return babyPhotoUri;
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public Date getLastCycleDate() {
        return lastCycleDate;
    }




}
