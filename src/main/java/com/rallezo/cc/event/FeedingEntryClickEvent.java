/*
 * Wraps one FeedingEntry as an event object; the constructor sets the reference once and
 * afterwards it is only read.
 */
package com.rallezo.cc.event;

import com.rallezo.cc.model.FeedingEntry;

public class FeedingEntryClickEvent {

    private FeedingEntry feedingEntry;

    public FeedingEntryClickEvent(FeedingEntry entry) {
        feedingEntry = entry;
    }

    public FeedingEntry getFeedingEntry() {
        return feedingEntry;
    }
}
