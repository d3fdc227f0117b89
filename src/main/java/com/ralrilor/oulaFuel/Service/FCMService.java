/*
 * Turns each incoming push message into a high-priority system notification that opens
 * MainActivity with the message body as the extra "notificationMessage". onMessageReceived reads
 * the title and body, builds a one-shot PendingIntent and passes both to getNotificationBuilder.
 * showNotifications then registers the channel on Android O and later and posts the notification.
 * Ids come from a counter stored through HelperClass and raised on every read. A message without a
 * notification payload, or any other failure, is recorded to Crashlytics and no notification is
 * shown.
 */
package com.ralrilor.oulaFuel.Service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Models.PushNotificationModel;
import com.ralrilor.oulaFuel.R;

import java.util.Objects;

import org.xms.f.messaging.ExtensionMessagingService;
import org.xms.f.messaging.RemoteMessage;

public class FCMService extends ExtensionMessagingService {

    private HelperClass helperClass;
    private Intent intent;
    private NotificationManager notificationManager;

    /**
     * The builder and the channel created in showNotifications share this id; a different id
     * creates a new channel rather than updating this one.
     */
    String channelId = "oula_fcm_default_channel";

    public FCMService() {
        this.helperClass = new HelperClass();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        super.onMessageReceived(remoteMessage);

        PushNotificationModel pushNotificationModel = new PushNotificationModel();
        try {
            // requireNonNull throws for data-only messages, which sends control to the catch below
            // with no notification posted.
            pushNotificationModel.setText(Objects.requireNonNull(remoteMessage.getNotification()).getBody());
            pushNotificationModel.setTitle(remoteMessage.getNotification().getTitle());
            intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.putExtra("notificationMessage", pushNotificationModel.getText());
            // NEW_TASK is required to start an activity from a service context, and CLEAR_TOP
            // reuses a running MainActivity by clearing the activities above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Each call to getNotificationCounterId raises the counter, so with a stored 4 this
            // request code is 5 and the id used by notify is 6. Distinct request codes stop
            // earlier PendingIntents from being matched and reused with an old extra.
            PendingIntent pendingIntent = PendingIntent.getActivity(this,
                    getNotificationCounterId(),
                    intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder notificationBuilder = getNotificationBuilder(
                    pushNotificationModel.getTitle(),
                    pushNotificationModel.getText(),
                    getApplicationContext(),
                    R.drawable.final_oula_copy, channelId,
                    pendingIntent);
            showNotifications(notificationBuilder, "oula app Channel human readable title");
        } catch (Exception exception) {

            FirebaseCrashlytics.getInstance().recordException(exception);

        }
    }

    private NotificationCompat.Builder getNotificationBuilder(String title, String body, Context context,
                                                              int smallIcon,
                                                              String channelId,
                                                              PendingIntent pendingIntent) {
        // The second setContentText repeats the first, and BigTextStyle lets a long body expand
        // beyond one line.
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setSound(getDefaultSoundUri())
                .setChannelId(channelId)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setContentIntent(pendingIntent);
    }

    private void showNotifications(NotificationCompat.Builder notificationBuilder, String channelName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.setShowBadge(false);

            // For an existing id, this keeps the user's channel settings and only updates the
            // name, so it can run on every message.
            getNotificationManger().createNotificationChannel(channel);
        }

        getNotificationManger().notify(getNotificationCounterId(), notificationBuilder.build());
    }

    private Uri getDefaultSoundUri() {
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    }

    private NotificationManager getNotificationManger() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    private int getNotificationCounterId() {

        // Adds one to the last stored value before writing it back; at Integer.MAX_VALUE the sum
        // wraps to a negative id.
        int notificationCounterID = helperClass.getIntFromShared(
                getApplicationContext(), "notificationCounterID") + 1;
        helperClass.setIntToShared(getApplicationContext(), "notificationCounterID", notificationCounterID);

        return notificationCounterID;
    }
}
