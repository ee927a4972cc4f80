package com.wellatra.base.common.upload;

/**
 * The kind of file an upload carries; getFileType is the type name the upload sends.
 */
public enum FileType {
    Image("image");

    public final String fileType;

    FileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileType() {
        return fileType;
    }
}
