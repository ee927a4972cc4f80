/*
 * Tracks one block of a sliced upload: its part number and whether it was uploaded.
 */
package com.wellatra.mediacenter.models;

public class MCUploadPart {
    /**
     * 此块采用的哪一部分。
     */
    public int part;

    /**
     * 这个块是否被成功上传。
     */
    public boolean isUpload;

    public MCUploadPart() {
    }

    public int getPart() {
        return this.part;
    }

    /**
     * Bean-style accessors over the public fields, so both ways of access read and write the same
     * state.
     */
    public boolean isUpload() {
        return this.isUpload;
    }

    public void setPart(int part) {
        this.part = part;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }
}
