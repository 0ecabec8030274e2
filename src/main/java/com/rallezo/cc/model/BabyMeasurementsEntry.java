/*
 * Stores one set of measurements with an optional photo, persisted by Realm and parcelable for
 * Android. The public names getWeight, getPhotoPath and getCreatedAt are thin wrappers over the
 * proxy-interface accessors getWeightLbs, getPhotoUri and getEntryDate. Those accessors are the
 * only methods besides the constructors that read or assign the fields. writeToParcel and the
 * Parcel constructor share a fixed field order: id, three Float measurements, photo URI, date,
 * profile.
 */
package com.rallezo.cc.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.rallezo.cc.util.EntryUtil;

import io.realm.BabyMeasurementsEntryRealmProxyInterface;
import io.realm.RealmObject;

import java.util.Date;
import java.util.UUID;

/**
 * Realm-persisted measurements entry that is also a PhotoModel.
 */
public class BabyMeasurementsEntry extends RealmObject implements Parcelable, Entry, PhotoModel,
        BabyMeasurementsEntryRealmProxyInterface {

    String uuid;

    /**
     * Boxed Floats let a missing measurement be null; writeValue and readValue carry that null
     * through a parcel.
     */
    Float weight;
    Float height;
    Float headCircumference;
    String photoUri;
    Date createdAt;
    Profile profile;

    public BabyMeasurementsEntry() {
        uuid = UUID.randomUUID().toString();
        createdAt = new Date();
    }

    @Override
    public String getUuid() {
        return getId();
    }

    public Float getWeight() {
        return getWeightLbs();
    }

    /**
     * Stored as given, null and negative values included; the same holds for setHeight and
     * setHeadCircumference.
     */
    public void setWeight(Float weight) {
        setWeightLbs(weight);
    }

    public Float getHeight() {
        return getHeightInches();
    }

    public void setHeight(Float height) {
        setHeightInches(height);
    }

    public Float getHeadCircumference() {
        return getHeadCircumferenceInches();
    }

    public void setHeadCircumference(Float headCircumference) {
        setHeadCircumferenceInches(headCircumference);
    }

    @Override
    public String getPhotoPath() {
        return getPhotoUri();
    }

    /**
     * Input passes through EntryUtil.trimToNull before setPhotoUri stores it.
     */
    @Override
    public void setPhotoPath(String photoPath) {
        setPhotoUri(EntryUtil.trimToNull(photoPath));
    }

    @Override
    public Date getCreatedAt() {
        return getEntryDate();
    }

    /**
     * setCreatedAt and getCreatedAt reach the createdAt field through setEntryDate and
     * getEntryDate, so the entry date can be replaced after construction.
     */
    public void setCreatedAt(Date createdAt) {
        setEntryDate(createdAt);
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.getId());
        // The three measurements go out as tagged values in weight, height, head circumference
        // order. All three are Float, so swapping two reads would exchange values without a cast
        // failure.
        dest.writeValue(this.getWeightLbs());
        dest.writeValue(this.getHeightInches());
        dest.writeValue(this.getHeadCircumferenceInches());
        dest.writeString(this.getPhotoUri());
        // -1 stands for a null date
        dest.writeLong(this.getEntryDate() != null ? this.getEntryDate().getTime() : -1);
        dest.writeParcelable((this.getProfile()),flags);
    }

    /**
     * Fills the fields directly, bypassing the no-arg constructor and setPhotoPath, so the id is
     * the parcelled one and the photo URI is kept as written.
     */
    protected BabyMeasurementsEntry(Parcel in) {
        this.uuid = in.readString();
        this.weight = (Float) in.readValue(Float.class.getClassLoader());
        this.height = (Float) in.readValue(Float.class.getClassLoader());
        this.headCircumference = (Float) in.readValue(Float.class.getClassLoader());
        this.photoUri = in.readString();
        long createdTime = in.readLong();
        // A -1 read back means no date was set, so createdAt stays null.
        this.createdAt = createdTime == -1 ? null : new Date(createdTime);
        this.profile = in.readParcelable(Profile.class.getClassLoader());
    }

    // Accessors of the Realm proxy interface

    @Override
    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void setId(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void setEntryDate(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    @Override
    public void setWeightLbs(Float weight) {
        this.weight = weight;
    }

    @Override
    public void setHeightInches(Float height) {
        this.height = height;
    }

    @Override
    public void setHeadCircumferenceInches(Float headCircumference) {
        this.headCircumference = headCircumference;
    }

    @Override
    public String getId() {
        return uuid;
    }

    @Override
    public Float getWeightLbs() {
        return weight;
    }

    @Override
    public Float getHeightInches() {
        return height;
    }

    @Override
    public Float getHeadCircumferenceInches() {
        return headCircumference;
    }

    @Override
    public String getPhotoUri() {
        return photoUri;
    }

    @Override
    public Date getEntryDate() {
        return createdAt;
    }

    @Override
    public Profile getProfile() {
        return profile;
    }

    /**
     * Parcelable factory that Android looks up by name; createFromParcel delegates to the
     * protected constructor above.
     */
    public static final Creator<BabyMeasurementsEntry> CREATOR = new Creator<BabyMeasurementsEntry>() {
        @Override
        public BabyMeasurementsEntry createFromParcel(Parcel source) {return(new BabyMeasurementsEntry(source));}

        @Override
        public BabyMeasurementsEntry[] newArray(int size) {return(new BabyMeasurementsEntry[size]);}
    };
}
