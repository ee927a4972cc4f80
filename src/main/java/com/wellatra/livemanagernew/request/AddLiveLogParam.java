/*
 * Request naming a log file by the id it got on upload. The id is fixed at construction and read
 * through getFileId.
 */
package com.wellatra.livemanagernew.request;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

/**
 * 上报日志文件的参数：上传后的文件 id
 */
public class AddLiveLogParam extends LiveNewBaseParam {
    public String fileId;

    public AddLiveLogParam(String fileId) {
        this.fileId = fileId;
    }

    public String getFileId() {
        return fileId;
    }
}
