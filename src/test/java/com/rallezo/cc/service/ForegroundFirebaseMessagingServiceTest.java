/*
 * Sends push messages to ForegroundFirebaseMessagingService as start intents whose extras use the
 * gcm.notification.title and gcm.notification.body keys, then inspects the notification manager
 * through Robolectric's shadow. Each message must leave exactly one posted notification that opens
 * LaunchActivity with the source_remote_notification flag set, and a message with a null title
 * must use the application name as its title.
 */
package com.rallezo.cc.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.rallezo.cc.App;
import com.rallezo.cc.R;
import com.rallezo.cc.activity.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Pushed messages delivered to the service as start intents carrying the message's extras. */
@RunWith(RobolectricTestRunner.class)
public class ForegroundFirebaseMessagingServiceTest {

    private static void deliver(String title, String body) {
        Intent message = new Intent(App.getInstance(), ForegroundFirebaseMessagingService.class)
                .putExtra("gcm.notification.title", title)
                .putExtra("gcm.notification.body", body);
        // The service is built, created and started with start id 1; the assertions after each
        // call assume the message has been handled by the time deliver returns.
        Robolectric.buildService(ForegroundFirebaseMessagingService.class, message).create().startCommand(0, 1);
    }

    @Test
    public void eachMessagePostsOneNotificationThatOpensTheLaunchScreen() {
        NotificationManager manager = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);

        deliver("Week 20", "Your baby is the size of a banana");

        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Week 20", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your baby is the size of a banana", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(LaunchActivity.class.getName(), opens.getComponent().getClassName());
        assertTrue(opens.getBooleanExtra("source_remote_notification", false));

        // Still one notification afterwards, so the second message replaces the first instead of
        // adding another.
        deliver(null, "A new article is up");

        posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        // The null title is replaced by the application_name string resource.
        assertEquals(App.getInstance().getString(R.string.application_name),
                posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }
}
