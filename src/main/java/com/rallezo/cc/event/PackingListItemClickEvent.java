/*
 * Wraps one PackingListEntry as an event object; the constructor sets the reference once and
 * afterwards it is only read through the getter.
 */
package com.rallezo.cc.event;

import com.rallezo.cc.model.PackingListEntry;

public class PackingListItemClickEvent {

    private PackingListEntry packingListEntry;

    public PackingListItemClickEvent(PackingListEntry packingListEntry) {
        this.packingListEntry = packingListEntry;
    }

    public PackingListEntry getPackingListEntry() {
        return packingListEntry;
    }
}
