/*
 * Wraps one BabyMeasurementsEntry as an event object; the constructor sets the reference once and
 * afterwards it is only read through the getter, with no null check.
 */
package com.rallezo.cc.event;

import com.rallezo.cc.model.BabyMeasurementsEntry;

public class BabyMeasurementEntryClickEvent {

    private BabyMeasurementsEntry babyMeasurementsEntry;

    public BabyMeasurementEntryClickEvent(BabyMeasurementsEntry babyMeasurementsEntry) {
        this.babyMeasurementsEntry = babyMeasurementsEntry;
    }

    public BabyMeasurementsEntry getBabyMeasurementsEntry() {
        return babyMeasurementsEntry;
    }
}
