/*
 * Holds one int week; the constructor accepts any value, with no range check.
 */
package com.rallezo.cc.event;

public class WeekSelectedEvent {

    private int week;

    public WeekSelectedEvent(int week) {
        this.week = week;
    }

    public int getWeek() {
        return week;
    }
}
