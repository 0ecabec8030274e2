/*
 * Maps a Realm model instance to a localized "created" or "updated" message string. Each method
 * checks the entity's runtime type against a chain of instanceof tests and returns the string
 * resource for the first match. A type with no branch throws IllegalArgumentException, so every
 * new model type needs its own branch here before it can be passed in.
 */
package com.rallezo.cc.util;

import android.content.Context;

import com.rallezo.cc.R;
import com.rallezo.cc.model.AppointmentEntry;
import com.rallezo.cc.model.BabyMeasurementsEntry;
import com.rallezo.cc.model.ContractionsEntry;
import com.rallezo.cc.model.DoctorEntry;
import com.rallezo.cc.model.FeedingEntry;
import com.rallezo.cc.model.ImmunizationEntry;
import com.rallezo.cc.model.JournalEntry;
import com.rallezo.cc.model.KickCountEntry;
import com.rallezo.cc.model.PackingListEntry;
import com.rallezo.cc.model.Profile;
import com.rallezo.cc.model.WeightEntry;

import io.realm.RealmModel;

public class ToastUtil {
    /**
     * Accepts eleven types, DoctorEntry among them. A null entity fails every instanceof test and
     * reaches the throw, where getClass() raises NullPointerException instead of
     * IllegalArgumentException.
     */
    public static String getCreatedMessage(Context context, RealmModel entity) {
        String message;
        if (entity instanceof Profile) {
            message = context.getString(R.string.toast_profile_created);
        } else if (entity instanceof AppointmentEntry) {
            message = context.getString(R.string.toast_appointment_created);
        } else if (entity instanceof BabyMeasurementsEntry) {
            message = context.getString(R.string.toast_baby_measurement_added);
        } else if (entity instanceof ContractionsEntry) {
            message = context.getString(R.string.toast_contractions_entry_created);
        } else if (entity instanceof FeedingEntry) {
            message = context.getString(R.string.toast_feeding_entry_created);
        } else if (entity instanceof ImmunizationEntry) {
            message = context.getString(R.string.toast_immunization_entry_created);
        } else if (entity instanceof JournalEntry) {
            message = context.getString(R.string.toast_journal_entry_created);
        } else if (entity instanceof KickCountEntry) {
            message = context.getString(R.string.toast_kick_count_added);
        } else if (entity instanceof PackingListEntry) {
            message = context.getString(R.string.toast_packing_list_item_added);
        } else if (entity instanceof WeightEntry) {
            message = context.getString(R.string.toast_weight_entry_added);
        } else if (entity instanceof DoctorEntry) {
            message = context.getString(R.string.toast_doctor_added);
        } else {
            // The message names the runtime class, so an unexpected type shows up in the stack
            // trace.
            throw new IllegalArgumentException("Unknown RealmModel subclass " + entity.getClass().getName());
        }

        return message;
    }

    /**
     * Accepts ten types; DoctorEntry has a branch in getCreatedMessage but none here, so passing
     * one reaches the throw. A null entity behaves the same way as in getCreatedMessage.
     */
    public static String getUpdatedMessage(Context context, RealmModel entity) {
        String message;
        if (entity instanceof Profile) {
            message = context.getString(R.string.toast_profile_updated);
        } else if (entity instanceof AppointmentEntry) {
            message = context.getString(R.string.toast_appointment_updated);
        }else if (entity instanceof BabyMeasurementsEntry) {
            message = context.getString(R.string.toast_baby_measurement_updated);
        } else if (entity instanceof ContractionsEntry) {
            message = context.getString(R.string.toast_contractions_entry_updated);
        } else if (entity instanceof FeedingEntry) {
            message = context.getString(R.string.toast_feeding_entry_updated);
        } else if (entity instanceof ImmunizationEntry) {
            message = context.getString(R.string.toast_immunization_entry_updated);
        } else if (entity instanceof JournalEntry) {
            message = context.getString(R.string.toast_journal_entry_updated);
        } else if (entity instanceof KickCountEntry) {
            message = context.getString(R.string.toast_kick_count_updated);
        } else if (entity instanceof PackingListEntry) {
            message = context.getString(R.string.toast_packing_list_item_updated);
        } else if (entity instanceof WeightEntry) {
            message = context.getString(R.string.toast_weight_entry_updated);
        } else {
            throw new IllegalArgumentException("Unknown RealmModel subclass " + entity.getClass().getName());
        }

        return message;
    }
}
