/*
 * Names the two cloud storage services that media can be stored on.
 */
package com.wellatra.mediacenter.models;

public enum MCCloudType {
    /**
     * oss服务
     */
    OSS,
    /**
     * cos服务
     */
    COS
}
