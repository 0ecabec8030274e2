/*
 * Holds a doctor's contact details, notes and an optional photo for a profile, persisted by Realm
 * and parcelable through Entry. The public ...2 setters, setWebsite and setPhotoPath trim input
 * through EntryUtil.trimToNull and forward to the proxy-interface accessors, which are the only
 * methods besides the constructors that read or assign the private fields. Getter names are mixed:
 * getName, getPhoneNumber, getEmail2 and getWebsite read the ...Value accessors, while getAddress2
 * and getNotes2 wrap getAddress and getNotes. writeToParcel and the Parcel constructor must follow
 * one field order.
 */
package com.rallezo.cc.model;

import android.os.Parcel;

import com.rallezo.cc.util.EntryUtil;

import io.realm.DoctorEntryRealmProxyInterface;
import io.realm.RealmObject;

import java.util.Date;
import java.util.UUID;

/**
 * Realm-persisted doctor record. It does not list Parcelable itself but inherits it through Entry,
 * so it still needs describeContents, writeToParcel and CREATOR.
 */
public class DoctorEntry extends RealmObject implements Entry, PhotoModel, DoctorEntryRealmProxyInterface {

    /**
     * The fields are private, so other classes reach them only through the accessors declared
     * below.
     */
    private String uuid;
    private String name;
    private String phoneNumber;
    private String email;
    private String address;
    private String website;
    private String notes;
    private String photoUri;
    private Date createdAt;
    private Profile profile;

    /**
     * Every new instance gets a random id and the current time as createdAt; the text fields,
     * photo and profile start null.
     */
    public DoctorEntry() {
        uuid = UUID.randomUUID().toString();
        createdAt = new Date();
    }

    @Override
    public String getUuid() {
        return getId();
    }

    public String getName() {
        return getNameValue();
    }

    /**
     * The ...2 setters pass input through EntryUtil.trimToNull. The plain proxy-interface setters
     * such as setName and setEmail store values untrimmed.
     */
    public void setName2(String name) {
        setName(EntryUtil.trimToNull(name));
    }

    public String getPhoneNumber() {
        return getPhoneNumberValue();
    }

    public void setPhoneNumber2(String phoneNumber) {
        setPhoneNumber(EntryUtil.trimToNull(phoneNumber));
    }

    public String getEmail2() {
        return getEmailValue();
    }

    public void setEmail2(String email) {
        setEmail(EntryUtil.trimToNull(email));
    }

    /**
     * getAddress2 returns exactly what the proxy getter getAddress returns; the two names differ
     * only on the setter side, where setAddress2 trims and setAddress does not.
     */
    public String getAddress2() {
        return getAddress();
    }

    public void setAddress2(String address) {
        setAddress(EntryUtil.trimToNull(address));
    }

    public String getWebsite() {
        return getWebsiteValue();
    }

    /**
     * For the website the plain names form the trimming pair, and setWebsiteValue is the raw proxy
     * setter that stores input unchanged.
     */
    public void setWebsite(String website) {
        setWebsiteValue(EntryUtil.trimToNull(website));
    }

    public String getNotes2() {
        return getNotes();
    }

    public void setNotes2(String notes) {
        setNotes(EntryUtil.trimToNull(notes));
    }

    @Override
    public String getPhotoPath() {
        return getPhotoUri();
    }

    /**
     * Shares the photoUri field, so getPhotoUri and getPhotoPath return the same value.
     */
    @Override
    public void setPhotoPath(String photoPath) {
        setPhotoUri(EntryUtil.trimToNull(photoPath));
    }

    /**
     * Reads createdAt through getCreatedAtValue; the only setter here is setCreatedAtValue, which
     * stores the date unchanged.
     */
    @Override
    public Date getCreatedAt() {
        return getCreatedAtValue();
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
    public int describeContents() { return 0; }

    /**
     * Strings go out in this order: id, name, phoneNumber, email, address, website, notes,
     * photoUri. The Parcel constructor must read them in the same order, or values land in the
     * wrong fields with no error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.getId());
        dest.writeString(this.getNameValue());
        dest.writeString(this.getPhoneNumberValue());
        dest.writeString(this.getEmailValue());
        dest.writeString(this.getAddress());
        dest.writeString(this.getWebsiteValue());
        dest.writeString(this.getNotes());
        dest.writeString(this.getPhotoUri());
        // -1 stands for a null date
        dest.writeLong(this.getCreatedAtValue() != null ? this.getCreatedAtValue().getTime() : -1);
        // A null profile is written as a null marker, and readParcelable returns null for it.
        dest.writeParcelable((this.getProfile()),flags);
    }

    /**
     * Reads the eight strings in writeToParcel's order straight into the fields, skipping the
     * no-arg constructor and EntryUtil.trimToNull, so the parcelled id is kept and values stay as
     * written.
     */
    protected DoctorEntry(Parcel in) {
        this.uuid = in.readString();
        this.name = in.readString();
        this.phoneNumber = in.readString();
        this.email = in.readString();
        this.address = in.readString();
        this.website = in.readString();
        this.notes = in.readString();
        this.photoUri = in.readString();
        long createdTime = in.readLong();
        // A -1 read back restores a null createdAt; any other value, such as 60000, becomes a Date
        // that many milliseconds past the epoch.
        this.createdAt = createdTime == -1 ? null : new Date(createdTime);
        this.profile = in.readParcelable(Profile.class.getClassLoader());
    }

    // Accessors of the Realm proxy interface

    @Override
    public void setCreatedAtValue(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void setId(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String getId() {
        return uuid;
    }

    @Override
    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String getNameValue() {
        return name;
    }

    @Override
    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String getPhoneNumberValue() {
        return phoneNumber;
    }

    @Override
    public void setWebsiteValue(String website) {
        this.website = website;
    }

    @Override
    public String getEmailValue() {
        return email;
    }

    @Override
    public void setNotes(String notes) {
        this.notes = notes;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    @Override
    public String getWebsiteValue() {
        return website;
    }

    @Override
    public String getNotes() {
        return notes;
    }

    @Override
    public String getPhotoUri() {
        return photoUri;
    }

    @Override
    public Date getCreatedAtValue() {
        return createdAt;
    }

    @Override
    public Profile getProfile() {
        return profile;
    }

    /**
     * createFromParcel hands the Parcel to the protected constructor, and newArray returns an
     * array of the requested size with every slot null.
     */
    public static final Creator<DoctorEntry> CREATOR = new Creator<DoctorEntry>() {
        @Override
        public DoctorEntry createFromParcel(Parcel source) {return(new DoctorEntry(source));}

        @Override
        public DoctorEntry[] newArray(int size) {return(new DoctorEntry[size]);}
    };
}
