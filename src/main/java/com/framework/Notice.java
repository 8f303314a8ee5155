/*
 * Unbindable service that, on each start, posts a notification titled with the app name and then
 * lets the system forget it.
 */
package com.framework;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class Notice extends Service {


    public Notice() {
        super();

    }
    @Override
    public IBinder onBind(Intent arg0) {

        return null;
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification n = new Notification.Builder(this)
                .setContentTitle(getString(R.string.app_name))
                .setSmallIcon(android.R.drawable.sym_def_app_icon)
                .build();
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(intent.getIntExtra("kind", 0), n);
        return Service.START_NOT_STICKY;
    }
}
