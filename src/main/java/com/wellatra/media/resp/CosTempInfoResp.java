package com.wellatra.media.resp;

import java.io.Serializable;

/**
 * <p>
 * The temporary object-storage credentials a pre-upload answer gives: key id, key and session
 * token, their expiry (seconds since the epoch), and the bucket and region to write to.
 */
public class CosTempInfoResp implements Serializable {
    public String secretId;
    public String secretKey;
    public String sessionToken;
    public Long expire;
    public String bucket;
    public String region;

    public String getSecretId() {
        return secretId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public Long getExpire() {
        return expire;
    }

    public String getBucket() {
        return bucket;
    }

    public String getRegion() {
        return region;
    }
}
