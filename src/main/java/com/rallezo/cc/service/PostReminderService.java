/*
 * Drives local reminders through AlarmManager. Static helpers build service intents, wrap them in
 * PendingIntents, and set or cancel one-shot RTC alarms. When an alarm fires, the service gets the
 * intent on its worker thread and dispatches on the action. The milestone alarm sets the next one
 * a week ahead, so one scheduling call starts a weekly chain. Appointment alarms come from the
 * stored appointments, and the flu season alarm uses a date given by the caller. The App
 * preferences supply the milestone hour and minute and the hours of lead time before an
 * appointment.
 */
package com.rallezo.cc.service;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.rallezo.cc.App;
import com.rallezo.cc.model.AppointmentEntry;
import com.rallezo.cc.model.Profile;
import com.rallezo.cc.util.PregnancyUtil;
import com.rallezo.cc.util.Reminder;

import io.realm.Realm;

import java.util.Calendar;
import java.util.Date;

import timber.log.Timber;

/**
 * Schedules the reminder alarms and shows the reminder when an alarm fires. Alarms are told apart
 * by intent action: milestone, appointment (one per appointment, by its id) or fluseason.
 */
public class PostReminderService extends IntentService {

    /**
     * Passed to IntentService as the name of its worker thread.
     */
    private static final String serviceName = PostReminderService.class.getSimpleName();

    /**
     * Every PendingIntent here uses request code 0, so the action, target class and (for an
     * appointment) its data tell them apart.
     */
    private static PendingIntent createMilestonePendingIntent(Context context) {
        // With flag 0, an existing matching PendingIntent is returned unchanged, or a new one is
        // created.
        return PendingIntent.getService(context, 0, createMilestoneIntent(context), 0);
    }

    private static PendingIntent findMilestonePendingIntent(Context context) {
        // FLAG_CANCEL_CURRENT drops any live milestone PendingIntent and builds a new one with the
        // same action and target.
        return PendingIntent.getService(context, 0, createMilestoneIntent(context), PendingIntent.FLAG_CANCEL_CURRENT);
    }

