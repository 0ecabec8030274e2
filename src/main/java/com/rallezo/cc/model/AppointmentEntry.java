/*
 * Holds one appointment record that Realm persists and that Android can pass between components as
 * a Parcel. Public getters and setters delegate to the proxy-interface accessors declared near the
 * end, which are the only methods besides the constructors that read or assign the fields. The
 * text setters run input through EntryUtil.trimToNull first. writeToParcel and the protected
 * Parcel constructor must agree on field order, and CREATOR connects that constructor to Android's
 * Parcelable machinery. The profile is written into a parcel as a nested Parcelable.
 */
package com.rallezo.cc.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.rallezo.cc.util.EntryUtil;

import io.realm.AppointmentEntryRealmProxyInterface;
import io.realm.RealmObject;

import java.util.Date;
import java.util.UUID;

public class AppointmentEntry extends RealmObject implements Parcelable, Entry, AppointmentEntryRealmProxyInterface {

    /**
     * Random UUID string set by the no-arg constructor; the Parcel constructor takes it from the
     * parcel instead, so a parcelled copy keeps the same id.
     */
    String uuid;

    Date appointmentDate;
    Integer type;
    String title;
    String description;
    String patientName;
    String doctorName;
    String locationName;
    String address;
    String notes;
    Date createdAt;
    Profile profile;

    /**
     * Every new instance gets a fresh random id and a createdAt of the current time;
     * appointmentDate, type, profile and the text fields start null.
     */
    public AppointmentEntry() {
        uuid = UUID.randomUUID().toString();
        createdAt = new Date();
    }

    @Override
    public String getUuid() {
        return getId();
    }

    @Override
    public Date getCreatedAt() {
        return getCreatedAtValue();
    }

    /**
     * getProfile2 and setProfile2 are the Entry-facing names for the profile and forward to
     * getProfile and setProfile, so both pairs see the same reference.
     */
    @Override
    public Profile getProfile2() {
        return getProfile();
    }

    @Override
    public void setProfile2(Profile profile) {
        setProfile(profile);
    }

    public Date getAppointmentDate() {
        return getAppointmentDateValue();
    }

    public void setAppointmentDate(Date appointmentDate) {
        setAppointmentDateValue(appointmentDate);
    }

    public Integer getType() {
        return getTypeValue();
    }

    /**
     * The type is stored as given, null included, with no range check.
     */
    public void setType(Integer type) {
        setTypeValue(type);
    }

    public String getTitle() {
        return getTitleValue();
    }

    /**
     * The text setters like this one pass the value through EntryUtil.trimToNull before storing
     * it, while the matching proxy setters such as setTitleValue store input unchanged.
     */
    public void setTitle(String title) {
        setTitleValue(EntryUtil.trimToNull(title));
    }

    public String getDescription() {
        return getDescriptionValue();
    }

    public void setDescription(String description) {
        setDescriptionValue(EntryUtil.trimToNull(description));
    }

    public String getPatientName() {
        return getPatientNameValue();
    }

    public void setPatientName(String patientName) {
        setPatientNameValue(EntryUtil.trimToNull(patientName));
    }

    public String getDoctorName() {
        return getDoctorNameValue();
    }

    public void setDoctorName(String doctorName) {
        setDoctorNameValue(EntryUtil.trimToNull(doctorName));
    }

    public String getLocationName() {
        return getLocationNameValue();
    }

    public void setLocationName(String locationName) {
        setLocationNameValue(EntryUtil.trimToNull(locationName));
    }

    public String getAddress() {
        return getAddressValue();
    }

    public void setAddress(String address) {
        setAddressValue(EntryUtil.trimToNull(address));
    }

    public String getNotes() {
        return getNotesValue();
    }

