/*
 * Response to the pre-upload step, bundling two flags with three nested objects: temporary key
 * information, file metadata and the media's preprocess info. Gson annotations map the JSON keys
 * "compensate" and "continue" onto the isCompensate and isContinue fields, since continue is a
 * Java keyword and cannot be a field name.
 */
package com.wellatra.media.resp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * <p>
 * 上传前的预处理动作响应
 */
public class PreUploadResp implements Serializable {
    /**
     * 是否需要补偿
     */
    @SerializedName(value = "compensate")
    public boolean isCompensate;

    /**
     * 临时密钥信息
     */
    public CosTempInfoResp cosTempInfo;

    /**
     * 是否继续进行本次上传解析流程
     */
    @SerializedName(value = "continue")
    public boolean isContinue;

    /**
     * 文件元数据信息
     */
    public PreFileInfoResp fileInfo;

    /**
     * 媒体资源的文件信息
     */
    public PreProcessInfoResp preProcessInfo;

    public CosTempInfoResp getCosTempInfo() {
        return cosTempInfo;
    }

    public PreFileInfoResp getFileInfo() {
        return fileInfo;
    }

    public PreProcessInfoResp getPreProcessInfo() {
        return preProcessInfo;
    }

    /**
     * Both flags are primitive booleans, so they read false when never set or when their key is
     * absent from the parsed JSON.
     */
    public boolean isCompensate() {
        return isCompensate;
    }

    /**
     * When this is false, the current upload and parse flow is not meant to go on.
     */
    public boolean isContinue() {
        return isContinue;
    }

    public void setCompensate(boolean compensate) {
        isCompensate = compensate;
    }

    public void setContinue(boolean aContinue) {
        isContinue = aContinue;
    }

    public void setCosTempInfo(CosTempInfoResp cosTempInfo) {
        this.cosTempInfo = cosTempInfo;
    }

    public void setFileInfo(PreFileInfoResp fileInfo) {
        this.fileInfo = fileInfo;
    }

    public void setPreProcessInfo(PreProcessInfoResp preProcessInfo) {
        this.preProcessInfo = preProcessInfo;
    }
}
