/*
 * Builds and posts local notifications for pregnancy-week milestones, flu season, web links and
 * single appointments. Each public method sets up a NotificationCompat builder with the same
 * colour, small icon and auto-cancel. It then wraps a target Intent in a PendingIntent through
 * TaskStackBuilder and posts the result with NotificationManager. The milestone and flu
 * notifications both use id 42, so whichever is posted later replaces the other while it is still
 * showing. Link notifications use id 333, and appointment notifications use their entry's
 * hashCode. Milestone text can be swapped for fixed strings, depending on the app bundle id read
 * from the App config.
 */
package com.rallezo.cc.util;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.ContextCompat;

import com.rallezo.cc.App;
import com.rallezo.cc.R;
import com.rallezo.cc.activity.AppointmentEntryActivity;
import com.rallezo.cc.activity.HomeActivity;
import com.rallezo.cc.model.AppointmentEntry;

import java.util.Calendar;

public class Reminder {
    /**
     * Shows the week before the one passed in: for week = 14, both the title and the text are
     * formatted with 13. The text starts as a resource string and is replaced only when the bundle
     * id matches one of the two ids checked below and the week hits one of their cases.
     */
    public static void showMilestoneNotification(Context context, int week) {
        String reminderString = String.format(context.getString(R.string.reminder_milestone_title), (week - 1));
        String mileMarker = String.format(context.getString(R.string.reminder_milestone_text), (week - 1));

        String packageName = App.getInstance().getConfig().getAppBundleId();
        // This branch switches on week itself, not week - 1, so its single case fires only when
        // week is 36; every other week keeps the resource text.
        if (packageName.equals("com.soln.S8924CF0657D5438CA98D621EE4397FC7")) {
            switch (week) {
                case 36:
                    mileMarker = String.format("After you are discharged from the hospital, the first few weeks at home " +
                            "with a new baby can be overwhelming. Have you thought about who is going to help you at home " +
                            "with tasks such as meals, laundry, shopping and housekeeping? Having help at home will help you " +
                            "get the proper rest and recovery you need. " +
                            "Some suggestions of who can help you include your husband or partner, parents, siblings, " +
                            "friends, neighbors, co-workers or members of your church.", week);
                    break;
            }
        }
        if (packageName.equals("com.rallezo.ValleyHealth")) {
            // This branch switches on week - 1, so week = 14 hits case 13 and week = 37 hits case
            // 36. The two bundle-id checks never both apply, since one id cannot equal both
            // strings.
            switch (week - 1) {
                case 13:
                    mileMarker = "You made it through the first trimester! " +
                            "This week, your baby is the size of a plum, and his organs are fully formed.";
                    break;
                case 20:
                    mileMarker = "Fun fact: Your baby is as big as a pomegranate this week! " +
                            "Watch our video and learn what else your baby is up to.";
                    break;
                case 26:
                    mileMarker = "Find out what it’s like to have your baby at Northfield Medical’s Center for Childbirth! " +
                            "Contact us today to schedule a tour.";
                    break;
                case 28:
                    mileMarker = "Get prepped for baby’s arrival – register today for Northfield Medical’s Family Education Classes" +
                            " on breastfeeding, newborn care and more!";
                    break;
                case 30:
                    mileMarker = "Baby will be here before you know it! Don’t forget to register with " +
                            "Northfield Medical’s Center for Childbirth for your delivery.";
                    break;
                case 32:
                    mileMarker = "Have you chosen your baby’s pediatrician? Before baby arrives, " +
                            "speak with potential doctors and tour their offices so you can find the right one for your family.";
                    break;
                case 36:
                    mileMarker = "Just 4 weeks to go! Use our packing list to keep track of items you’ll want to bring to the hospital.";
                    break;
            }
        }

        // The full text goes into BigTextStyle so the expanded notification shows all of it, while
        // setContentText gives the collapsed one-line form.
        NotificationCompat.Builder notifBuilder = new NotificationCompat.Builder(context)
                .setContentTitle(reminderString)
                .setContentText(mileMarker)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(mileMarker))
                .setTicker(mileMarker)
                .setColor(ContextCompat.getColor(context, R.color.color_primary))
                .setAutoCancel(true);

        notifBuilder.setSmallIcon(R.drawable.ic_stat_ic_notification);

