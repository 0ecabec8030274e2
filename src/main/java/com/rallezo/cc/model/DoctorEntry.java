package com.rallezo.cc.model;

import android.os.Parcel;

import com.rallezo.cc.util.EntryUtil;

import io.realm.DoctorEntryRealmProxyInterface;
import io.realm.RealmObject;

import java.util.Date;
import java.util.UUID;

/**
 * Realm-persisted doctor record. It does not list Parcelable itself but inherits it through Entry,
 * so it still needs describeContents, writeToParcel and CREATOR. The photo path lives in the field
 * named notes.
 */
public class DoctorEntry extends RealmObject implements Entry, PhotoModel, DoctorEntryRealmProxyInterface {

    private String uuid;
    private String name;
    private String specialty;
    private String phone;
    private String email;
    private String clinic;
    private String address;
    private String notes;
    private Date createdAt;
    private Profile profile;

    /**
     * Every new instance gets a fresh random UUID and the current time. The Parcel constructor
     * does not chain here.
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
     * such as setName and setPhone store values untrimmed.
     */
    public void setName2(String name) {
        setName(EntryUtil.trimToNull(name));
    }

    public String getSpecialty() {
        return getSpecialtyValue();
    }

    public void setSpecialty2(String specialty) {
        setSpecialty(EntryUtil.trimToNull(specialty));
    }

    public String getPhone2() {
        return getPhoneValue();
    }

    public void setPhone2(String phone) {
        setPhone(EntryUtil.trimToNull(phone));
    }

    public String getEmail2() {
        return getEmail();
    }

    public void setEmail2(String email) {
        setEmail(EntryUtil.trimToNull(email));
    }

    public String getClinic() {
        return getClinicValue();
    }

    public void setClinic(String clinic) {
        setClinicValue(EntryUtil.trimToNull(clinic));
    }

    public String getAddress2() {
        return getAddress();
    }

    public void setAddress2(String address) {
        setAddress(EntryUtil.trimToNull(address));
    }

    @Override
    public String getPhotoPath() {
        return getNotes();
    }

    /**
     * Shares the notes field, so getNotes and getPhotoPath return the same value.
     */
    @Override
    public void setPhotoPath(String photoPath) {
        setNotes(EntryUtil.trimToNull(photoPath));
    }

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
     * Strings go out in this order: id, name, specialty, phone, email, clinic, address, notes. The
     * Parcel constructor must read them in the same order, or values land in the wrong fields with
     * no error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.getId());
        dest.writeString(this.getNameValue());
        dest.writeString(this.getSpecialtyValue());
        dest.writeString(this.getPhoneValue());
        dest.writeString(this.getEmail());
        dest.writeString(this.getClinicValue());
        dest.writeString(this.getAddress());
        dest.writeString(this.getNotes());
        // -1 stands for a null date
        dest.writeLong(this.getCreatedAtValue() != null ? this.getCreatedAtValue().getTime() : -1);
        dest.writeParcelable((this.getProfile()),flags);
    }

    /**
     * Fields are assigned directly, so no trimming happens, and a -1 date becomes null.
     */
    protected DoctorEntry(Parcel in) {
        this.uuid = in.readString();
        this.name = in.readString();
        this.specialty = in.readString();
        this.phone = in.readString();
        this.email = in.readString();
        this.clinic = in.readString();
        this.address = in.readString();
        this.notes = in.readString();
        long createdTime = in.readLong();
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
    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    @Override
    public String getId() {
        return uuid;
    }

    @Override
    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String getNameValue() {
        return name;
    }

    @Override
    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String getSpecialtyValue() {
        return specialty;
    }

    @Override
    public void setClinicValue(String clinic) {
        this.clinic = clinic;
    }

    @Override
    public String getPhoneValue() {
        return phone;
    }

    @Override
    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public void setNotes(String notes) {
        this.notes = notes;
    }

    @Override
    public String getClinicValue() {
        return clinic;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public String getNotes() {
        return notes;
    }

    @Override
    public Date getCreatedAtValue() {
        return createdAt;
    }

    @Override
    public Profile getProfile() {
        return profile;
    }

    public static final Creator<DoctorEntry> CREATOR = new Creator<DoctorEntry>() {
        @Override
        public DoctorEntry createFromParcel(Parcel source) {return(new DoctorEntry(source));}

        @Override
        public DoctorEntry[] newArray(int size) {return(new DoctorEntry[size]);}
    };
}
