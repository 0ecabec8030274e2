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
     * Each public wrapper forwards to a differently named plain accessor, and the field reached is
     * what counts. For example, setLastPeriodDate stores into lastPeriodDate via setDueDate.
     */
    String uuid;
    String firstName;
    String lastName;
    String photoPath;
    String email;
    Date dueDate;
    Date lastPeriodDate;
    Date birthDate;

    public Profile() {
        // Only the id is set here. All dates start null and are parceled as -1.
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

    public String getLastName() {
        return getBabyName();
    }

    public void setLastName(String lastName) {
        setBabyName(EntryUtil.trimToNull(lastName));
    }

    public Date getLastPeriodDate() {
        return getDueDate();
    }

    public void setLastPeriodDate(Date lastPeriodDate) {
        // Stores into the lastPeriodDate field via setDueDate.
        setDueDate(lastPeriodDate);
    }

    public Date getBirthDate2() {
        return getLastCycleDate();
    }

    public void setBirthDate2(Date birthDate) {
        // Stores into the birthDate field via setLastCycleDate.
        setLastCycleDate(birthDate);
    }

    @Override
    public String getPhotoPath() {
        return getPhotoUri();
    }

    @Override
    public void setPhotoPath(String photoPath) {
        setPhotoUri(EntryUtil.trimToNull(photoPath));
    }

    public String getEmail() {
        return getBabyPhotoUri();
    }

    public void setEmail(String email) {
        // Stores into the email field via setBabyPhotoUri.
        setBabyPhotoUri(EntryUtil.trimToNull(email));
    }

    public Date getDueDate3() {
        return getBirthDate();
    }

    public void setDueDate3(Date dueDate) {
        // Stores into the dueDate field via setBirthDate.
        setBirthDate(dueDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor: uuid, firstName, lastName, photoPath,
        // email, dueDate, lastPeriodDate, birthDate.
        dest.writeString(this.getId());
        dest.writeString(this.getName());
        dest.writeString(this.getBabyName());
        dest.writeString(this.getPhotoUri());
        dest.writeString(this.getBabyPhotoUri());
        // getBirthDate returns the dueDate field, so this first long is the due date that the
        // constructor reads first.
        dest.writeLong(this.getBirthDate() != null ? this.getBirthDate().getTime() : -1);
        dest.writeLong(this.getDueDate() != null ? this.getDueDate().getTime() : -1);
        dest.writeLong(this.getLastCycleDate() != null ? this.getLastCycleDate().getTime() : -1);
    }

    protected Profile(Parcel in) {
        this.uuid = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.photoPath = in.readString();
        this.email = in.readString();
        long tmpDueDate = in.readLong();
        this.dueDate = tmpDueDate == -1 ? null : new Date(tmpDueDate);
        long LastPeriodDate = in.readLong();
        this.lastPeriodDate = LastPeriodDate == -1 ? null : new Date(LastPeriodDate);
        long tmpBirthDate = in.readLong();
        this.birthDate = tmpBirthDate == -1 ? null : new Date(tmpBirthDate);
    }

    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        public Profile createFromParcel(Parcel source) {
            return new Profile(source);
        }

        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };

    public void setBirthDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public void setId(String uuid) {
        this.uuid = uuid;
    }

    public void setDueDate(Date lastPeriodDate) {
        this.lastPeriodDate = lastPeriodDate;
    }

    public void setName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastCycleDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public void setBabyName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhotoUri(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getId() {
        return uuid;
    }

    public void setBabyPhotoUri(String email) {
        this.email = email;
    }

    public String getName() {
        return firstName;
    }

    public String getBabyName() {
        return lastName;
    }

    public String getPhotoUri() {
        return photoPath;
    }

    public String getBabyPhotoUri() {
        return email;
    }

    public Date getBirthDate() {
        return dueDate;
    }

    public Date getDueDate() {
        return lastPeriodDate;
    }

    public Date getLastCycleDate() {
        return birthDate;
    }




}
