/*
 * Describes one menu: a numeric id, a label and an ordered list of menu items. Its annotations map
 * it from JSON, and it passes between Android components as a Parcelable.
 */
package com.rallezo.cc.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

@JsonObject
public class Menu implements Parcelable {
    @JsonField(name = "id")
    long menuId;

    @JsonField(name = "label")
    String label;

    @JsonField(name = "menu_items")
    ArrayList<MenuItem> menuItems;

    public long getMenuId() {
        return menuId;
    }

    public String getLabel() {
        return label;
    }

    public ArrayList<MenuItem> getMenuItems() {
        return menuItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.menuId);
        dest.writeString(this.label);
        // writeTypedList records a null list as a marker, which createTypedArrayList turns back
        // into null, so the list stays null rather than becoming empty.
        dest.writeTypedList(this.menuItems);
    }

    public Menu() {
    }

    /**
     * Fields are read back in the order writeToParcel wrote them.
     */
    protected Menu(Parcel in) {
        this.menuId = in.readLong();
        this.label = in.readString();
        this.menuItems = in.createTypedArrayList(MenuItem.CREATOR);
    }

    public static final Creator<Menu> CREATOR = new Creator<Menu>() {
        @Override
        public Menu createFromParcel(Parcel source) {
            return new Menu(source);
        }

        @Override
        public Menu[] newArray(int size) {
            return new Menu[size];
        }
    };
}
