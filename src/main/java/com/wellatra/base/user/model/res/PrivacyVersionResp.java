/*
 * Serializable holder for privacy version data: a version, an update time and a URL, all kept as
 * strings and exposed through plain getters and setters.
 */
package com.wellatra.base.user.model.res;

import java.io.Serializable;

public class PrivacyVersionResp implements Serializable {
    public static final String PRIVACY_VERSION = "privacy_version";
    public String secretVersion;
    public String updateTime;
    public String url;

    public String getSecretVersion() {
        return this.secretVersion;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getUrl() {
        return this.url;
    }

    public void setSecretVersion(String secretVersion) {
        this.secretVersion = secretVersion;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, because string concatenation converts null
        // references that way.
        return "PrivacyVersionResp{secretVersion='" + this.secretVersion + "', updateTime='" + this.updateTime + "', url='" + this.url + "'}";
    }
}
