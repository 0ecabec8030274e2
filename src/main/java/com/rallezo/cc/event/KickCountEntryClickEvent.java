/*
 * Wraps one KickCountEntry as an event object; the constructor sets the reference once and
 * afterwards it is only read through the getter.
 */
package com.rallezo.cc.event;

import com.rallezo.cc.model.KickCountEntry;

public class KickCountEntryClickEvent {

    private KickCountEntry kickCountEntry;

    /** constructor **/
    public KickCountEntryClickEvent(KickCountEntry entry) {
        this.kickCountEntry = entry;
    }

    public KickCountEntry getKickCountEntry() {
        return kickCountEntry;
    }
}
