/*
 * Holds the fields that all upload responses share, namely name, url, mediaId, height, width and
 * fileSize, plus optional risk info. Subclasses add media-specific detail, and instances sort by
 * name.
 */
package com.wellatra.base.common.upload;

import com.wellatra.base.vo.BaseVO;

/**
 * 上传返回Result
 */
public class Result extends BaseVO implements Comparable<Result> {
    /**
     * 文件名称
     */
    public String name;
    /**
     * 媒体地址
     */
    public String url;
    /**
     * 媒体id
     */
    public String mediaId;
    /**
     * 媒体高度
     */
    public int height;
    /**
     * 媒体宽度
     */
    public int width;
    /**
     * 媒体大小
     */
    public long fileSize;
    public ResultRiskInfo riskInfo;

    public ResultRiskInfo getRiskInfo() {
        return riskInfo;
    }

    public void setRiskInfo(ResultRiskInfo riskInfo) {
        this.riskInfo = riskInfo;
    }

    /**
     * Compares with String.compareTo, which orders by UTF-16 code unit, so "a.png" sorts before
     * "b.png". A null name on either side throws NullPointerException.
     */
    @Override
    public int compareTo(Result other) {
        return name.compareTo(other.name);
    }
}
