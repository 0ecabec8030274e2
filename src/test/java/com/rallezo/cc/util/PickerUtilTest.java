/*
 * Checks that PickerUtil builds a date picker set to a given Date and a time picker set to a given
 * Calendar. The time picker's state is read through Robolectric's shadow, because TimePickerDialog
 * offers no getters for it.
 */
package com.rallezo.cc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowTimePickerDialog;

import java.util.Calendar;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // these rules need no App
public class PickerUtilTest {

    /** The entry forms open their date and time pickers on the entry's own date and time. */
    @Test
    public void pickersOpenOnTheGivenDayAndTwentyFourHourTimeShownInTwelveHourForm() {
        // An evening hour (18) shows that the hour of day is passed through as 0 to 23 even though
        // the dialog is not in 24-hour view.
        Calendar when = new GregorianCalendar(2021, Calendar.MARCH, 15, 18, 40);

        // Both factories get a null listener, since nothing is picked in this test.
        DatePickerDialog date = PickerUtil.createDatePicker(RuntimeEnvironment.getApplication(), when.getTime(), null);
        assertEquals(2021, date.getDatePicker().getYear());
        // Calendar months count from zero, as DatePicker's do, so the two compare directly.
        assertEquals(Calendar.MARCH, date.getDatePicker().getMonth());
        assertEquals(15, date.getDatePicker().getDayOfMonth());

        TimePickerDialog time = PickerUtil.showTimePicker(RuntimeEnvironment.getApplication(), when, null);
        ShadowTimePickerDialog shadow = Shadows.shadowOf(time);
        assertEquals(18, shadow.getHourOfDay());
        assertEquals(40, shadow.getMinute());
        // The hour stays 18 with a false 24-hour flag: the dialog takes the hour of day and shows
        // it in twelve-hour form, here 6:40 PM.
        assertFalse(shadow.getIs24HourView());
    }
}
