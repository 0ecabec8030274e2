/*
 * Models one packing-list item with a name, notes, packed flag, for-whom code, profile and date,
 * stored in Realm, mapped from JSON and passed as a Parcelable. JSON fills name, packed and
 * for_who, and the nested PackingListForConverter turns the for_who label into an Integer code.
 * Unlike the other entry types here, the constructor sets only the UUID, so getCreatedAt returns
 * null until setEntryDate is called. writeToParcel and the Parcel constructor share one field
 * order.
 */
package com.rallezo.cc.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.bluelinelabs.logansquare.typeconverters.StringBasedTypeConverter;
import com.rallezo.cc.util.EntryUtil;

import io.realm.PackingListEntryRealmProxyInterface;
import io.realm.RealmObject;

import java.util.Date;
import java.util.UUID;

/**
 * Class to define the structure of a JSON entry in the database.
 * Conforms to Parcelable and extends RealmObject.
 */

@JsonObject
public class PackingListEntry extends RealmObject implements Parcelable, Entry, PackingListEntryRealmProxyInterface {

    String uuid;
    @JsonField(name = "name")
    String name;
    /**
     * Not annotated, so JSON input never fills it. It is set through setNotes4 or setNotes.
     */
    String notes;
    /**
     * Boxed, so null means no value was given, which is distinct from false.
     */
    @JsonField(name = "packed")
    Boolean packed;
    /**
     * Holds 0, 1 or 2 from the converter, or null for a missing or unmatched label.
     */
    @JsonField(name = "for_who", typeConverter = PackingListForConverter.class)
    Integer forWho;
    Profile profile;
    /**
     * Left null by the constructor, and written to a parcel as -1 while null.
     */
    Date date;

    // empty-args constructor, used by the JSON mapper
    public PackingListEntry() {
        this.uuid = UUID.randomUUID().toString();
    }

    @Override
    public String getUuid() {
        return getId();
    }

    public String getName() {
        return getTitle();
    }

    /**
     * Stores the trimToNull result via setTitle, which writes the name field.
     */
    public void setName(String name) {
        setTitle(EntryUtil.trimToNull(name));
    }

    public Integer getForWho() {
        return getFor();
    }

    public void setForWho(Integer forWho) {
        setFor(forWho);
    }

    public String getNotes4() {
        return getNotes();
    }

    public void setNotes4(String notes) {
        setNotes(EntryUtil.trimToNull(notes));
    }

    public Boolean getPacked2() {
        return getPacked();
    }

    public void setPacked2(Boolean packed) {
        setPacked(packed);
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
    public Date getCreatedAt() {
        return getEntryDate();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.getId());
        dest.writeString(this.getTitle());
        dest.writeString(this.getNotes());
        // writeValue keeps null for packed and forWho, so their boxed types round-trip without a
        // marker value.
        dest.writeValue(this.getPacked());
        dest.writeValue(this.getFor());
        dest.writeParcelable(this.getProfile(), flags);
        // The date is written after the profile here, matching where the constructor reads it.
        dest.writeLong(this.getEntryDate() != null ? this.getEntryDate().getTime() : -1);
    }

    protected PackingListEntry(Parcel in) {
        this.uuid = in.readString();
        this.name = in.readString();
        this.notes = in.readString();
        this.packed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.forWho = (Integer) in.readValue(Integer.class.getClassLoader());
        this.profile = in.readParcelable(Profile.class.getClassLoader());
        long tmpDate = in.readLong();
        this.date = tmpDate == -1 ? null : new Date(tmpDate);
    }

    public static final Creator<PackingListEntry> CREATOR = new Creator<PackingListEntry>() {
        public PackingListEntry createFromParcel(Parcel source) {
            return new PackingListEntry(source);
        }

        public PackingListEntry[] newArray(int size) {
            return new PackingListEntry[size];
        }
    };

    public void setEntryDate(Date date) {
        this.date = date;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public void setPacked(Boolean packed) {
        this.packed = packed;
    }

    public void setFor(Integer forWho) {
        this.forWho = forWho;
    }

    public void setId(String uuid) {
        this.uuid = uuid;
    }

    public void setTitle(String name) {
        this.name = name;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getId() {
        return uuid;
    }

    public String getTitle() {
        return name;
    }

    public String getNotes() {
        return notes;
    }

    public Boolean getPacked() {
        return packed;
    }

    public Integer getFor() {
        return forWho;
    }

    public Profile getProfile() {
        return profile;
    }

    public Date getEntryDate() {
        return date;
    }


    /**
     * Converts the for_who JSON string to the forWho code. The two override methods only delegate
     * to formatForWho and parseForWho.
     */
    static public class PackingListForConverter extends StringBasedTypeConverter<Integer>{
        @Override
        public String convertToString(Integer object) {
            return formatForWho(object);
        }

        @Override
        public Integer getFromString(String string) {
            return parseForWho(string);
        }

        // values are not converted back to strings
        public String formatForWho(Integer forWho) {
            return null;
        }


        public Integer parseForWho(String forWho) {
            // A null label gives null. Matching is exact and case-sensitive, so "mom" gives null.
            if (forWho == null) {
                return null;
            }
            // Example: "Partner" matches the third case and gives 2, while "Dad" matches no case
            // and falls through to return null.
            switch(forWho) {
                case "Mom":
                    return 0;
                case "Baby":
                    return 1;
                case "Partner":
                    return 2;
            }
            return null;
        }

    }


}
