/*
 * Every field is static, so one set of request values is shared process-wide: each setter
 * overwrites it, and each getter returns it as stored, null until set. compareMode, csrfToken,
 * encryptedAESKey and idType have setters only.
 */
package com.webank.facelight.Request;

/**
 * Stand-in for the webank face SDK's request parameters (part of an SDK no registry serves): what
 * the face SDK sets for its requests to the face server.
 */
public class Param {
    public static String appId;
    public static String version;
    public static String compareMode;
    public static String csrfToken;
    public static String deviceInfo;
    public static String encryptedAESKey;
    public static String faceId;
    public static String idNo;
    public static String idType;
    public static String name;
    public static String orderNo;
    public static String userId;

    public static String getAppId() {
        return appId;
    }

    public static void setAppId(String value) {
        appId = value;
    }

    public static String getVersion() {
        return version;
    }

    public static void setVersion(String value) {
        version = value;
    }

    public static void setCompareMode(String value) {
        compareMode = value;
    }

    public static void setCsrfToken(String value) {
        csrfToken = value;
    }

    public static String getDeviceInfo() {
        return deviceInfo;
    }

    public static void setDeviceInfo(String value) {
        deviceInfo = value;
    }

    public static void setEncryptedAESKey(String value) {
        encryptedAESKey = value;
    }

    public static String getFaceId() {
        return faceId;
    }

    public static void setFaceId(String value) {
        faceId = value;
    }

    public static String getIdNo() {
        return idNo;
    }

    public static void setIdNo(String value) {
        idNo = value;
    }

    public static void setIdType(String value) {
        idType = value;
    }

    public static String getName() {
        return name;
    }

    public static void setName(String value) {
        name = value;
    }

    public static String getOrderNo() {
        return orderNo;
    }

    public static void setOrderNo(String value) {
        orderNo = value;
    }

    public static String getUserId() {
        return userId;
    }

    public static void setUserId(String value) {
        userId = value;
    }
}