    private static PendingIntent createAppointmentPendingIntent(Context context, String appointmentId) {
        // FLAG_UPDATE_CURRENT rewrites the extras of an existing PendingIntent for the same
        // appointment, so the stored id is current.
        return PendingIntent.getService(context, 0, createAppointmentIntent(context, appointmentId), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private static PendingIntent createFluSeasonPendingIntent(Context context) {
        return PendingIntent.getService(context, 0, createFluSeasonIntent(context), 0);
    }

    private static Intent createMilestoneIntent(Context context) {
        Intent i = new Intent(context, PostReminderService.class);
        i.setAction("milestone");
        return i;
    }

    /**
     * handleAppointment reads this extra back to find the appointment. Extras are ignored when
     * PendingIntents are matched, so the id is the intent's data too: each appointment keeps its
     * own alarm.
     */
    private static Intent createAppointmentIntent(Context context, String appointmentId) {
        Intent intent = createAppointmentIntentBase(context);
        intent.putExtra("appointment_id", appointmentId);
        // For the id "abc" the data URI is appointment:abc.
        intent.setData(Uri.fromParts("appointment", appointmentId, null));
        return intent;
    }

    private static Intent createFluSeasonIntent(Context context) {
        Intent intent = createFluSeasonIntentBase(context);
        return intent;
    }

    private static Intent createAppointmentIntentBase(Context context) {
        Intent i = new Intent(context, PostReminderService.class);
        i.setAction("appointment");
        return i;
    }

    private static Intent createFluSeasonIntentBase(Context context) {
        Intent i = new Intent(context, PostReminderService.class);
        i.setAction("fluseason");
        return i;
    }

    public static void scheduleMilestoneReminders(Context context) {
        Calendar cal = Calendar.getInstance();
        // Starts from today; scheduleMilestoneAlarm keeps the day and only sets the time of day.
        scheduleMilestoneAlarm(context, cal);
    }

    /**
     * Because the milestone PendingIntent is always the same, a new call replaces any earlier
     * milestone alarm rather than adding a second one.
     */
    public static void scheduleMilestoneAlarm(Context context, Calendar cal) {
        PendingIntent pi = createMilestonePendingIntent(context);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        int notificationHour = App.getInstance().getPrefs().getMilestoneReminderHour();
        int notificationMin = App.getInstance().getPrefs().getMilestoneReminderMinute();

        Calendar currentTime = Calendar.getInstance();
        currentTime.setTimeInMillis(System.currentTimeMillis());

        // Seconds and milliseconds keep their values from cal. Example: with 9:30 in the
        // preferences and cal at 14:05:42 today, cal becomes 9:30:42 today.
        cal.set(Calendar.HOUR_OF_DAY, notificationHour);
        cal.set(Calendar.MINUTE, notificationMin);

        // That 9:30:42 is already past, so the alarm moves to 9:30:42 tomorrow. A time later today
        // stays on today.
        if (cal.before(currentTime)) {
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }

        // RTC uses wall-clock time and does not wake a sleeping device; the alarm is delivered
        // when the device next wakes.
        alarmManager.set(AlarmManager.RTC, cal.getTimeInMillis(), pi);
    }

    public static void cancelMilestoneAlarm(Context context) {
        PendingIntent pi = findMilestonePendingIntent(context);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pi);
    }

    /**
     * Only appointments with a date still in the future get an alarm; those without a date or
     * already past are skipped. The realm is closed in finally even if scheduling throws.
     */
    public static void scheduleAppointmentAlarms(Context context) {
        Realm realm = Realm.l();
        try {
            for (AppointmentEntry appointment : realm.b(AppointmentEntry.class).a()) {
                if (appointment.getAppointmentDate() != null && appointment.getAppointmentDate().after(new Date())) {
                    scheduleAppointmentAlarm(context, appointment);
                }
            }
        } finally {
            realm.close();
        }
    }

    public static void scheduleAppointmentAlarm(Context context, AppointmentEntry appointment) {
        PendingIntent pi = createAppointmentPendingIntent(context, appointment.getId());
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Calendar alarmCal = Calendar.getInstance();
        alarmCal.setTime(appointment.getAppointmentDate());
        // Subtracts the preferred lead time. For an appointment at 15:00 with a 24-hour lead, the
        // alarm is set for 15:00 the day before.
        alarmCal.add(Calendar.HOUR, -App.getInstance().getPrefs().getAppointmentReminderHoursBefore());

        Calendar currentTime = Calendar.getInstance();
        currentTime.setTimeInMillis(System.currentTimeMillis());

        // Setting this again for the same appointment id replaces that appointment's earlier
        // alarm.
        alarmManager.set(AlarmManager.RTC, alarmCal.getTimeInMillis(), pi);
    }

    /**
     * Fires at the given date minus the same lead-hours preference used for appointments. The
     * PendingIntent is shared, so a later call moves the single flu season alarm.
     */
    public static void scheduleFluSeasonAlarm(Context context, Date date) {
        PendingIntent pi = createFluSeasonPendingIntent(context);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Calendar alarmCal = Calendar.getInstance();
        alarmCal.setTime(date);
        alarmCal.add(Calendar.HOUR, -App.getInstance().getPrefs().getAppointmentReminderHoursBefore());

        Calendar currentTime = Calendar.getInstance();
        currentTime.setTimeInMillis(System.currentTimeMillis());

        alarmManager.set(AlarmManager.RTC, alarmCal.getTimeInMillis(), pi);
    }

    /**
     * Cancels by id for every stored appointment, past or future, since each alarm is keyed by its
     * own id.
     */
    public static void cancelAppointmentAlarms(Context context) {
        Realm realm = Realm.l();
        try {
            for (AppointmentEntry appointment : realm.b(AppointmentEntry.class).a()) {
                cancelAppointmentAlarm(context, appointment.getId());
            }
        } finally {
            realm.close();
        }
    }

    public static void cancelAppointmentAlarm(Context context, String appointmentId) {
        // Rebuilds the intent with the same action, class and data URI that were used when
        // scheduling.
        Intent i = createAppointmentIntent(context, appointmentId);
        PendingIntent pi = PendingIntent.getService(context, 0, i, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pi);
    }

    public PostReminderService() {
        super(serviceName);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Flu season is handled before the switch, and the switch has no case for it, so it runs
        // once.
        if ("fluseason".equals(intent.getAction())) {
            handleFluSeason(intent);
        }

        switch (intent.getAction()) {
            case "milestone":
                handleMilestone(intent);
                break;
            case "appointment":
                handleAppointment(intent);
                break;
        }
    }

    private void handleMilestone(Intent intent) {
        Realm realm = Realm.l();
        Profile profile = realm.b(Profile.class).b();

        if (profile != null && profile.getDueDate() != null) {
            // The gestational week for today, worked out from the due date, selects the milestone
            // notification and any extra reminders.
            int weekOnDay = PregnancyUtil.getGestationalWeekOnDay(profile.getDueDate());

            // After week 41 nothing is shown and no further alarm is set, which ends the weekly
            // chain.
            if(weekOnDay > 41) {
                Timber.d("Week is past weeks per pregnancy, not showing notification");
            } else {
                Reminder.showMilestoneNotification(this, weekOnDay);
                // Client-specific extra reminders, selected by bundle id
                String bundleId = App.getInstance().getConfig().getAppBundleId();
                if (bundleId.equals("com.soln.S8924CF0657D5438CA98D621EE4397FC7")) {
                    // The cases are keyed on weekOnDay - 1, so case 8 goes out on the run where
                    // the computed week is 9.
                    switch (weekOnDay - 1) {
                        case 8:
                            Reminder.showLinkNotification(this, "Find an OB",
                                    "Congratulations on your pregnancy! If you haven’t chosen a doctor yet, now is the time to search for one at http://bit.ly/29Rs6qz.",
                                    "http://bit.ly/29Rs6qz");
                            break;
                        case 12:
                            Reminder.showLinkNotification(this, "Fit4Baby class prenatal yoga",
                                    "Example Health offers classes to help women exercise safely and prepare for labor. To sign up visit http://bit.ly/29WGAuX.",
                                    "http://bit.ly/29WGAuX");
                            break;
                        case 14:
                            Reminder.showLinkNotification(this, "Preterm birth prevention class",
                                    "Do you know the warning signs of preterm labor? For more information on a free preterm prevention class visit http://bit.ly/1BJM5P5.",
                                    "http://bit.ly/1BJM5P5");
                            break;
                        case 16:
                            Reminder.showLinkNotification(this, "Preadmission form",
                                    "No one wants to do paperwork while they’re in labor. That’s why it’s important to send in your hospital preadmission form now.",
                                    "http://www.maternity-care.example/services/pregnancy/preparing-for-your-hospital-visit/maternity-preadmission-form.cfm");
                            break;
                        case 18:
                            Reminder.showLinkNotification(this, "Register for childbirth class",
                                    "Be better prepared for the big day by registering for a childbirth preparation class.",
                                    "http://www.maternity-care.example/health-classes/category/childbirth-preparation-51");
                            break;
                        case 20:
                            Reminder.showLinkNotification(this, "Baby on the Way class",
                                    "Still considering where to have your baby? Attend one of our Baby on the Way events to learn more about how to have your baby at Example Health. You’ll get a hospital tour, answers from our experts, and more! For locations, dates and times visit http://bit.ly/2b4cYZR.",
                                    "http://bit.ly/2b4cYZR");
                            break;
                        case 22:
                            Reminder.showLinkNotification(this, "Register for breastfeeding, baby care class Sleep Strategies and CPR classes",
                                    "Looking to feel more comfortable about caring for your new arrival? Now’s the time to sign up for breastfeeding, baby care, sleep strategies and CPR classes at http://bit.ly/2a3vsKo.",
                                    "http://bit.ly/2a3vsKo");
                            break;
                        case 24:
                            Reminder.showLinkNotification(this, "Cord blood banking",
                                    "Are you thinking about banking or donating your baby’s cord blood? For information on options visit http://bit.ly/2c7NYzk.",
                                    "http://bit.ly/2c7NYzk");
                            break;
                        case 26:
                            Reminder.showLinkNotification(this, "Choose a Doula",
                                    "Have you thought about choosing a doula to guide you through your delivery experience? For more information on doulas visit http://bit.ly/29YH4uw.",
                                    "http://bit.ly/29YH4uw");
                            Reminder.showLinkNotification(this, "Choose a pediatrician",
                                    "Did you know a pediatrician will see your baby in the hospital after birth? Now is the time to choose your pediatrician.",
                                    "http://www.maternity-care.example/san-diego-doctors/search.cfm?specialty=pediatrics&&buttonLabel=Find%20a%20pediatrician");
                            break;
                        case 30:
                            Reminder.showLinkNotification(this, "Birth plan reminder",
                                    "Every birth is a personal experience. Now’s the time to think about your preferences, complete a birth plan, and talk about it with your doctor.",
                                    "http://www.maternity-care.example/hospitals/womens-center/birth-plan.cfm");
                            break;
                        case 32:
                            Reminder.showLinkNotification(this, "New Beginnings Boutique",
                                    "On the search for the perfect nursing bra? Visit the New Beginning Boutique for a personalized fitting with one of our certified lactation. For more information about hours and location visit http://bit.ly/2a3g3uo.",
                                    "http://bit.ly/2a3g3uo");
                            Reminder.showLinkNotification(this, "Make Car Seat Installation Appointment",
                                    "Do you know how to properly install a car seat? Prepare for your baby’s first trip home with these tips.",
                                    "http://www.maternity-care.example/services/pregnancy/preparing-for-your-hospital-visit/child-car-seat-safety.cfm");
                            break;
                        case 34:
                            Reminder.showLinkNotification(this, "What to pack in hospital bag",
                                    "Take a look at our suggestions for packing your hospital bag.",
                                    "http://www.maternity-care.example/services/pregnancy/preparing-for-your-hospital-visit/packing-suggestions.cfm");
                            break;
                        default:
                            break;
                    }
                }

                if (bundleId.equals("com.rallezo.StLukes")) {
                    // Cases 28 and 33 (computed weeks 29 and 34) show the same message, titled
                    // with the app name.
                    switch (weekOnDay - 1) {
                        case 28:
                            Reminder.showLinkNotification(this, App.getInstance().getConfig().getAppName(),
                                    "Establishing a relationship with a pediatrician is the BEST way to ensure the health of your child. Click here to find a Sample Health Network pediatrician!",
                                    "http://www.health-network.example/Pediatrics/Pediatric-Practices");
                            break;
                        case 33:
                            Reminder.showLinkNotification(this, App.getInstance().getConfig().getAppName(),
                                    "Establishing a relationship with a pediatrician is the BEST way to ensure the health of your child. Click here to find a Sample Health Network pediatrician!",
                                    "http://www.health-network.example/Pediatrics/Pediatric-Practices");
                            break;
                        default:
                            break;
                    }
                }

                // At week 41 the notification is still shown but the chain stops. Below that, the
                // next alarm is set.
                if (weekOnDay < 41) {
                    Calendar alarmCal = Calendar.getInstance();
                    // Adding seven days here, after which scheduleMilestoneAlarm sets the hour and
                    // minute, puts the next reminder one week later at the preferred time.
                    alarmCal.add(Calendar.DAY_OF_MONTH, 7);
                    scheduleMilestoneAlarm(this, alarmCal);
                }
            }
        } else {
            Timber.d("No due date on profile, so not showing notification");
        }
        realm.close();
    }

    private void handleAppointment(Intent intent) {
        // The id comes only from the extra; without it no notification is shown.
        String appointmentId = intent.getStringExtra("appointment_id");
        if (appointmentId != null) {
            Realm realm = Realm.l();
            try {
                // Looks the appointment up by the mId field; if it was deleted after scheduling,
                // no notification appears.
                AppointmentEntry appointment = realm.b(AppointmentEntry.class).a("mId", appointmentId).b();
                if (appointment != null) {
                    Reminder.showAppointmentNotification(this, appointment);
                }
            } finally {
                realm.close();
            }
        }

    }

    private void handleFluSeason(Intent intent) {
        // Nothing from the intent is needed to show this reminder.
        Reminder.showFluSeasonNotification(this);
    }
}
