/*
 * Generic upload confirmation request with the same fields as the audio, image and video requests.
 * Its factory takes the required type from the pre-processing info.
 */
package com.wellatra.media.req;

import android.text.TextUtils;

import com.wellatra.media.upload.MCFileType;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import unnamed.LiveSdk;

public class FileUploadConfirmReq extends FileUploadCommonReq {
    public Long imgHeight;
    public Long imgWidth;
    public PreProcessInfoReq preProcessInfo;

    /**
     * Copies the hash, code and pre-processing info, and takes the size and name from the file; a
     * null or empty accessKey is replaced with the SDK app key. Unlike the audio, image and video
     * factories, this one reads requireType from preProcessInfoReq.getMediaType(), so
     * preProcessInfoReq must not be null here. imgHeight and imgWidth stay null.
     */
    @NotNull
    public static FileUploadConfirmReq createFileUploadConfirmParams(PreProcessInfoReq preProcessInfoReq,
                                                                     String fileMd5, File file, String accessKey, String fileCode, MCFileType mcFileType) {
        FileUploadConfirmReq imageUploadConfirm = new FileUploadConfirmReq();
        imageUploadConfirm.setFileMd5(fileMd5);
        imageUploadConfirm.setFileSize(file.length());
        imageUploadConfirm.setAccessKey(TextUtils.isEmpty(accessKey) ? LiveSdk.getInstance().getAppKey() : accessKey);
        imageUploadConfirm.setFileCode(fileCode);
        imageUploadConfirm.setRequireType(preProcessInfoReq.getMediaType());
        imageUploadConfirm.setSrcFileName(file.getName());
        imageUploadConfirm.setPreProcessInfo(preProcessInfoReq);
        return imageUploadConfirm;
    }


    public Long getImgHeight() {
        return imgHeight;
    }

    public Long getImgWidth() {
        return imgWidth;
    }

    public PreProcessInfoReq getPreProcessInfo() {
        return preProcessInfo;
    }

    public void setImgHeight(Long imgHeight) {
        this.imgHeight = imgHeight;
    }

    public void setImgWidth(Long imgWidth) {
        this.imgWidth = imgWidth;
    }

    public void setPreProcessInfo(PreProcessInfoReq preProcessInfo) {
        this.preProcessInfo = preProcessInfo;
    }

}
