/*
 * Wraps the single boolean of a verification call, read through isResult and written through
 * setResult.
 */
package com.wellatra.smallstoremarket.verification.vo;

import com.wellatra.base.vo.BaseVO;

/**
 * 核销结果：result 成功为 true
 */
public class OperationResultDataVO extends BaseVO {
    public boolean result;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
