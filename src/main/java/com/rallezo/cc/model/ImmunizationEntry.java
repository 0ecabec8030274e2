/*
 * Models one immunization record that is stored in Realm, partly filled from JSON, and passed
 * between Android components as a Parcelable. JSON input maps only the three @JsonField fields.
 * The id and recorded time come from the no-argument constructor, and every other field keeps its
 * default until it is set. The Entry methods and the public wrappers forward to plain accessors,
 * and the string wrappers store the trimToNull result. writeToParcel and the protected Parcel
 * constructor must agree field by field, and CREATOR rebuilds an instance through that
 * constructor.
 */
package com.rallezo.cc.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.rallezo.cc.util.EntryUtil;

import io.realm.ImmunizationEntryRealmProxyInterface;
import io.realm.RealmObject;

import java.util.Date;
import java.util.UUID;

/**
 * Class to define the structure of a JSON entry in the database.
 * Conforms to Parcelable and extends RealmObject.
 */

@JsonObject
public class ImmunizationEntry extends RealmObject implements Parcelable, Entry, ImmunizationEntryRealmProxyInterface {

    /**
     * Gets a random UUID string in the no-argument constructor. The Parcel constructor takes it
     * from the parcel instead, so a parceled copy keeps the same id.
     */
    String uuid;
    /**
     * Returned by getCreatedAt through getEntryDate. It is the construction time by default, and
     * it becomes null after unparceling if the sender's value was null.
     */
    Date recordedAt;
    /**
     * A primitive, so it is 0 until setStatus is called and can never hold null.
     */
    int status;

    @JsonField(name = "name")
    String name;
    @JsonField(name = "notes")
    String notes;
    @JsonField(name = "when_to_give")
    String whenToGive;
    /**
     * Not mapped from JSON. It stays null until setDateGiven is called.
     */
    Date dateGiven;
    String doctorsName;
    Profile profile;
    /**
     * A primitive, so it is false unless set.
     */
    boolean recommended;

    // empty-args constructor, used by the JSON mapper
    public ImmunizationEntry() {
        this.uuid = UUID.randomUUID().toString();
        this.recordedAt = new Date();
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

    /**
     * Never returns null, because status is a primitive int that is boxed here.
     */
    public Integer getStatusOrNull() {
        return getStatus();
    }

    /**
     * A null argument throws NullPointerException when it is unboxed for setStatus.
     */
    public void setStatusOrNull(Integer status) {
        setStatus(status);
    }

    public String getNotes() {
        return getNotesValue();
    }

    /**
     * Like setDoctorsName, setName and setWhenToGive, this passes the argument through
     * EntryUtil.trimToNull and stores the result via the plain setter. Calling setNotesValue
     * directly stores the argument unchanged.
     */
    public void setNotes(String notes) {
        setNotesValue(EntryUtil.trimToNull(notes));
    }

    public String getDoctorsName() {
        return getDoctorsNameValue();
    }

    public void setDoctorsName(String doctorsName) {
        setDoctorsNameValue(EntryUtil.trimToNull(doctorsName));
    }

    public String getName() {
        return getNameValue();
    }

    public void setName(String name) {
        setNameValue(EntryUtil.trimToNull(name));
    }


    public String getWhenToGive() {
        return getWhenToGiveValue();
    }

    public void setWhenToGive(String whenToGive) {
        setWhenToGiveValue(EntryUtil.trimToNull(whenToGive));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor: uuid, status,
        // name, notes, whenToGive, dateGiven, doctorsName, recordedAt, profile, recommended.
        dest.writeString(this.getId());
        // Because status is a primitive int, it needs no null marker, unlike the dates below.
        dest.writeInt(this.getStatus());
        dest.writeString(this.getNameValue());
        dest.writeString(this.getNotesValue());
        dest.writeString(this.getWhenToGiveValue());
        // Example: a dateGiven whose getTime() is 1000 is written as 1000 and read back as new
        // Date(1000). A null date is written as -1 and read back as null, so a date whose
        // getTime() is exactly -1 also comes back as null.
        dest.writeLong(this.getDateGiven() != null ? this.getDateGiven().getTime() : -1);
        dest.writeString(this.getDoctorsNameValue());
        dest.writeLong(this.getEntryDate() != null ? this.getEntryDate().getTime() : -1);
        // The profile is nested as its own Parcelable, so its fields go through
        // Profile.writeToParcel and are read back with Profile's class loader.
        dest.writeParcelable(this.getProfile(), flags);
        // recommended is sent as one byte, and any nonzero byte reads back as true.
        dest.writeByte(this.isRecommended() ? (byte) 1 : (byte) 0);
    }

    protected ImmunizationEntry(Parcel in) {
        this.uuid = in.readString();
        this.status = in.readInt();
        this.name = in.readString();
        this.notes = in.readString();
        this.whenToGive = in.readString();
        long tmpDateGiven = in.readLong();
        this.dateGiven = tmpDateGiven == -1 ? null : new Date(tmpDateGiven);
        this.doctorsName = in.readString();
        long tmpRecordedAt = in.readLong();
        this.recordedAt = tmpRecordedAt == -1 ? null : new Date(tmpRecordedAt);
        this.profile = in.readParcelable(Profile.class.getClassLoader());
        this.recommended = in.readByte() != 0;
    }

    /**
     * Android calls CREATOR to rebuild instances from a parcel. createFromParcel delegates to the
     * protected constructor, and newArray returns an array whose elements are all null.
     */
    public static final Creator<ImmunizationEntry> CREATOR = new Creator<ImmunizationEntry>() {
        public ImmunizationEntry createFromParcel(Parcel source) {
            return new ImmunizationEntry(source);
        }

        public ImmunizationEntry[] newArray(int size) {
            return new ImmunizationEntry[size];
        }
    };

    public void setStatus(int status) {
        this.status = status;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public void setDateGiven(Date dateGiven) {
        this.dateGiven = dateGiven;
    }

    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }

    public void setEntryDate(Date recordedAt) {
        this.recordedAt = recordedAt;
    }

    public void setId(String uuid) {
        this.uuid = uuid;
    }

    public void setNameValue(String name) {
        this.name = name;
    }

    public void setNotesValue(String notes) {
        this.notes = notes;
    }

    public void setWhenToGiveValue(String whenToGive) {
        this.whenToGive = whenToGive;
    }

    public void setDoctorsNameValue(String doctorsName) {
        this.doctorsName = doctorsName;
    }

    /**
     * The plain accessors below read and write the fields directly and apply no trimming.
     */
    public String getId() {
        return uuid;
    }

    public int getStatus() {
        return status;
    }

    public String getNameValue() {
        return name;
    }

    public String getNotesValue() {
        return notes;
    }

    public String getWhenToGiveValue() {
        return whenToGive;
    }

    public Date getDateGiven() {
        return dateGiven;
    }

    public String getDoctorsNameValue() {
        return doctorsName;
    }

    public Date getEntryDate() {
        return recordedAt;
    }

    public Profile getProfile() {
        return profile;
    }

    public boolean isRecommended() {
        return recommended;
    }
}
