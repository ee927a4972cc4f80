/*
 * Update-check result whose integer codes are read through helper methods, plus a request
 * timestamp.
 */
package com.wellatra.base.vo;

public class UpdateVO extends BaseVO{
    /**
     * 是否有新版本,1: 新版本
     */
    public int hasNew;
    /**
     * 是否强制升级：1：半强制 2：强制
     */
    public int isForceUp;
    /**
     * 目标版本
     */
    public String version;
    /**
     * 客服电话
     */
    public String phone;
    /**
     * 新版本特性
     */
    public String description;
    /**
     * 目标版本包路径
     */
    public String url;
    /**
     * 请求时间
     */
    public Long timestamp;

    public Long getTimestamp() {
        return timestamp;
    }

    public boolean hasNew(){
        // Only exactly 1 counts as a new version; 0 or any other code reads as none.
        return this.hasNew == 1;
    }
    /**
     * isForceUp 1 means half-forced and 2 forced; any other value makes both methods false.
     */
    public boolean isHalfForceUpdate(){
        return this.isForceUp == 1;
    }
    public boolean isForceUpdate(){
        return this.isForceUp == 2;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }
}
