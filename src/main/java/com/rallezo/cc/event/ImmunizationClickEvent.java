/*
 * Wraps one ImmunizationEntry as an event object; the constructor sets the reference once and
 * afterwards it is only read through the getter.
 */
package com.rallezo.cc.event;

import com.rallezo.cc.model.ImmunizationEntry;

public class ImmunizationClickEvent {

    private ImmunizationEntry immunizationEntry;

    public ImmunizationClickEvent(ImmunizationEntry immunizationEntry) {
        this.immunizationEntry = immunizationEntry;
    }

    public ImmunizationEntry getImmunizationEntry() {
        return immunizationEntry;
    }
}
