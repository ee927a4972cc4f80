package com.wellatra.livestreamingsdk.utils.upload;

/**
 * The kind of file an upload carries; getFileType is the type name the upload request sends.
 */
public enum FileType {
    Image("image"),
    Video("video");

    public final String fileType;

    FileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileType() {
        return fileType;
    }
}
