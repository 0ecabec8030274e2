/*
 * Wraps one PackingListEntry as an event object; only its type distinguishes it from
 * PackingListItemClickEvent, which carries the same data.
 */
package com.rallezo.cc.event;

import com.rallezo.cc.model.PackingListEntry;

public class PackingListItemIconClickEvent {

    private PackingListEntry packingListEntry;

    public PackingListItemIconClickEvent(PackingListEntry packingListEntry) {
        this.packingListEntry = packingListEntry;
    }

    public PackingListEntry getPackingListEntry() {
        return packingListEntry;
    }
}
