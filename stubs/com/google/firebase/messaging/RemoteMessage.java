package com.google.firebase.messaging;

import android.os.Bundle;

/**
 * Stand-in for Firebase's RemoteMessage: a push message read from the Bundle it came in, its
 * notification's title and body under the keys a push delivery uses.
 */
public class RemoteMessage {
    private final Notification notification;

    public RemoteMessage(Bundle data) {
        notification = new Notification(data.getString("gcm.notification.title"),
                data.getString("gcm.notification.body"));
    }

    /** The message's notification. */
    public Notification a() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        /** The title, null when the message has none. */
        public String a() {
            return title;
        }

        /** The body, null when the message has none. */
        public String b() {
            return body;
        }
    }
}
