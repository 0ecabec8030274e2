package com.rallezo.cc.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DateFormatterTest {

    /** The contraction and kick timers show their elapsed time through this rule. */
    @Test
    public void minutesAndSecondsAreZeroPaddedAndMinutesRunPastAnHour() {
        assertEquals("00:05", DateFormatter.formatMinutesSeconds(5_000));
        assertEquals("01:30", DateFormatter.formatMinutesSeconds(90_999));
        assertEquals("62:05", DateFormatter.formatMinutesSeconds(3_725_000));
    }
}
