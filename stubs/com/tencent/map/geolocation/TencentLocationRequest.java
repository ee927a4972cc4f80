package com.tencent.map.geolocation;

/**
 * Stand-in for the Tencent location SDK: what a location request asks for (its detail level).
 */
public class TencentLocationRequest {
    public int requestLevel;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }
}
