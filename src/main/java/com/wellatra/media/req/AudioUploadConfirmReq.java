/*
 * Confirmation request for an audio upload. It extends the shared upload fields with image-size
 * and pre-processing fields, and its static factory fills them from a local file and the given
 * parameters.
 */
package com.wellatra.media.req;

import android.text.TextUtils;

import com.wellatra.media.upload.MCFileType;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import unnamed.LiveSdk;

public class AudioUploadConfirmReq extends FileUploadCommonReq {

    public Long imgHeight;//图片的高度
    public Long imgWidth;//图片的宽度
    public PreProcessInfoReq preProcessInfo;

    /**
     * Copies the hash, code and pre-processing info, and takes the size and name from the file. A
     * null or empty accessKey falls back to the SDK app key, and requireType becomes the
     * MCFileType constant name. imgHeight and imgWidth stay null. Neither file nor mcFileType may
     * be null.
     */
    @NotNull
    public static AudioUploadConfirmReq createAudioUploadConfirmParams(PreProcessInfoReq preProcessInfoReq,
                                                                       String fileMd5, File file, String accessKey, String fileCode, MCFileType mcFileType) {
        AudioUploadConfirmReq audioUploadConfirm = new AudioUploadConfirmReq();
        audioUploadConfirm.setFileMd5(fileMd5);
        // File.length() returns 0 for a missing file, so no error is raised here.
        audioUploadConfirm.setFileSize(file.length());
        audioUploadConfirm.setAccessKey(TextUtils.isEmpty(accessKey) ? LiveSdk.getInstance().getAppKey() : accessKey);
        audioUploadConfirm.setFileCode(fileCode);
        audioUploadConfirm.setRequireType(mcFileType.name());
        audioUploadConfirm.setSrcFileName(file.getName());
        audioUploadConfirm.setPreProcessInfo(preProcessInfoReq);
        return audioUploadConfirm;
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
