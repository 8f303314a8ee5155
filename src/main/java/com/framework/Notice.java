package com.framework;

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
        return Service.START_NOT_STICKY;
    }
}
