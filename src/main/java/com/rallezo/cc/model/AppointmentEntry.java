package com.rallezo.cc.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.rallezo.cc.util.EntryUtil;

import io.realm.AppointmentEntryRealmProxyInterface;
import io.realm.RealmObject;

import java.util.Date;
import java.util.UUID;

/**
 * Realm-persisted appointment that can also travel in a Parcel. Public getters and setters go
 * through the proxy-interface accessors, so a managed instance reads and writes Realm data rather
 * than the plain fields.
 */
public class AppointmentEntry extends RealmObject implements Parcelable, Entry, AppointmentEntryRealmProxyInterface {

    String uuid;

    Date appointmentDate;
    Integer reminderMinutes;
    String title;
    String notes;
    String location;
    String doctorName;
    String phone;
    String address;
    String contactEmail;
    Date createdAt;
    Profile profile;

    /**
     * Every new instance gets a fresh random UUID and the current time as createdAt. The Parcel
     * constructor does not chain here.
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

    public Integer getReminderMinutes() {
        return getReminderMinutesValue();
    }

    /**
     * Reminder minutes are stored as given, null included, with no range check.
     */
    public void setReminderMinutes(Integer minutes) {
        setReminderMinutesValue(minutes);
    }

    public String getTitle() {
        return getTitleValue();
    }

    /**
     * Free-text setters pass input through EntryUtil.trimToNull. The matching ...Value accessor
     * stores whatever it is given, so route user input through these setters.
     */
    public void setTitle(String title) {
        setTitleValue(EntryUtil.trimToNull(title));
    }

    public String getNotes() {
        return getNotesValue();
    }

    public void setNotes(String notes) {
        setNotesValue(EntryUtil.trimToNull(notes));
    }

    public String getLocation() {
        return getLocationValue();
    }

    public void setLocation(String location) {
        setLocationValue(EntryUtil.trimToNull(location));
    }

    public String getDoctorName() {
        return getDoctorNameValue();
    }

    public void setDoctorName(String doctorName) {
        setDoctorNameValue(EntryUtil.trimToNull(doctorName));
    }

    public String getPhone() {
        return getPhoneValue();
    }

    public void setPhone(String phone) {
        setPhoneValue(EntryUtil.trimToNull(phone));
    }

    public String getAddress() {
        return getAddressValue();
    }

    public void setAddress(String address) {
        setAddressValue(EntryUtil.trimToNull(address));
    }

    public String getContactEmail() {
        return getContactEmailValue();
    }

    public void setContactEmail(String contactEmail) {
        setContactEmailValue(EntryUtil.trimToNull(contactEmail));
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Field order here must match the Parcel constructor exactly. A reordered write silently
     * shifts every later read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.getId());
        // -1 stands for a null date
        dest.writeLong(this.getAppointmentDateValue() != null ? this.getAppointmentDateValue().getTime() : -1);
        // writeValue tags the value with its type and accepts null, so a missing reminder reads
        // back as null.
        dest.writeValue(this.getReminderMinutesValue());
        dest.writeString(this.getTitleValue());
        dest.writeString(this.getNotesValue());
        dest.writeString(this.getLocationValue());
        dest.writeString(this.getDoctorNameValue());
        dest.writeString(this.getPhoneValue());
        dest.writeString(this.getAddressValue());
        dest.writeString(this.getContactEmailValue());
        // Same sentinel as above: a time of 1,700,000,000,000 ms travels as that long, and a null
        // date travels as -1. A Date whose time is exactly -1 ms would come back as null.
        dest.writeLong(this.getCreatedAtValue() != null ? this.getCreatedAtValue().getTime() : -1);
        // The profile is written as a nested Parcelable. Null is allowed and reads back as null.
        dest.writeParcelable((this.getProfile()),flags);
    }

    /**
     * Fields are assigned directly, not through the setters, so no trimming is applied here.
     * createdAt stays null when -1 was written.
     */
    protected AppointmentEntry(Parcel in) {
        this.uuid = in.readString();
        long appointmentTime = in.readLong();
        this.appointmentDate = appointmentTime == -1 ? null : new Date(appointmentTime);
        // The cast relies on the value written at this position being an Integer.
        this.reminderMinutes = (Integer) in.readValue(Integer.class.getClassLoader());
        this.title = in.readString();
        this.notes = in.readString();
        this.location = in.readString();
        this.doctorName = in.readString();
        this.phone = in.readString();
        this.address = in.readString();
        this.contactEmail = in.readString();
        long createdTime = in.readLong();
        this.createdAt = createdTime == -1 ? null : new Date(createdTime);
        this.profile = in.readParcelable(Profile.class.getClassLoader());
    }

    // Accessors of the Realm proxy interface

    @Override
    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void setReminderMinutesValue(Integer reminderMinutes) {
        this.reminderMinutes = reminderMinutes;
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
    public void setNotesValue(String notes) {
        this.notes = notes;
    }

    @Override
    public void setLocationValue(String location) {
        this.location = location;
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
    public void setPhoneValue(String phone) {
        this.phone = phone;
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
    public Integer getReminderMinutesValue() {
        return reminderMinutes;
    }

    @Override
    public void setContactEmailValue(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    @Override
    public String getTitleValue() {
        return title;
    }

    @Override
    public String getNotesValue() {
        return notes;
    }

    @Override
    public String getLocationValue() {
        return location;
    }

    @Override
    public String getDoctorNameValue() {
        return doctorName;
    }

    @Override
    public String getPhoneValue() {
        return phone;
    }

    @Override
    public String getAddressValue() {
        return address;
    }

    @Override
    public String getContactEmailValue() {
        return contactEmail;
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
     * Required by Parcelable. Each call builds an unmanaged instance from the parcel.
     */
    public static final Creator<AppointmentEntry> CREATOR = new Creator<AppointmentEntry>() {
        @Override
        public AppointmentEntry createFromParcel(Parcel source) {return(new AppointmentEntry(source));}

        @Override
        public AppointmentEntry[] newArray(int size) {return(new AppointmentEntry[size]);}
    };
}
