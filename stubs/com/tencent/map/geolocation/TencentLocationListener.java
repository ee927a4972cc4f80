package com.tencent.map.geolocation;

/**
 * Stand-in for the Tencent location SDK: where the fixes of a request go.
 */
public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String provider, int status, String reason);
}
