/*
 * Value object reporting the state of an upload: whether it finished, whether it succeeded, a
 * block number and the upload Result. The fields are public and boxed, so each stays null until
 * set and the getters may return null.
 */
package com.wellatra.livebase.base.vo;

import com.wellatra.base.common.upload.Result;
import com.wellatra.base.vo.BaseVO;

public class UploadDataVO extends BaseVO {
    public Boolean finished;
    public Boolean success;
    public Integer block;
    public Result uploadData;

    public Integer getBlock() {
        return block;
    }

    public Boolean getFinished() {
        return finished;
    }

    public Boolean getSuccess() {
        return success;
    }

    public Result getUploadData() {
        return uploadData;
    }

    public void setBlock(Integer block) {
        this.block = block;
    }

    public void setFinished(Boolean finished) {
        this.finished = finished;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setUploadData(Result uploadData) {
        this.uploadData = uploadData;
    }
}