        // A tap opens the home screen, and the boolean extra marks the intent as launched from a
        // local notification.
        Intent appointmentIntent = HomeActivity.createIntent(context);
        appointmentIntent.putExtra("source_local_notification", true);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // addParentStack puts any parents declared for HomeActivity ahead of it, so Back from the
        // opened screen walks that hierarchy.
        stackBuilder.addParentStack(HomeActivity.class);
        stackBuilder.addNextIntent(appointmentIntent);

        // Request code 0 with FLAG_UPDATE_CURRENT means a matching existing PendingIntent is
        // reused and its extras are overwritten, rather than a second one being created.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        notifBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(42, notifBuilder.build());
    }

    /**
     * Tapping sends url out as an ACTION_VIEW intent, so whichever installed app handles that URI,
     * such as a browser, opens it.
     */
    public static void showLinkNotification(Context context, String title, String text, String url) {
        NotificationCompat.Builder notifBuilder = new NotificationCompat.Builder(context)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setTicker(text)
                .setColor(ContextCompat.getColor(context, R.color.color_primary))
                .setAutoCancel(true);

        notifBuilder.setSmallIcon(R.drawable.ic_stat_ic_notification);

        Intent linkIntent = new Intent(Intent.ACTION_VIEW);
        linkIntent.setData(Uri.parse(url));

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // HomeActivity's parent stack is placed under the view intent, so leaving the viewer comes
        // back into the app's own screens.
        stackBuilder.addParentStack(HomeActivity.class);
        stackBuilder.addNextIntent(linkIntent);

        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        notifBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(333, notifBuilder.build());
    }

    /**
     * The title is a fixed month/day prefix joined to the current year, read from the device clock
     * at call time. The body is a hard-coded string, not a resource, so it is not localised.
     */
    public static void showFluSeasonNotification(Context context) {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);

        String title = "10/1/" + currentYear;
        String desc = "It's Flu Season! Flu shots are an effective and safe way to protect you and your baby from serious " +
                "illness and complications of the flu. Talk to your doctor for more information and to schedule your flu shot today.";

        NotificationCompat.Builder notifBuilder = new NotificationCompat.Builder(context)
                .setContentTitle(title)
                .setContentText(desc)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(desc))
                .setTicker(desc)
                .setColor(ContextCompat.getColor(context, R.color.color_primary))
                .setAutoCancel(true);

        notifBuilder.setSmallIcon(R.drawable.ic_stat_ic_notification);

        // The tap target and back stack are the same as in the milestone notification. Both
        // therefore resolve to one shared PendingIntent with request code 0.
        Intent appointmentIntent = HomeActivity.createIntent(context);
        appointmentIntent.putExtra("source_local_notification", true);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(HomeActivity.class);
        stackBuilder.addNextIntent(appointmentIntent);

        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        notifBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(42, notifBuilder.build());
    }

    /**
     * Uses a generic resource title when the entry has none. The time comes from DateFormatter
     * applied to the appointment date and is inserted into a resource template.
     */
    public static void showAppointmentNotification(Context context, AppointmentEntry appointmentEntry) {
        String title = appointmentEntry.getTitle();
        if (title == null) title = context.getString(R.string.reminder_appointment_generic_title);
        String time = DateFormatter.formatTime(appointmentEntry.getAppointmentDate());
        String text = String.format(context.getString(R.string.reminder_appointment_text), time);

        // No BigTextStyle is set here, so long text stays cut to the single collapsed line.
        NotificationCompat.Builder notifBuilder = new NotificationCompat.Builder(context)
                .setContentTitle(title)
                .setContentText(text)
                .setTicker(text)
                .setColor(ContextCompat.getColor(context, R.color.color_primary))
                .setAutoCancel(true);

        notifBuilder.setSmallIcon(R.drawable.ic_stat_ic_notification);


        // Opens the specific entry by its UUID. No parent stack is added, so the back stack holds
        // only the appointment screen.
        Intent appointmentIntent = AppointmentEntryActivity.newIntent(context, appointmentEntry.getUuid());
        appointmentIntent.putExtra("source_local_notification", true);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(appointmentIntent);

        // Told apart by the notification's id, so each notification opens its own appointment.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(appointmentEntry.hashCode(), PendingIntent.FLAG_UPDATE_CURRENT);
        notifBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Using hashCode as the id lets several appointment notifications show at once. Posting
        // again for an entry with the same hashCode replaces the earlier notification.
        notificationManager.notify(appointmentEntry.hashCode(), notifBuilder.build());
    }

}
