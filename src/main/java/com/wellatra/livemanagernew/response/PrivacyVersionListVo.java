/*
 * One privacy-policy version, with its time kept as a raw long and turned into a Date on read.
 */
package com.wellatra.livemanagernew.response;

import java.io.Serializable;
import java.util.Date;

/**
 * 隐私政策的一个版本：更新时间、标题与页面地址
 */
public class PrivacyVersionListVo implements Serializable {
    public long updateTime;
    public String versionTitle;
    public String url;

    /**
     * Wraps the epoch-millisecond value in a new Date on each call, so changing the returned Date
     * leaves updateTime as it was; 0 gives the epoch itself.
     */
    public Date getUpdateTime() {
        return new Date(updateTime);
    }

    public String getVersionTitle() {
        return versionTitle;
    }

    public String getUrl() {
        return url;
    }
}
