/*
 * Wraps one AppointmentEntry as an event object; the constructor sets the reference once and
 * afterwards it is only read through the getter.
 */
package com.rallezo.cc.event;

import com.rallezo.cc.model.AppointmentEntry;

public class AppointmentEntryClickEvent {

    private AppointmentEntry appointmentEntry;

    public AppointmentEntryClickEvent(AppointmentEntry appointmentEntry) {
        this.appointmentEntry = appointmentEntry;
    }

    public AppointmentEntry getAppointmentEntry() {
        return appointmentEntry;
    }
}
