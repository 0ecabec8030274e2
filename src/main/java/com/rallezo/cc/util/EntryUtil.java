/*
 * Gathers entries of six model types from one Realm into a single list sorted newest first by
 * EntryComparator, and trims strings to null.
 */
package com.rallezo.cc.util;

import com.rallezo.cc.model.BabyMeasurementsEntry;
import com.rallezo.cc.model.ContractionsEntry;
import com.rallezo.cc.model.Entry;
import com.rallezo.cc.model.FeedingEntry;
import com.rallezo.cc.model.JournalEntry;
import com.rallezo.cc.model.KickCountEntry;
import com.rallezo.cc.model.WeightEntry;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;

public class EntryUtil {

    public static ArrayList<Entry> loadAllEntries(final Realm realm) {
        ArrayList<Entry> result = new ArrayList<>();
        result.addAll(queryAll(realm, BabyMeasurementsEntry.class));
        result.addAll(queryAll(realm, ContractionsEntry.class));
        result.addAll(queryAll(realm, FeedingEntry.class));
        result.addAll(queryAll(realm, JournalEntry.class));
        result.addAll(queryAll(realm, KickCountEntry.class));
        result.addAll(queryAll(realm, WeightEntry.class));

        // Sorting runs after all six results are added, so the types interleave by creation date
        // rather than staying grouped.
        Collections.sort(result, new EntryComparator());

        return result;
    }

    private static <T extends RealmObject> RealmResults<T> queryAll(Realm realm, Class<T> clazz) {
        return realm.b(clazz).a();
    }

    /**
     * Null or whitespace-only input gives null; otherwise it returns the trimmed text, so "  note
     * " becomes "note".
     */
    public static String trimToNull(String input) {
        return input == null || input.trim().isEmpty() ? null : input.trim();
    }

}
