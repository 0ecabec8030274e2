/*
 * Wraps one WeightEntry as an event object; the constructor sets the reference once and afterwards
 * it is only read.
 */
package com.rallezo.cc.event;

import com.rallezo.cc.model.WeightEntry;

public class WeightEntryClickEvent {

    private WeightEntry weightEntry;

    public WeightEntryClickEvent(WeightEntry weightEntry) {
        this.weightEntry = weightEntry;
    }

    public WeightEntry getWeightEntry() {
        return weightEntry;
    }
}
