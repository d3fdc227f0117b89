// Stand-in for the toolkit's push message: a view of the Firebase message it wraps.
package org.xms.f.messaging;

public class RemoteMessage {
    private final com.google.firebase.messaging.RemoteMessage message;

    public RemoteMessage(com.google.firebase.messaging.RemoteMessage message) {
        this.message = message;
    }

    /** Null for a data-only message. */
    public Notification getNotification() {
        com.google.firebase.messaging.RemoteMessage.Notification notification = message.getNotification();
        return notification == null ? null : new Notification(notification);
    }

    public static class Notification {
        private final com.google.firebase.messaging.RemoteMessage.Notification notification;

        Notification(com.google.firebase.messaging.RemoteMessage.Notification notification) {
            this.notification = notification;
        }

        public String getTitle() {
            return notification.getTitle();
        }

        public String getBody() {
            return notification.getBody();
        }
    }
}
