/*
 * Orders Entry objects newest first by negating the natural order of their createdAt values;
 * anything that is not an Entry fails the cast.
 */
package com.rallezo.cc.util;

import com.rallezo.cc.model.Entry;

import java.util.Comparator;

public class EntryComparator implements Comparator {

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareByDateDescending((Entry) lhs, (Entry) rhs);
    }

    public int compareByDateDescending(Entry e1, Entry e2) {
        return -(e1.getCreatedAt().compareTo(e2.getCreatedAt()));
    }
}
