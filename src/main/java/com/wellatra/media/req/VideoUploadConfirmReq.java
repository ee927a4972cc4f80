/*
 * Confirmation request for a video upload. It adds image-size and pre-processing fields to the
 * shared upload fields, and its factory fills them from a local file.
 */
package com.wellatra.media.req;

import android.text.TextUtils;

import com.wellatra.media.upload.MCFileType;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import unnamed.LiveSdk;

public class VideoUploadConfirmReq extends FileUploadCommonReq {

    public Long imgHeight;//图片的高度
    public Long imgWidth;//图片的宽度
    public PreProcessInfoReq preProcessInfo;


    /**
     * Copies the hash, code and pre-processing info, and takes the size and name from the file. It
     * uses the SDK app key when accessKey is null or empty, and stores the MCFileType constant
     * name as requireType. imgHeight and imgWidth are not set here. Neither file nor mcFileType
     * may be null.
     */
    @NotNull
    public static VideoUploadConfirmReq createVideoUploadConfirmParams(PreProcessInfoReq preProcessInfoReq,
                                                                       String fileMd5, File file, String accessKey, String fileCode, MCFileType mcFileType) {
        VideoUploadConfirmReq videoUploadConfirm = new VideoUploadConfirmReq();
        videoUploadConfirm.setFileMd5(fileMd5);
        videoUploadConfirm.setFileSize(file.length());
        videoUploadConfirm.setAccessKey(TextUtils.isEmpty(accessKey) ? LiveSdk.getInstance().getAppKey() : accessKey);
        videoUploadConfirm.setFileCode(fileCode);
        videoUploadConfirm.setRequireType(mcFileType.name());
        videoUploadConfirm.setSrcFileName(file.getName());
        videoUploadConfirm.setPreProcessInfo(preProcessInfoReq);
        return videoUploadConfirm;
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
