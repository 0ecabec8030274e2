/*
 * Does date arithmetic for a pregnancy timeline built on a 40-week, 280-day term, and looks up
 * per-week fetal weight, length, units and images from the milestone list in the app config. Week
 * and day counts come from integer division of millisecond differences, so they truncate toward
 * zero. Profile checks treat a birth date as ending the pregnancy, and a past due date with no
 * birth as overdue. A static current week is only stored and returned here.
 */
package com.rallezo.cc.util;

import android.content.Context;

import com.rallezo.cc.App;
import com.rallezo.cc.R;
import com.rallezo.cc.model.Profile;
import com.rallezo.cc.model.api.Milestone;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class PregnancyUtil {
    /**
     * Process-wide; nothing here computes it from a date, it only holds what setCurrentWeek
     * stores.
     */
    private static int currentWeek = 0;

    public static Boolean debugEnabled = false;

    public static int getCurrentWeek() {
        return currentWeek;
    }

    public static void setCurrentWeek(int week) {
        currentWeek = week;
    }

    //get the week based on the LMP date
    public static int getGestationalWeek(Date LPD) {
        Date now = new Date();
        // weeksBetween counts from the given date up to now: a date 3 weeks ago gives 43, and one
        // 2 weeks ahead gives 38.
        return 40 + weeksBetween(LPD, now);
    }

    //find how many weeks exist between date1 and date2
    public static int weeksBetween(Date d1, Date d2) {
        // Truncates toward zero: 13 days gives 1, and -13 days gives -1, not -2.
        return (int) ((d2.getTime() - d1.getTime()) / (TimeUnit.DAYS.toMillis(7)));
    }

    //returns 41 if the date is today
    public static int getGestationalWeekOnDay(Date date) {
        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd-MM-yyyy");
        Calendar today = Calendar.getInstance();
        // Comparing dd-MM-yyyy strings in the default time zone matches calendar days and ignores
        // the time of day.
        if(dateFormatter.format(date).equals(dateFormatter.format(today.getTime()))){
            return 41;
        }
        Date now = new Date();
        return 40 + weeksBetween(date, now);
    }

    public static int getDisplayWeek(Date due) {
        // A due date 10 weeks ahead gives 40 + (-10) = 30; a result of 1 becomes 2 and a result of
        // 40 becomes 41.
        int current = 40 + countWeeksBetween(due, new Date());
        if (current == 1) {
            return 2;
        } else if (current == 40) {
            return 41;
        } else {
            return current;
        }
    }

    public static int countWeeksBetween(Date start, Date end) {
        return (int) ((end.getTime() - start.getTime()) / TimeUnit.DAYS.toMillis(7));
    }

    public static int daysUntil(Date when) {
        // Whole days left, floored at 0 so a past date gives 0 rather than a negative count.
        return (int) Math.max(0, (when.getTime() - System.currentTimeMillis() ) / TimeUnit.DAYS.toMillis(1));
    }

    public static int weeksSince(Date when) {
        return weeksBetween(when, new Date());
    }

    public static boolean isPast(Date when) {
        return new Date().after(when);
    }

    public static boolean isPregnant(Profile profile) {
        return profile != null && profile.getDueDate() != null && !hasBirth(profile);
    }

    public static boolean isOverdue(Profile profile) {
        return profile != null && profile.getBirthDate() == null && profile.getDueDate() != null && isPast(profile.getDueDate());
    }

    public static boolean hasBirth(Profile profile) {
        return profile != null && profile.getBirthDate() != null;
    }

    public static int monthsBetween(Date startDate, Date endDate) {
        int monthsBetween = 0;
        Calendar cal = GregorianCalendar.getInstance();
        cal.setTime(startDate);
        // Counts one-month steps from startDate that land strictly before endDate: Jan 1 to Mar 1
        // gives 1, and an endDate that is not after startDate gives 0.
        while (true) {
            cal.add(Calendar.MONTH, 1);
            if (!cal.getTime().before(endDate)) {
                return monthsBetween;
            }
            monthsBetween++;
        }
    }

    public static int daysPregnant(Date dueDate) {
        return daysPregnantOn(dueDate, new Date());
    }

    public static int daysPregnantOn(Date dueDate, Date day) {
        // Days from the day to the due date, subtracted from 280: a due date 100 days after the
        // day gives 180.
        return (int) -((dueDate.getTime() - day.getTime()) / TimeUnit.DAYS.toMillis(1)) + 280;
    }

    public static Date getLastCycleDateFrom(Date dueDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(dueDate);
        // 40 weeks ago
        cal.add(Calendar.WEEK_OF_YEAR, -40);
        return cal.getTime();
    }

    public static Date getDueDateFrom(Date lastCycleDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(lastCycleDate);
        // 40 weeks later
        cal.add(Calendar.WEEK_OF_YEAR, 40);
        return cal.getTime();
    }

    public static float getFetalWeight(int day) {
        // Day 10 maps to indices 1 and 2 with progress 3/7.
        // Indices are clamped to 0..39, so milestones needs 40 entries.
        int fromWeek = (int)Math.min(39, Math.max(0, Math.floor(day / 7f)));
        int toWeek = (int)Math.min(39, Math.max(0, Math.ceil(day / 7f)));

        int elapsed = day % 7;
        float progressPercent = elapsed == 0 ? 0 : elapsed / 7f;

        ArrayList<Milestone> milestones = App.getInstance().getConfig().getMilestones();
        Milestone fromMilestone = milestones.get(fromWeek);
        Milestone toMilestone = milestones.get(toWeek);
        // When the two weeks use different units, the end point becomes fromMilestone, so both
        // weights match and no value is blended across units.
        Milestone milestone = !Objects.equals(fromMilestone.getWeightUnit(), toMilestone.getWeightUnit()) ? fromMilestone : toMilestone;
        // Weights arrive as strings; a non-numeric value makes parseFloat throw
        // NumberFormatException.
        float weightA = Float.parseFloat(milestone.getWeight());
        float weightB = Float.parseFloat(fromMilestone.getWeight());
        float weight = weightB + (weightA - weightB) * progressPercent;
        // Rounds to one decimal place: 3.14 becomes 3.1.
        return Math.round(weight * 10) / 10f;
    }

    public static String getWeightUnit(int day) {
        int weekIndex = (int)Math.min(39, Math.max(0, Math.floor(day / 7f)));
        Milestone milestone = App.getInstance().getConfig().getMilestones().get(weekIndex);
        return milestone.getWeightUnit();
    }

    public static float getFetalLength(int day) {
        int fromWeek = (int)Math.min(39, Math.max(0, Math.floor(day / 7f)));
        int toWeek = (int)Math.min(39, Math.max(0, Math.ceil(day / 7f)));

        int elapsed = day % 7;
        float progressPercent = elapsed == 0 ? 0 : elapsed / 7f;

        ArrayList<Milestone> milestones = App.getInstance().getConfig().getMilestones();
        Milestone fromMilestone = milestones.get(fromWeek);
        Milestone toMilestone = milestones.get(toWeek);
        // Same unit rule, interpolation and rounding as getFetalWeight, applied to lengths.
        Milestone milestone = !Objects.equals(fromMilestone.getLengthUnit(), toMilestone.getLengthUnit()) ? fromMilestone : toMilestone;
        float lengthA = Float.parseFloat(milestone.getLength());
        float lengthB = Float.parseFloat(fromMilestone.getLength());
        float length = lengthB + (lengthA - lengthB) * progressPercent;
        return Math.round(length * 10) / 10f;
    }

    public static String getLengthUnit(int day) {
        int weekIndex = (int)Math.min(39, Math.max(0, Math.floor(day / 7f)));
        Milestone milestone = App.getInstance().getConfig().getMilestones().get(weekIndex);
        return milestone.getLengthUnit();
    }

    public static int getWeekImageResId(Context context, int day) {
        int weekIndex = (int)Math.min(39, Math.max(0, Math.floor(day / 7f)));
        // Drawable names count from one: days 0 to 6 give ic_week1, and day 280 or later clamps to
        // ic_week40.
        String imageName = "ic_week" + (weekIndex + 1);
        int imageId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
        // getIdentifier returns 0 when no drawable has that name, so the first week's image is
        // used instead.
        if (imageId == 0) {
            imageId = R.drawable.ic_week1;
        }
        return imageId;
    }
}
