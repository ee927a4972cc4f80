/*
 * Confirmation request for an image upload. Besides the shared upload fields, it carries the
 * image's pixel height and width, which the factory reads from the file header.
 */
package com.wellatra.media.req;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.wellatra.media.upload.MCFileType;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import unnamed.LiveSdk;

public class ImageUploadConfirmReq extends FileUploadCommonReq {

    public Integer imgHeight;//图片的高度
    public Integer imgWidth;//图片的宽度
    public PreProcessInfoReq preProcessInfo;

    /**
     * The dimensions are read from path, while the size and name come from file, so both should
     * refer to the same image. A null or empty accessKey falls back to the SDK app key, and
     * requireType becomes the MCFileType constant name.
     */
    @NotNull
    public static ImageUploadConfirmReq createImageUploadConfirmParams(PreProcessInfoReq preProcessInfoReq,
                                                                       String path,
                                                                       String fileMd5, File file, String accessKey, String fileCode, MCFileType mcFileType) {
        ImageUploadConfirmReq imageUploadConfirm = new ImageUploadConfirmReq();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile reads only the bounds into options and allocates
        // no bitmap, so its null return is ignored. If the file cannot be decoded, outWidth and
        // outHeight are -1.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;
        // The int values box into the Integer fields: a 1080x1920 image stores imgWidth 1080 and
        // imgHeight 1920.
        imageUploadConfirm.setImgHeight(imageHeight);
        imageUploadConfirm.setImgWidth(imageWidth);
        imageUploadConfirm.setFileMd5(fileMd5);
        imageUploadConfirm.setFileSize(file.length());
        imageUploadConfirm.setAccessKey(TextUtils.isEmpty(accessKey) ? LiveSdk.getInstance().getAppKey() : accessKey);
        imageUploadConfirm.setFileCode(fileCode);
        imageUploadConfirm.setRequireType(mcFileType.name());
        imageUploadConfirm.setSrcFileName(file.getName());
        imageUploadConfirm.setPreProcessInfo(preProcessInfoReq);
        return imageUploadConfirm;
    }


    public Integer getImgHeight() {
        return imgHeight;
    }

    public Integer getImgWidth() {
        return imgWidth;
    }


    public PreProcessInfoReq getPreProcessInfo() {
        return preProcessInfo;
    }

    public void setImgHeight(Integer imgHeight) {
        this.imgHeight = imgHeight;
    }

    public void setImgWidth(Integer imgWidth) {
        this.imgWidth = imgWidth;
    }

    public void setPreProcessInfo(PreProcessInfoReq preProcessInfo) {
        this.preProcessInfo = preProcessInfo;
    }
}
