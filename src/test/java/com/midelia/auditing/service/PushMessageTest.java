/*
 * Drives MyFirebaseMessagingService directly under Robolectric and reads the NotificationManager
 * shadow to see what it posted. One test calls the same service instance three times in order: a
 * token update, a data-only message, then a message with notification fields. The zero count
 * checked after the data-only message shows that it posted nothing.
 */
package com.midelia.auditing.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.midelia.auditing.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A push message with a notification payload posts a notification that opens Main; a
 * data-only message posts none; a new token is taken without failing.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void notificationMessageIsPostedAndOpensMain() {
        Application app = RuntimeEnvironment.getApplication();
        // buildService(...).create() runs the service's onCreate, so the instance is ready for its
        // callbacks.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        service.onNewToken("token-1");
        Bundle dataOnly = new Bundle();
        dataOnly.putString("key", "value");
        service.onMessageReceived(new RemoteMessage(dataOnly));
        assertEquals(0, shadowOf(manager).size());

        Bundle bundle = new Bundle();
        // The gcm.n.* keys are the notification fields RemoteMessage reads; the title and body are
        // asserted back from the posted notification.
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", "Audit due");
        bundle.putString("gcm.n.body", "Block A inspection tomorrow");
        service.onMessageReceived(new RemoteMessage(bundle));

        // Index 0 is the only notification, since the data-only message posted none.
        Notification posted = shadowOf(manager).getNotification(0);
        assertEquals("Audit due", shadowOf(posted).getContentTitle().toString());
        assertEquals("Block A inspection tomorrow", shadowOf(posted).getContentText().toString());
        // The intent saved in the content PendingIntent shows which activity a tap would open.
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
    }
}
