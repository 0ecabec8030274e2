/*
 * Schedules reminder alarms again whenever this receiver gets a broadcast, whatever the intent
 * holds. Milestone and appointment alarms are each set only when their preference is enabled, and
 * neither is cancelled here when it is off.
 */
package com.rallezo.cc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.rallezo.cc.App;
import com.rallezo.cc.service.PostReminderService;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        scheduleReminders(context);
    }

    private void scheduleReminders(Context context) {
        if (App.getInstance().getPrefs().isMilestoneRemindersEnabled()) {
            PostReminderService.scheduleMilestoneReminders(context);
        }
        if (App.getInstance().getPrefs().isAppointmentRemindersEnabled()) {
            PostReminderService.scheduleAppointmentAlarms(context);
        }
    }
}