    public void setNotes(String notes) {
        setNotesValue(EntryUtil.trimToNull(notes));
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, appointment date, type, seven strings from title to notes, createdAt,
        // then profile. The Parcel constructor reads in that exact order; because the seven
        // strings share one type, any reordering would put values in the wrong fields without an
        // error.
        dest.writeString(this.getId());
        // -1 stands for a null date
        dest.writeLong(this.getAppointmentDateValue() != null ? this.getAppointmentDateValue().getTime() : -1);
        // writeValue tags the value with its type and accepts null, so a missing type reads
        // back as null.
        dest.writeValue(this.getTypeValue());
        dest.writeString(this.getTitleValue());
        dest.writeString(this.getDescriptionValue());
        dest.writeString(this.getPatientNameValue());
        dest.writeString(this.getDoctorNameValue());
        dest.writeString(this.getLocationNameValue());
        dest.writeString(this.getAddressValue());
        dest.writeString(this.getNotesValue());
        dest.writeLong(this.getCreatedAtValue() != null ? this.getCreatedAtValue().getTime() : -1);
        // writeParcelable records the Profile's class name before its contents, and a null profile
        // is written as a null marker that reads back as null.
        dest.writeParcelable((this.getProfile()),flags);
    }

    /**
     * Assigns the fields directly and does not run the no-arg constructor, so no new id or
     * timestamp is made and strings are kept exactly as parcelled, without EntryUtil.trimToNull.
     */
    protected AppointmentEntry(Parcel in) {
        this.uuid = in.readString();
        long appointmentTime = in.readLong();
        // Example: a written value of 86400000 becomes a Date that many milliseconds past the
        // epoch, while -1 becomes null.
        this.appointmentDate = appointmentTime == -1 ? null : new Date(appointmentTime);
        // readValue returns the tagged object or null; the cast is to Integer because
        // writeToParcel passed an Integer to writeValue.
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.title = in.readString();
        this.description = in.readString();
        this.patientName = in.readString();
        this.doctorName = in.readString();
        this.locationName = in.readString();
        this.address = in.readString();
        this.notes = in.readString();
        long createdTime = in.readLong();
        this.createdAt = createdTime == -1 ? null : new Date(createdTime);
        // The class loader lets readParcelable find Profile's own CREATOR.
        this.profile = in.readParcelable(Profile.class.getClassLoader());
    }

    // Accessors of the Realm proxy interface

    @Override
    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void setTypeValue(Integer type) {
        this.type = type;
    }

    @Override
    public void setAppointmentDateValue(Date appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    @Override
    public void setCreatedAtValue(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void setId(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void setTitleValue(String title) {
        this.title = title;
    }

    @Override
    public void setDescriptionValue(String description) {
        this.description = description;
    }

    @Override
    public void setPatientNameValue(String patientName) {
        this.patientName = patientName;
    }

    @Override
    public void setDoctorNameValue(String doctorName) {
        this.doctorName = doctorName;
    }

    @Override
    public String getId() {
        return uuid;
    }

    @Override
    public void setLocationNameValue(String locationName) {
        this.locationName = locationName;
    }

    @Override
    public Date getAppointmentDateValue() {
        return appointmentDate;
    }

    @Override
    public void setAddressValue(String address) {
        this.address = address;
    }

    @Override
    public Integer getTypeValue() {
        return type;
    }

    @Override
    public void setNotesValue(String notes) {
        this.notes = notes;
    }

    @Override
    public String getTitleValue() {
        return title;
    }

    @Override
    public String getDescriptionValue() {
        return description;
    }

    @Override
    public String getPatientNameValue() {
        return patientName;
    }

    @Override
    public String getDoctorNameValue() {
        return doctorName;
    }

    @Override
    public String getLocationNameValue() {
        return locationName;
    }

    @Override
    public String getAddressValue() {
        return address;
    }

    @Override
    public String getNotesValue() {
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

    /**
     * Android looks up CREATOR by name to rebuild entries from a Parcel; createFromParcel hands
     * the Parcel to the protected constructor, and newArray returns an array of the given size
     * with every slot null.
     */
    public static final Creator<AppointmentEntry> CREATOR = new Creator<AppointmentEntry>() {
        @Override
        public AppointmentEntry createFromParcel(Parcel source) {return(new AppointmentEntry(source));}

        @Override
        public AppointmentEntry[] newArray(int size) {return(new AppointmentEntry[size]);}
    };
}
