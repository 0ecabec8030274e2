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
     * Outside the Parcel constructor, fields are reached only through the plain getters and
     * setters, which a Realm-managed proxy overrides. Each public wrapper forwards to one of them,
     * so the field reached is what counts.
     */
    String uuid;
    Date recordedAt;
    int doseNumber;

    @JsonField(name = "name")
    String name;
    @JsonField(name = "notes")
    String notes;
    @JsonField(name = "when_to_give")
    String whenToGive;
    Date dueDate;
    String lotNumber;
    Profile profile;
    boolean administered;

    // empty-args constructor, used by the JSON mapper
    public ImmunizationEntry() {
        // Every instance gets a random id and the current time. The JSON mapper builds entries
        // with this constructor, so parsed entries get fresh values too.
        this.uuid = UUID.randomUUID().toString();
        this.recordedAt = new Date();
    }

    @Override
    public String getUuid() {
        // Returns the uuid field, which getVaccineName reads.
        return getVaccineName();
    }

    @Override
    public Date getCreatedAt() {
        // Returns recordedAt, which the constructor sets to the creation time.
        return getDueDate();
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
     * Never returns null, because doseNumber is a primitive int that is boxed here.
     */
    public Integer getDoseNumberOrNull() {
        return getDoseNumber();
    }

    /**
     * A null argument throws NullPointerException when it is unboxed for setDoseNumber.
     */
    public void setDoseNumberOrNull(Integer doseNumber) {
        setDoseNumber(doseNumber);
    }

    /**
     * Backed by the notes field, which the mapper fills from the JSON "notes" key.
     */
    public String getNotes3() {
        return getSite();
    }

    public void setNotes3(String notes) {
        setSite(EntryUtil.trimToNull(notes));
    }

    public Date getDueDate2() {
        return getAdministeredDate();
    }

    public void setDueDate2(Date dueDate) {
        setAdministeredDate(dueDate);
    }

    public String getLotNumber2() {
        return getProvider();
    }

    public void setLotNumber2(String lotNumber) {
        setProvider(EntryUtil.trimToNull(lotNumber));
    }

    /**
     * Backed by the name field, which the mapper fills from the JSON "name" key.
     */
    public String getName() {
        return getLotNumber();
    }

    public void setName(String name) {
        setLotNumber(EntryUtil.trimToNull(name));
    }

    public boolean isAdministered() {
        return isCompleted();
    }

    public void setAdministered(boolean administered) {
        setCompleted(administered);
    }

    /**
     * Backed by the whenToGive field, which the mapper fills from the JSON "when_to_give" key.
     */
    public String getWhenToGive() {
        return getNotes();
    }

    public void setWhenToGive(String whenToGive) {
        setNotes(EntryUtil.trimToNull(whenToGive));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor: uuid, doseNumber,
        // name, notes, whenToGive, dueDate, lotNumber, recordedAt, profile, administered.
        dest.writeString(this.getVaccineName());
        dest.writeInt(this.getDoseNumber());
        dest.writeString(this.getLotNumber());
        dest.writeString(this.getSite());
        dest.writeString(this.getNotes());
        // A null date is written as -1 and read back as null. A date whose getTime() is exactly -1
        // also comes back as null.
        dest.writeLong(this.getAdministeredDate() != null ? this.getAdministeredDate().getTime() : -1);
        dest.writeString(this.getProvider());
        dest.writeLong(this.getDueDate() != null ? this.getDueDate().getTime() : -1);
        dest.writeParcelable(this.getProfile(), flags);
        // administered is sent as one byte, and any nonzero byte reads back as true.
        dest.writeByte(this.isCompleted() ? (byte) 1 : (byte) 0);
    }

    protected ImmunizationEntry(Parcel in) {
        this.uuid = in.readString();
        this.doseNumber = in.readInt();
        this.name = in.readString();
        this.notes = in.readString();
        this.whenToGive = in.readString();
        long tmpDueDate = in.readLong();
        this.dueDate = tmpDueDate == -1 ? null : new Date(tmpDueDate);
        this.lotNumber = in.readString();
        long tmpRecordedAt = in.readLong();
        this.recordedAt = tmpRecordedAt == -1 ? null : new Date(tmpRecordedAt);
        this.profile = in.readParcelable(Profile.class.getClassLoader());
        this.administered = in.readByte() != 0;
    }

    public static final Creator<ImmunizationEntry> CREATOR = new Creator<ImmunizationEntry>() {
        public ImmunizationEntry createFromParcel(Parcel source) {
            return new ImmunizationEntry(source);
        }

        public ImmunizationEntry[] newArray(int size) {
            return new ImmunizationEntry[size];
        }
    };

    public void setDoseNumber(int doseNumber) {
        this.doseNumber = doseNumber;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public void setAdministeredDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public void setCompleted(boolean administered) {
        this.administered = administered;
    }

    public void setDueDate(Date recordedAt) {
        this.recordedAt = recordedAt;
    }

    public void setVaccineName(String uuid) {
        this.uuid = uuid;
    }

    public void setLotNumber(String name) {
        this.name = name;
    }

    public void setSite(String notes) {
        this.notes = notes;
    }

    public void setNotes(String whenToGive) {
        this.whenToGive = whenToGive;
    }

    public void setProvider(String lotNumber) {
        this.lotNumber = lotNumber;
    }

    public String getVaccineName() {
        return uuid;
    }

    public int getDoseNumber() {
        return doseNumber;
    }

    public String getLotNumber() {
        return name;
    }

    public String getSite() {
        return notes;
    }

    public String getNotes() {
        return whenToGive;
    }

    public Date getAdministeredDate() {
        return dueDate;
    }

    public String getProvider() {
        return lotNumber;
    }

    public Date getDueDate() {
        return recordedAt;
    }

    public Profile getProfile() {
        return profile;
    }

    public boolean isCompleted() {
        return administered;
    }
}
