/*
 * Turns each incoming push message that carries a notification payload into a local notification
 * whose tap opens MainActivity; messages without that payload are ignored. The builder and the
 * channel share the id notification_channel, and on Android O and later the channel is created
 * before notify, since a notification posted to a channel that does not exist is not shown.
 */
package com.midelia.auditing.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.midelia.auditing.ui.main.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.valrivex.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String s) {

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        //Displaying data
        if (remoteMessage.getNotification() != null) {

            String title = remoteMessage.getNotification().getTitle();
            String message = remoteMessage.getNotification().getBody();

            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 0 with FLAG_ONE_SHOT lets this intent fire only once, and
            // FLAG_IMMUTABLE is required for pending intents on current Android versions.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), "notification_channel");
            mBuilder.setSmallIcon(R.mipmap.ic_launcher); //set icon for notification
            mBuilder.setAutoCancel(true);
            // The pattern starts with a delay and then alternates on and off milliseconds; on O
            // and later the channel's settings govern vibration instead.
            mBuilder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
            mBuilder.setOnlyAlertOnce(true);
            mBuilder.setContentIntent(pendingIntent);

            mBuilder.setContentTitle(title); //set title of notification
            mBuilder.setContentText(message); //this is notification message
            mBuilder.setSmallIcon(R.mipmap.ic_launcher);


            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel("notification_channel", "web_app", NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            // The fixed id 0 makes each new message replace the previous notification rather than
            // add another.
            notificationManager.notify(0/* ID of notification */, mBuilder.build());
        }

    }


}
