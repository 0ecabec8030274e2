/*
 * Creates date and time picker dialogs preset from a Date or a Calendar. The show variants display
 * the dialog and return it, so the caller keeps a handle to dismiss it. A Date is first loaded
 * into a Calendar in the default time zone, and then its year, month and day are read.
 */
package com.rallezo.cc.util;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.Date;

public class PickerUtil {
    public static DatePickerDialog showDatePicker(Context context, Date date, DatePickerDialog.OnDateSetListener dateListener) {
        DatePickerDialog datePickerDialog = createDatePicker(context, date, dateListener);
        datePickerDialog.show();
        return datePickerDialog;
    }

    public static DatePickerDialog createDatePicker(Context context, Date date, DatePickerDialog.OnDateSetListener dateListener) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return buildDatePicker(context, calendar, dateListener);
    }

    public static DatePickerDialog buildDatePicker(Context context, Calendar calendar, DatePickerDialog.OnDateSetListener dateListener) {
        // Calendar.MONTH is zero-based, the same as DatePickerDialog's month argument, so it is
        // passed unchanged.
        return new DatePickerDialog(context,
                dateListener, // set listener
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE));
    }

    public static TimePickerDialog showTimePicker(Context context, Calendar initialDate, TimePickerDialog.OnTimeSetListener timeListener) {
        int hour = initialDate.get(Calendar.HOUR_OF_DAY);
        int minute = initialDate.get(Calendar.MINUTE);

        // The false argument makes the dialog use a 12-hour clock with AM/PM.
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, timeListener, hour, minute, false);
        timePickerDialog.show();
        return timePickerDialog;
    }
}
