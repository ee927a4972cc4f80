/*
 * Android service whose one action, on creation, is to call connectSavedDevices on the shared
 * LocalBluetoothManager instance.
 */
package com.wellatra.base.bluetooth;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import unnamed.LocalBluetoothManager;

public class ConnectNativeBluetoothService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        LocalBluetoothManager.getInstance().connectSavedDevices();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so this service is only useful when started.
        return null;
    }

}
