/*
 * Describes a sliced upload: the block size kept as text, the state of each block and the id of
 * the upload.
 */
package com.wellatra.mediacenter.models;

import java.util.ArrayList;

public class MCSliceFieldModel {
    /**
     * 每片字节数（字符串）
     */
    public String maxBytesPerBlock;

    /**
     * 每个上传块的配置
     */
    public ArrayList<MCUploadPart> uploadParts;

    /**
     * 单次上传的id
     */
    public String fieldId;

    public MCSliceFieldModel() {
    }
}
