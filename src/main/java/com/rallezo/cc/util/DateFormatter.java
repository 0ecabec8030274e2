/*
 * Formats dates and millisecond durations as display strings. The three patterns are built once,
 * using the default locale in effect when the class loads, while formatDate and the date-time
 * methods ask DateFormat for a fresh instance on every call. The duration methods do their own
 * arithmetic with TimeUnit.
 */
package com.rallezo.cc.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateFormatter {

    /**
     * "h:mm a" is the 12-hour clock with an AM/PM marker.
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
    private static final SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", Locale.getDefault());
    private static final SimpleDateFormat dayFormat = new SimpleDateFormat("d", Locale.getDefault());

    public static String formatDate(Date date) {
        return DateFormat.getDateInstance().format(date);
    }

    public static String formatMediumDateTime(Date date) {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date);
    }

    public static String formatShortDateTime(Date date) {
        return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(date);
    }

    public static String formatMonth(Date date) {
        return monthFormat.format(date);
    }

    public static String formatDayOfMonth(Date date) {
        return dayFormat.format(date);
    }

    public static String formatTime(Date date) {
        return timeFormat.format(date);
    }

    /**
     * Minutes are not capped at 59. For example, 125000 ms gives 2 min and 125-120=5 s, so
     * "02:05"; 3725000 ms gives "62:05".
     */
    public static String formatMinutesSeconds(long duration) {
        return String.format(Locale.getDefault(), "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(duration),
                TimeUnit.MILLISECONDS.toSeconds(duration) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))
        );
    }

    /**
     * For 3725000 ms: hours 1, minutes 62-60=2, seconds 3725-3720=5, giving "01:02:05".
     */
    public static String formatHoursMinutesSeconds(long duration) {
        return String.format(Locale.getDefault(), "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(duration),
                TimeUnit.MILLISECONDS.toMinutes(duration) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(duration)),
                TimeUnit.MILLISECONDS.toSeconds(duration) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))
        );
    }
}
