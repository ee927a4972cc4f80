/*
 * Operation result with two separate success signals; isOperationSuccess reads only the Integer
 * flag and ignores the boolean result.
 */
package com.wellatra.smallstoregoods.common.vo;

import com.wellatra.base.vo.BaseVO;

import unnamed.StringUtils4;

public class OperationResultDataVO extends BaseVO {
    /**
     * isSucceed	成功为1或者失败为空	Integer
     * result	成功true或者失败false	bool	true:成功，false:失败
     */
    public Integer isSucceed;
    public boolean result;

    public Integer getIsSucceed() {
        return StringUtils4.safeValue(isSucceed);
    }

    /**
     * 操作结果是否成功
     */
    public boolean isOperationSuccess() {
        // The flag is compared with 1, so any other value, such as 0, counts as failure.
        return getIsSucceed() == 1;
    }

    public boolean isResult() {
        return result;
    }

    public void setIsSucceed(Integer isSucceed) {
        this.isSucceed = isSucceed;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
