/*
 * Wraps one DoctorEntry as an event object; the constructor sets the reference once and afterwards
 * it is only read.
 */
package com.rallezo.cc.event;

import com.rallezo.cc.model.DoctorEntry;

public class DoctorEntryClickEvent {

    private DoctorEntry doctorEntry;

    public DoctorEntryClickEvent(DoctorEntry doctorEntry) {
        this.doctorEntry = doctorEntry;
    }

    public DoctorEntry getDoctorEntry() {
        return doctorEntry;
    }
}
