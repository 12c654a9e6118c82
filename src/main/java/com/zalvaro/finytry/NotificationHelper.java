/*
 * Builds one notification from a custom layout and posts it. Tapping the relative_1 area opens
 * HomeActivity.
 */
package com.zalvaro.finytry;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.zalvaro.finytry.main.HomeActivity;

public class NotificationHelper {
    public static void showNotification(Context context, int type) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_1_msg);

        // Request code 1 with FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent
        // before creating a new one. Repeated calls therefore leave only the latest intent.
        remoteViews.setOnClickPendingIntent(R.id.relative_1, PendingIntent.getActivity(context, 1,
                new Intent(context, HomeActivity.class), PendingIntent.FLAG_CANCEL_CURRENT));

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

        builder.setSmallIcon(R.mipmap.ic_icon);
        builder.setContent(remoteViews);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = builder.build();
        // Assigning flags replaces whatever the builder set with FLAG_ONGOING_EVENT alone, which
        // keeps the notification from being swiped away.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        // The fixed id 233 makes each call replace the same notification instead of adding
        // another.
        manager.notify(233, notification);
    }
}
