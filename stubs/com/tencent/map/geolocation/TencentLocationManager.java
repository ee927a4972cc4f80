/*
 * The request's level is ignored and no fresh fix is ever taken, while the real SDK keeps sending
 * new fixes at the request's interval until removeUpdates.
 */
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent location SDK (a device): a request is answered once with the
 * platform's last known network or GPS position; with none, the listener hears error 1.
 */
public class TencentLocationManager {
    public static TencentLocationManager instance;
    public final Context context;
    public final List<TencentLocationListener> listeners = new ArrayList<>();

    public TencentLocationManager(Context context) {
        this.context = context;
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager(context.getApplicationContext());
        }
        return instance;
    }

    public int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener) {
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!listeners.contains(listener)) {
                    return;
                }
                final Location last = lastKnown();
                if (last == null) {
                    listener.onLocationChanged(null, 1, "no location");
                    return;
                }
                listener.onLocationChanged(new TencentLocation() {
                    @Override
                    public double getLatitude() {
                        return last.getLatitude();
                    }

                    @Override
                    public double getLongitude() {
                        return last.getLongitude();
                    }
                }, 0, "ok");
            }
        });
        // Always 0 here; the real SDK returns nonzero when the request cannot start.
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        listeners.remove(listener);
    }

    public final Location lastKnown() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location network = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            return network != null ? network : manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } catch (SecurityException e) {
            return null;
        }
    }
}
