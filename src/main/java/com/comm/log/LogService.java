/*
 * Started service: each start with a non-null intent runs a LogUploadWorker flush. A null intent
 * only logs an error and stops the service.
 */
package com.comm.log;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import unnamed.LogUploadWorker;

public class LogService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            Log.e("error", "HttpRequestService onStartCommand():intent is null");
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }
        new LogUploadWorker(this).flush(this);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
