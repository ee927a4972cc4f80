package com.wellatra.base.common.upload;

/**
 * The kind of file an upload request carries; getFileType is the type name the upload sends,
 * resultType the class its answer is read into (what the request's callback takes).
 */
public enum FileType {
    Image("image", ImageUploadResult.class),
    Video("video", VideoUploadResult.class),
    Common("common", GenericUploadResult.class);

    public final String fileType;
    public final Class<? extends Result> resultType;

    FileType(String fileType, Class<? extends Result> resultType) {
        this.fileType = fileType;
        this.resultType = resultType;
    }

    public String getFileType() {
        return fileType;
    }
}
