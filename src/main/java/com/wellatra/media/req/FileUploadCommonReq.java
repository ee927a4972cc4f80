/*
 * Serializable base for the upload confirmation requests, holding the fields that all file types
 * share. The subclasses' factory methods fill these fields. Each field is public and also has a
 * getter and setter that read and write the same field.
 */
package com.wellatra.media.req;

import java.io.Serializable;

import unnamed.ValueHolder;

public class FileUploadCommonReq implements Serializable {

    /**
     * Boxed types keep unset values null rather than 0.
     */
    public Long expire;
    /**
     * The subclass factories set this to the caller's key, or to the SDK app key when that key is
     * null or empty.
     */
    public String accessKey;
    public String contentType;
    public String fileCode;
    /**
     * Taken as given from the caller; nothing here computes or checks it.
     */
    public String fileMd5;
    /**
     * The byte length of the source file.
     */
    public Long fileSize;
    /**
     * The factories set this to either an MCFileType constant name or, in FileUploadConfirmReq,
     * the pre-processing media type.
     */
    public String requireType;
    /**
     * The file name without its directory, as returned by File.getName().
     */
    public String srcFileName;
    public ValueHolder riskReq;

    public String getAccessKey() {
        return accessKey;
    }

    public String getContentType() {
        return contentType;
    }

    public Long getExpire() {
        return expire;
    }

    public String getFileCode() {
        return fileCode;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public String getRequireType() {
        return requireType;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setExpire(Long expire) {
        this.expire = expire;
    }

    public void setFileCode(String fileCode) {
        this.fileCode = fileCode;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public void setRequireType(String requireType) {
        this.requireType = requireType;
    }

    public String getSrcFileName() {
        return srcFileName;
    }

    public void setSrcFileName(String srcFileName) {
        this.srcFileName = srcFileName;
    }

    public ValueHolder getRiskReq() {
        return riskReq;
    }

    public void setRiskReq(ValueHolder riskReq) {
        this.riskReq = riskReq;
    }
}
