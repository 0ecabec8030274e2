/*
 * Compares two Parcelables by the bytes they write, and deep-copies one by writing it to a Parcel
 * and reading it back. Both methods borrow pooled Parcels and recycle them in finally, even when
 * writing or reading throws.
 */
package com.rallezo.cc.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Parcelable helper methods
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class ParcelableUtil {

    public static boolean parcelEquals(Parcelable first, Parcelable second) {
        Parcel firstParcel = Parcel.obtain();
        Parcel secondParcel = Parcel.obtain();

        try {
            first.writeToParcel(firstParcel, 0);
            second.writeToParcel(secondParcel, 0);
            return Arrays.equals(firstParcel.marshall(), secondParcel.marshall());
        } finally {
            firstParcel.recycle();
            secondParcel.recycle();
        }
    }

    @SuppressWarnings("unchecked")
    public static <P extends Parcelable> P copyParcelable(P parcelable) {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeParcelable(parcelable, 0);
            // Rewinds so readParcelable starts at the class name that writeParcelable wrote first.
            parcel.setDataPosition(0);
            return parcel.readParcelable(parcelable.getClass().getClassLoader());
        } finally {
            parcel.recycle();
        }
    }
}
