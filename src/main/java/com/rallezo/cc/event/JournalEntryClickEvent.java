/*
 * Wraps one JournalEntry as an event object; the constructor sets the reference once and
 * afterwards it is only read through the getter.
 */
package com.rallezo.cc.event;

import com.rallezo.cc.model.JournalEntry;

public class JournalEntryClickEvent {

    private JournalEntry journalEntry;

    public JournalEntryClickEvent(JournalEntry journalEntry) {
        this.journalEntry = journalEntry;
    }

    public JournalEntry getJournalEntry() {
        return journalEntry;
    }
}
