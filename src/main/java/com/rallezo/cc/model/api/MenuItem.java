/*
 * Describes one menu entry: an id, a label, a description, a target type string, target options
 * and background images. It is filled from JSON through its annotations and setters and copied
 * across Android components as a Parcelable. Config looks items up by label prefix and reads the
 * menu id from their target options.
 */
package com.rallezo.cc.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class MenuItem implements Parcelable {
    @JsonField(name = "id")
    long menuItemId;

    @JsonField(name = "label")
    String label;

    @JsonField(name = "description")
    String description;

    @JsonField(name = "target_type")
    String targetType;

    @JsonField(name = "target_options")
    TargetOptions targetOptions;

    @JsonField(name = "background_images")
    Images backgroundImages;

    public long getMenuItemId() {
        return menuItemId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDescription() {
        return description;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public TargetOptions getTargetOptions() {
        return targetOptions;
    }

    public void setTargetOptions(TargetOptions options) {
        this.targetOptions = options;
    }

    public Images getBackgroundImages() {
        return backgroundImages;
    }

    public void setBackgroundImages(Images images) {
        this.backgroundImages = images;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the scalars first, then the two nested Parcelables. writeParcelable handles a null
     * value, so absent options or images come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.menuItemId);
        dest.writeString(this.label);
        dest.writeString(this.description);
        dest.writeString(this.targetType);
        dest.writeParcelable(this.targetOptions, flags);
        dest.writeParcelable(this.backgroundImages, flags);
    }

    /**
     * The JSON mapper needs this empty constructor: it creates an instance first and then fills
     * the fields one key at a time.
     */
    public MenuItem() {
    }

    /**
     * Reads in exactly the write order. Nested objects are loaded with their own class loaders so
     * the unparcelling code can find their classes.
     */
    protected MenuItem(Parcel in) {
        this.menuItemId = in.readLong();
        this.label = in.readString();
        this.description = in.readString();
        this.targetType = in.readString();
        this.targetOptions = in.readParcelable(TargetOptions.class.getClassLoader());
        this.backgroundImages = in.readParcelable(Images.class.getClassLoader());
    }

    public static final Creator<MenuItem> CREATOR = new Creator<MenuItem>() {
        @Override
        public MenuItem createFromParcel(Parcel source) {
            return new MenuItem(source);
        }

        @Override
        public MenuItem[] newArray(int size) {
            return new MenuItem[size];
        }
    };
}
