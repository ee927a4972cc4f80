package com.tencent.map.geolocation;

/**
 * Stand-in for the Tencent location SDK (a device: it can't be had here): a fix's coordinates.
 */
public interface TencentLocation {
    double getLatitude();

    double getLongitude();
}
