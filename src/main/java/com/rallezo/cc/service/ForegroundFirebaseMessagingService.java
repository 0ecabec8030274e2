/*
 * Turns every incoming push message into a system notification that opens LaunchActivity when
 * tapped. The message goes to the base class first. A notification is then built with the default
 * notification sound, set to dismiss itself on tap, and shown. The title falls back to the
 * application name when the message gives none.
 */
package com.rallezo.cc.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.rallezo.cc.R;
import com.rallezo.cc.activity.LaunchActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class ForegroundFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        showNotification(remoteMessage);
    }

    private void showNotification(RemoteMessage remoteMessage) {
        //Construct the pending intent that will be thrown when the user opens the notification
        Intent intent = new Intent(this, LaunchActivity.class);
        // Marks the launch as coming from a push notification.
        intent.putExtra("source_remote_notification", true);
        // CLEAR_TOP closes any activities above an existing LaunchActivity in the task instead of
        // stacking them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // extras on each message.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        //construct notification for the drawer
        NotificationCompat.Builder push = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_stat_ic_notification)
                .setContentTitle(remoteMessage.a() == null || remoteMessage.a().a() == null ? getString(R.string.application_name) : remoteMessage.a().a())
                .setContentText(remoteMessage.a() == null ? null : remoteMessage.a().b())
                .setAutoCancel(true)
                .setSound(defaultUri)
                .setContentIntent(pendingIntent);

        //notify the drawer
        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The fixed id 0 makes each new message replace the previous notification rather than add
        // another one.
        nm.notify(0, push.build());
    }
}
